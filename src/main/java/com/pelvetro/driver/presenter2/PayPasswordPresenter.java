/*
 * Handles pay password flows for the TextCallback view. These cover checking, setting, changing
 * and resetting the password, checking a name and ID number before a reset, and deleting a bank
 * card with the pay password. Each public method builds a request DTO with the common header and
 * encrypts sensitive fields with FieldEncryptor. Except for the bank card request, each request
 * also stores in validateData an MD5 digest of the access token, body fields and device id. The
 * field order of that digest differs by request type. Replies are read by state code: 200 takes
 * the success path, and 1051 or other codes show the server message where handled.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.lannedor.wuliu.crypto.FieldEncryptor;
import com.lannedor.wuliu.crypto.Md5Utils;
import com.lannedor.wuliu.mobile.front.dto.member.bank.RmBankCardRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.AddAuthPassRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.AddAuthPassResponseDto;
import com.lannedor.wuliu.mobile.front.dto.pay.AddPassAuthDto;
import com.lannedor.wuliu.mobile.front.dto.pay.AuthPassValidateDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassResponseDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassValidateRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetAuthPassValidateResponseDto;
import com.lannedor.wuliu.mobile.front.dto.pay.ResetPassAuthDto;
import com.lannedor.wuliu.mobile.front.dto.pay.UpdateAuthPassDto;
import com.lannedor.wuliu.mobile.front.dto.pay.UpdateAuthPassRequestDto;
import com.lannedor.wuliu.mobile.front.dto.pay.UpdateAuthPassResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.presentation.ui.wallet.MyWalletActivity;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.view.TextCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PayPasswordPresenter extends BasePresenter<TextCallback> {

    /**
     * Used by the reset, validate and set builders and by validateAuthPass's success path. The
     * bank card and change builders and checkResetIdentity create their own local encryptor
     * instead.
     */
    private FieldEncryptor passwordEncoder = new FieldEncryptor();

    /**
     * 构建删除银行卡的请求对象
     *
     * @return deleteBankCardRequestDto
     */

    private RmBankCardRequestDto buildBankCardRequest(String payPassword, Long bankCardId) {
        FieldEncryptor passwordEncoder = new FieldEncryptor();
        RmBankCardRequestDto request = new RmBankCardRequestDto();

        RmBankCardRequestDto.RmBankCardRequestBodyDto bodyDto = request.new RmBankCardRequestBodyDto();
        // The body holds the card id and the encrypted pay password. Unlike the other requests
        // here, no validateData digest is added.
        bodyDto.setMbcId(bankCardId);
        bodyDto.setPayPassword(passwordEncoder.encrypt(payPassword));

        request.setReqHeader(buildReqHeader());
        request.setBodyDto(bodyDto);

        return request;
    }

    /**
     * The time a signed pay password request is made, in the format its signature covers.
     */
    private static String requestTime() {
        // Formats the current time with month and day unpadded and a 24-hour clock to the minute.
        // Locale.US keeps the digits ASCII whatever the device locale. A new formatter is made on
        // every call, so no SimpleDateFormat instance is shared.
        return new java.text.SimpleDateFormat("yyyy-M-d HH:mm", java.util.Locale.US).format(new java.util.Date());
    }

    /**
     * 构建重置支付密码的请求
     *
     * @return ResetAuthPassRequestDto
     */
    private ResetAuthPassRequestDto buildResetPassRequest(String name, String idcard, String password) {
        ResetAuthPassRequestDto request = new ResetAuthPassRequestDto();
        ResetPassAuthDto bodyDto = new ResetPassAuthDto();

        // The datetime is a fixed literal, and that same literal goes into the validateData digest
        // below.
        bodyDto.setDatetime("111");
        // Name and ID card are optional. When either is null it is not set, and the digest uses
        // whatever the body's getter returns for that unset field.
        if (name != null) {
            bodyDto.setName(name);
        }
        if (idcard != null) {
            bodyDto.setIdCard(passwordEncoder.encrypt(idcard));
        }
        bodyDto.setPassword(passwordEncoder.encrypt(password));
        request.setReqHeader(buildReqHeader());
        request.setBodyDto(bodyDto);
        // The digest input order is access token, datetime, name, encrypted ID card, encrypted
        // password, device id. Changing the fields or their order changes the digest.
        request.setValidateData(Md5Utils.md5(request.getReqHeader().getAccesstoken()
                + request.getBodyDto().getDatetime() + request.getBodyDto().getName()
                + request.getBodyDto().getIdCard() + request.getBodyDto().getPassword() + request.getReqHeader().getDeviceId()));
        return request;
    }

    /**
     * 构建验证支付密码的请求
     */

    private ResetAuthPassRequestDto buildValidateRequest(String password) {
        // Reuses the reset DTO types but sets only datetime and password, with the same fixed
        // datetime literal as the reset builder.
        ResetAuthPassRequestDto request = new ResetAuthPassRequestDto();
        ResetPassAuthDto bodyDto = new ResetPassAuthDto();

        bodyDto.setDatetime("111");
        bodyDto.setPassword(passwordEncoder.encrypt(password));
        request.setReqHeader(buildReqHeader());
        request.setBodyDto(bodyDto);
        // The digest input order here is access token, datetime, encrypted password, device id.
        request.setValidateData(Md5Utils.md5(request.getReqHeader().getAccesstoken()
                + request.getBodyDto().getDatetime() + request.getBodyDto().getPassword() + request.getReqHeader().getDeviceId()));
        return request;

    }

    /**
     * 构建修改支付密码的请求对象
     */
    private UpdateAuthPassRequestDto buildChangePassRequest(String oldPassword, String newPassword) {
        UpdateAuthPassRequestDto request = new UpdateAuthPassRequestDto();
        UpdateAuthPassDto bodyDto = new UpdateAuthPassDto();
        // Stamps the real current time from requestTime(). That value is both sent and hashed.
        bodyDto.setDatetime(requestTime());

        FieldEncryptor passwordEncoder = new FieldEncryptor();

        bodyDto.setOldPassword(passwordEncoder.encrypt(oldPassword));
        bodyDto.setNewPassword(passwordEncoder.encrypt(newPassword));

        request.setBodyDto(bodyDto);
        request.setReqHeader(buildReqHeader());
        // The new password is hashed before the old one: access token, datetime, encrypted new,
        // encrypted old, device id.
        request.setValidateData(Md5Utils.md5(request.getReqHeader().getAccesstoken()
                + request.getBodyDto().getDatetime() + request.getBodyDto().getNewPassword() + request.getBodyDto().getOldPassword() + request.getReqHeader().getDeviceId()));
        return request;

    }

    /**
     * 构建设置支付密码的请求对象
     *
     * @return AddAuthPassRequestDto
     */

    private AddAuthPassRequestDto buildSetPassRequest(String password) {
        AddAuthPassRequestDto request = new AddAuthPassRequestDto();
        AddPassAuthDto bodyDto = new AddPassAuthDto();

        bodyDto.setDatetime(requestTime());
        bodyDto.setPassword(passwordEncoder.encrypt(password));

        request.setBodyDto(bodyDto);
        request.setReqHeader(buildReqHeader());
        // The digest has the same shape as the validate request: access token, datetime, encrypted
        // password, device id. The difference is that datetime is the real time.
        request.setValidateData(Md5Utils.md5(request.getReqHeader().getAccesstoken()
                + request.getBodyDto().getDatetime() + request.getBodyDto().getPassword() + request.getReqHeader().getDeviceId()));
        return request;
    }

    /**
     * 向服务器校验支付密码，成功后把加密后的密码交给界面
     */
    public void validateAuthPass(final String password) {
        // password is final so the success branch can encrypt it again for the view.
        ResetAuthPassRequestDto request = buildValidateRequest(password);
        OkHttpUtils.post(getUrl(R.string.validateAuthPass))
                .tag(activity)
                .upJson(request)
                .execute(new JsonCallback<ResetAuthPassResponseDto>(ResetAuthPassResponseDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        // When an exception is present, its message is shown. Only when there is
                        // no exception does JsonCallback's default handling run.
                        if (e != null) {
                            view.showText(e.getMessage());
                        } else {
                            super.onRequestError(call, e);
                        }
                    }

                    @Override
                    public void onResponse(boolean b, ResetAuthPassResponseDto response, Request httpRequest, @Nullable Response httpResponse) {
                        if (response != null) {
                            if (response.getStateCode() == 200) {
                                // On 200 the view receives the password encrypted again with the
                                // shared encryptor, not the plain text. Codes other than 200 and
                                // 1051 produce no view call.
                                view.showHint(passwordEncoder.encrypt(password));
                            } else if (response.getStateCode() == 1051) {
                                view.showText(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 删除银行卡
     */
    public void deleteBankCard(final String payPassword, Long bankCardId) {
        // The built request carries the encrypted pay password and the card id. The reply is
        // parsed as ResetAuthPassResponseDto and read by state code.
        RmBankCardRequestDto request = buildBankCardRequest(payPassword, bankCardId);

        OkHttpUtils.post(getUrl(R.string.deleteBankCard))
                .tag(activity)
                .upJson(request)
                .execute(new JsonCallback<ResetAuthPassResponseDto>(ResetAuthPassResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, ResetAuthPassResponseDto response, Request httpRequest, @Nullable Response httpResponse) {
                        if (response != null) {
                            // On 200 the result code 200 is set and the activity finishes, so the
                            // screen that started it receives that code in onActivityResult.
                            if (response.getStateCode() == 200) {
                                activity.setResult(200);
                                activity.finish();
                            } else if (response.getStateCode() == 1051) {
                                view.showText(response.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * 验证姓名和身份证号码是否一致
     */
    public void checkResetIdentity(String name, String idCard) {
        // Builds the signed identity check inline. The name is sent as given and only the ID
        // number is encrypted. The digest order is access token, datetime, name, encrypted ID
        // card, device id.
        ResetAuthPassValidateRequestDto request = new ResetAuthPassValidateRequestDto();
        AuthPassValidateDto bodyDto = new AuthPassValidateDto();
        FieldEncryptor passwordEncoder = new FieldEncryptor();
        bodyDto.setName(name);
        bodyDto.setDatetime(requestTime());
        bodyDto.setIdCard(passwordEncoder.encrypt(idCard));
        request.setReqHeader(buildReqHeader());
        request.setBodyDto(bodyDto);
        request.setValidateData(Md5Utils.md5(request.getReqHeader().getAccesstoken()
                + request.getBodyDto().getDatetime() + request.getBodyDto().getName()
                + request.getBodyDto().getIdCard() + request.getReqHeader().getDeviceId()));

        OkHttpUtils.post(getUrl(R.string.resetValidateAuthPass))
                .tag(activity)
                .upJson(request)
                .execute(new JsonCallback<ResetAuthPassValidateResponseDto>(ResetAuthPassValidateResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, ResetAuthPassValidateResponseDto response, Request httpRequest, @Nullable Response httpResponse) {
                        if (response != null) {
                            // Only 200 reaches the view, as showHint(null). Other codes are
                            // ignored here, and errors get JsonCallback's default handling.
                            if (response.getStateCode() == 200) {
                                view.showHint(null);
                            }
                        }
                    }
                });

    }

    /**
     * The outcome depends on the hosting activity. On ChangePayPassWordActivity results stay on
     * that screen through the view. Anywhere else, success returns to the wallet screen.
     */
    public void resetAuthPass(String name, String idCard, final String password) {
        ResetAuthPassRequestDto request = buildResetPassRequest(name, idCard, password);

        OkHttpUtils.post(getUrl(R.string.resetAuthPass))
                .tag(activity)
                .upJson(request)
                .execute(new JsonCallback<ResetAuthPassResponseDto>(ResetAuthPassResponseDto.class) {

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        // The host is detected by comparing the class's simple name as a string.
                        // Renaming that activity class would send every error to the default
                        // handling.
                        if (activity.getClass().getSimpleName().equals("ChangePayPassWordActivity") && e != null) {
                            view.showText(e.getMessage());
                        } else {
                            super.onRequestError(call, e);
                        }
                    }

                    @Override
                    public void onResponse(boolean b, ResetAuthPassResponseDto response, Request httpRequest, @Nullable Response httpResponse) {
                        if (response != null) {
                            // On ChangePayPassWordActivity, 200 gives showHint(null), 1051 shows
                            // the message and other codes do nothing. On any other activity, 200
                            // pops the stack back to MyWalletActivity with a toast, and every
                            // other code shows the server message.
                            if (activity.getClass().getSimpleName().equals("ChangePayPassWordActivity")) {
                                if (response.getStateCode() == 200) {
                                    view.showHint(null);
                                } else if (response.getStateCode() == 1051) {
                                    view.showText(response.getMessage());
                                }
                            } else if (response.getStateCode() == 200) {
                                ActivityStack.getInstance().popUntil(MyWalletActivity.class);
                                // The duration argument 1 is the value of Toast.LENGTH_LONG.
                                Toast.makeText(activity, "支付密码重置成功！", 1).show();
                            } else {
                                view.showText(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Only state 200 is handled, with a toast followed by finishing the activity. Other codes do
     * nothing, and request errors get JsonCallback's default handling.
     */
    public void setPayPassword(final String password) {
        AddAuthPassRequestDto request = buildSetPassRequest(password);
        OkHttpUtils.post(getUrl(R.string.setpaypassword))
                .tag(activity)
                .upJson(request)
                .execute(new JsonCallback<AddAuthPassResponseDto>(AddAuthPassResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, AddAuthPassResponseDto response, Request httpRequest, @Nullable Response httpResponse) {
                        if (response != null) {
                            if (response.getStateCode() == 200) {
                                Toast.makeText(activity, "设置支付密码成功！", Toast.LENGTH_LONG).show();
                                activity.finish();
                            }
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    public void changePayPassword(String oldPassword, String newPassword) {
        UpdateAuthPassRequestDto request = buildChangePassRequest(oldPassword, newPassword);
        OkHttpUtils.post(getUrl(R.string.changepaypassword))
                .tag(activity)
                .upJson(request)
                .execute(new JsonCallback<UpdateAuthPassResponseDto>(UpdateAuthPassResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, UpdateAuthPassResponseDto response, Request httpRequest, @Nullable Response httpResponse) {
                        if (response != null) {
                            // The activity is finished first and is then used as the context for
                            // the success toast.
                            if (response.getStateCode() == 200) {
                                activity.finish();
                                Toast.makeText(activity, "支付密码修改成功！", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

    }

}
