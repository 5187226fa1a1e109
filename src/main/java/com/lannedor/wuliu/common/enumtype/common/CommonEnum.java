/*
 * Contract for enums exposing a code, its description, and lookup by code.
 */
package com.lannedor.wuliu.common.enumtype.common;

/**
 * 枚举公共接口: 编码与描述
 */
public interface CommonEnum {

	String getCode();

	String getMessage();

	String getMessage(String code);

	boolean exists(String code);
}
