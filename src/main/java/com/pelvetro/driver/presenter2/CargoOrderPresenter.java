/*
 * Runs the cargo detail and order screen: it loads one cargo's details, creates an order for it,
 * sends the user on to waybill details or WeChat payment, and shares through ShareSDK. Each
 * request DTO and its inner body is created lazily on first use and then reused, so every call
 * overwrites the body fields and attaches a fresh header from buildReqHeader before posting.
 * createOrder's response callback reads createOrderRequestBody again, so it depends on
 * buildCreateOrderRequest having filled that body first. Both WeChat share methods write to the
 * single devInfo map.
 */
package com.pelvetro.driver.presenter2;

import android.content.Intent;
import android.support.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayCreateOrderDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.pay.baofei.SearchBaoFeiPageRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.baofei.SearchBaoFeiPageResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.presentation.ui.subject.SupplyMapAct;
import com.pelvetro.driver.presentation.ui.subject.WaybillDetailsAct;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.CargoInfoCallback;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;
import com.lzy.okhttputils.OkHttpUtils;

import java.math.BigDecimal;
import java.util.HashMap;

public class CargoOrderPresenter  extends BasePresenter<CargoInfoCallback>{

    // request
    SearchCargoInfoRequestDto cargoInfoRequest;
    /**
     * Created from the outer cargoInfoRequest instance in buildCargoInfoRequest, in the same step
     * as that request, so the two are either both null or both set.
     */
    SearchCargoInfoRequestDto.SearchCargoInfoRequestBodyDto cargoInfoRequestBody;
    RequestOrderPayCreateOrderDto createOrderRequest;
    /**
     * Read again inside createOrder's response callback, where its guarantee fee decides between
     * waybill details and payment.
     */
    RequestOrderPayCreateOrderDto.RequestOrderPayCreateOrderBodyDto createOrderRequestBody;

    SearchBaoFeiPageRequestDto baoFeiPageRequest;
    SearchBaoFeiPageRequestDto.SearchBaoFeiPageRequestBodyDto baoFeiPageRequestBody;

    /**
     * One map shared by shareToWechat and shareToWechatMoments; each call overwrites the same
     * three keys instead of building a new map.
     */
    HashMap<String, Object> devInfo = new HashMap<>();

    /**
     * Sets no body fields, so the body is sent empty apart from the freshly rebuilt header. The
     * view gets the page only when both the response and its body are non-null; otherwise nothing
     * is shown.
     */
    public void queryBaoFeiPage() {

        if (baoFeiPageRequest == null) {
            baoFeiPageRequest = new SearchBaoFeiPageRequestDto();
            baoFeiPageRequestBody = baoFeiPageRequest.new SearchBaoFeiPageRequestBodyDto();
        }

        baoFeiPageRequest.setBodyDto(baoFeiPageRequestBody);
        baoFeiPageRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.bfa_query))
                .tag(activity)
                .upJson(baoFeiPageRequest)
                .execute(new DialogCallback<SearchBaoFeiPageResponseDto>(activity, SearchBaoFeiPageResponseDto.class) {

                      // Only defers to the superclass, so a request error here makes no view
                      // update.
                      @Override
                      public void onRequestError(okhttp3.Call call, @Nullable Exception e) {
                          super.onRequestError(call, e);
                      }


                      @Override
                      public void onResponse(boolean isFromCache, SearchBaoFeiPageResponseDto responseDto,
                                                  okhttp3.Request call, @Nullable okhttp3.Response response) {
                          // 获取数据
                          if (responseDto != null) {
                              if (responseDto.getBodyDto() != null) {
                                  view.showBaoFeiPage(responseDto);
                              }
                          }
                      }
                  });
    }

    /**
     * Finishes any SupplyMapAct in the activity stack, then opens the next screen and finishes the
     * current one, taking the order form off the back stack. Type 0 opens waybill details with the
     * order id. Type 1 opens the WeChat pay screen with the id and the amount due. createOrder
     * only ever passes 0 or 1.
     */
    void navigateAfterPay(ResponseOrderPayDto result, int type) {
        // close map
        ActivityStack.getInstance().finishActivityOfClass(SupplyMapAct.class);
        Intent intent = null;

        // 0: open waybill details, 1: pay the order fee
        if (type == 0) {
            intent = new Intent(activity, WaybillDetailsAct.class);
            intent.putExtra("omId", result.getRetBodyDto().getOmId());
        } else if (type == 1) {
            intent = new Intent(activity, WXPayEntryActivity.class);
            // Set in global state before the pay screen starts, so that screen can see the payment
            // is for the order fee.
            AppState.payContent = PayEnum.PayContentEnum.ORDERFEE;

            intent.putExtra("omId", result.getRetBodyDto().getOmId());
            // The BigDecimal amount travels as text, e.g. 12.50 becomes "12.50".
            intent.putExtra("omCost", result.getRetBodyDto().getOmDues().toString());
        }

      activity.startActivity(intent);
      activity.finish();
    }

    /**
     * -1 means no cargo is selected, and the call then does nothing. The id must not be null,
     * because comparing it with -1 unboxes it.
     */
    public void loadCargoDetail(Long cargoId) {

        if (cargoId != -1) {
            buildCargoInfoRequest(cargoId);

            OkHttpUtils.post(getUrl(R.string.cargoDetail))
                            .tag(activity)
                            .upJson(cargoInfoRequest)
                            .execute(new DialogCallback<SearchCargoInfoResponseDto>(activity, SearchCargoInfoResponseDto.class) {
                                    // Request and IO errors only hide loading, while a network
                                    // exception switches to the network view.
                                    @Override
                                    public void onRequestError(okhttp3.Call call, @Nullable Exception e) {
                                        view.hideLoading();
                                    }

                                    @Override
                                    public void onNetworkException(@Nullable Exception e) {
                                        view.showNetwork();
                                    }

                                    @Override
                                    public void onIoError() {
                                        view.hideLoading();
                                    }

                                    @Override
                                    public void onResponse(boolean isFromCache, SearchCargoInfoResponseDto responseDto,
                                                  okhttp3.Request call, @Nullable okhttp3.Response response) {
                                        // Passed straight to the view without a null or state-code
                                        // check, so the view has to handle a bad response.
                                        view.showCargoInfo(responseDto);

                                    }
                                }
                            );
        }
    }

    /**
     * An empty informationFee selects the direct-order endpoint; any other value selects the
     * normal create-order endpoint. Each fee must be "" or a decimal string. Text that is not a
     * number throws NumberFormatException while the request is built, and a null fee throws as
     * well, because "".equals(null) is false.
     */
    public void createOrder(final Long cargoId, String guaranteeFee, final String informationFee, String extraInfo, String osDesc) {

        if (-1 != cargoId) {

            int stringResId = "".equals(informationFee) ? R.string.createDirectOrder: R.string.createOrder;

            buildCreateOrderRequest(cargoId, guaranteeFee, informationFee, extraInfo, osDesc);
            OkHttpUtils.post(getUrl(stringResId))
                    .tag(activity)
                    .upJson(createOrderRequest)
                    .execute(new DialogCallback<ResponseOrderPayDto> (activity, ResponseOrderPayDto.class) {
                            @Override
                            public void onResponse(boolean isFromCache, ResponseOrderPayDto result, okhttp3.Request call, @Nullable okhttp3.Response response) {
                                // Any state code other than 200 ends here with no navigation.
                                if (result.getStateCode() == 200) {

                                    // 如果出发费为空
                                    if ("".equals(informationFee)) {

                                        // A direct order with no guarantee fee, or a zero one,
                                        // goes straight to waybill details. Examples: guaranteeFee
                                        // "" is stored as null and gives type 0; "0.00" has
                                        // doubleValue 0 and gives type 0; "50" gives type 1, the
                                        // payment screen. When an information fee is present, the
                                        // user always goes to payment.
                                        if ((createOrderRequestBody.getOmGuaranteeFee() == null) || (createOrderRequestBody.getOmGuaranteeFee().doubleValue() == 0)) {
                                            navigateAfterPay(result, 0);
                                        } else {
                                            navigateAfterPay(result, 1);
                                        }
                                    } else {
                                        // 支付出发费
                                        navigateAfterPay(result, 1);
                                    }
                                }
                            }
                          }
                    );
        }
    }

    /**
     * Registers the WeChat app id from resources as dev info, then shares a webpage. Its title is
     * content, its text is fixed, its thumbnail is the icon under the base URL, and its link is
     * url. The listener shows a toast on success, error or cancel.
     */
    public void shareToWechat(String url, String content) {
        // 初始化分享参数
        Platform weixin = ShareSDK.getPlatform(activity, Wechat.NAME);

        devInfo.put("AppId", activity.getString(R.string.wx_appid));
        devInfo.put("Enable", true);
        devInfo.put("BypassApproval", false);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, devInfo);

        Wechat.ShareParams param = new Wechat.ShareParams();
        param.setShareType(Platform.SHARE_WEBPAGE);
        param.setTitle(content);
        param.setText(activity.getString(R.string.txt_share_transaction));
        param.setImageData(null);
        param.setImageUrl(BaseApp.getUrl("http") + "/app/images/owner_icon.png");
        param.setImagePath("");
        param.setUrl(url);

        // The listener is attached before share is called, so that the callbacks of this share
        // reach it.
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(activity, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showToast(activity, "分享取消");
            }
        });

        weixin.share(param);
    }

    /**
     * Uses the one-key share dialog with SSO turned off during authorization. The url argument is
     * passed to setPlatform, content is both the title link and the page link, and imagePath
     * becomes the title.
     */
    public void shareByOneKey(String url, String content, String imagePath) {
        // 分享参数
        onekeyshare.OneKeyShareParams op = new onekeyshare.OneKeyShareParams();

        op.disableSSOWhenAuthorize();

        // 分享参数内容
        op.setTitle(imagePath);
        op.setTitleUrl(content);
        op.setText(activity.getString(R.string.txt_share_transaction));
        op.setImageUrl(BaseApp.getUrl("http") + "/app/images/owner_icon.png");
        op.setUrl(content);
        op.setPlatform(url);

        op.show(activity);
    }

    /**
     * Creates the request and its body on first use only, then on each call sets the cargo id,
     * re-attaches the body and builds a new header.
     */
    void buildCargoInfoRequest(Long cargoId) {
        if (cargoInfoRequest == null) {
            cargoInfoRequest = new SearchCargoInfoRequestDto();
            cargoInfoRequestBody = cargoInfoRequest.new SearchCargoInfoRequestBodyDto();
        }

        cargoInfoRequestBody.setCargoId(cargoId);
        cargoInfoRequest.setBodyDto(cargoInfoRequestBody);

        cargoInfoRequest.setReqHeader(buildReqHeader());
    }

    /**
     * The body is reused, so each fee is explicitly set to null when its string is empty.
     * Otherwise an amount from an earlier call would stay: a first call with guaranteeFee "30"
     * followed by one with "" would still send 30. A null osDesc leaves the earlier description in
     * place.
     */
    void buildCreateOrderRequest(Long cargoId, String guaranteeFee, String informationFee, String extraInfo, String osDesc) {
        if (createOrderRequest == null) {
            createOrderRequest = new RequestOrderPayCreateOrderDto();
            createOrderRequestBody = createOrderRequest.new RequestOrderPayCreateOrderBodyDto();
        }

        createOrderRequestBody.setRciId(cargoId);

        if (osDesc != null) {
            createOrderRequestBody.setOsDesc(osDesc);
        }

        // 保函费
        if (!"".equals(guaranteeFee)) {
            // new BigDecimal("12.5") keeps the exact decimal value, with no rounding through
            // double.
            BigDecimal amountGuaranteeFee = new BigDecimal(guaranteeFee);
            createOrderRequestBody.setOmGuaranteeFee(amountGuaranteeFee);
        } else {
            createOrderRequestBody.setOmGuaranteeFee(null);
        }

        // 出发费
        if (!"".equals(informationFee)) {
            BigDecimal amountInfoFee = new BigDecimal(informationFee);
            createOrderRequestBody.setOmInformationFee(amountInfoFee);
        } else {
            createOrderRequestBody.setOmInformationFee(null);
        }

        createOrderRequest.setBodyDto(createOrderRequestBody);
        createOrderRequest.setReqHeader(buildReqHeader());
    }

    /**
     * Builds a Moments webpage share, using url as both the link and the title link, with the
     * fixed text and the icon URL. It attaches the same toast listener as shareToWechat before
     * sharing.
     */
    public  void shareToWechatMoments(String url, String title) {
        final WechatMoments.ShareParams sp1 = new WechatMoments.ShareParams();

        devInfo.put("AppId", "YOUR_WECHAT_APP_ID");
        devInfo.put("Enable", true);
        devInfo.put("BypassApproval", false);

        sp1.setTitle(title);
        sp1.setUrl(url);
        sp1.setTitleUrl(url);
        sp1.setText(activity.getString(R.string.txt_share_transaction));
        sp1.setImageUrl(BaseApp.getUrl("http") + "/app/images/owner_icon.png");
        sp1.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);

        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(activity, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showToast(activity, "分享取消");
            }
        });

        wechatMoments.share(sp1);
    }
}
