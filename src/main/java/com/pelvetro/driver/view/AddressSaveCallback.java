/*
 * Adds a saved-address display to EmptyStateCallback, so implementers also provide showEmptyState.
 */
package com.pelvetro.driver.view;

import com.lannedor.wuliu.mobile.front.dto.shop.address.SaveOrUpdAddressRespDto;

/**
 * 保存地址
 */
public interface AddressSaveCallback extends EmptyStateCallback {

    void showAddressSaved(SaveOrUpdAddressRespDto address);

}
