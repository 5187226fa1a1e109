/*
 * Connects the app's screens to the backend. Each request method sends one call through
 * ApiProvider, and an anonymous callback turns the asynchronous reply into calls on whichever
 * screen or fragment was passed in. The usual success test is a stateCode of "200" plus a success
 * flag of "1". A non-200 code or a transport failure usually re-enables a button, shows the server
 * message or shows a network-error toast. State outside this class is shared through
 * BaseApplication.editor preference keys, cookies stored by DBUtils, objects saved by FileUtils
 * under "userinfo" and "authdetails", and the static ScreeningActivity.requestDto. Some calls
 * chain: a PersonalDataActivity upload continues into vatar, and getVaterandNickname continues
 * into downloadPicture.
 */
package com.pelvetro.driver.model.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.db.Dao;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.dto.requestdto.common.ImageRequestDto;
import com.pelvetro.driver.dto.requestdto.common.SubAccountRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.BiddingOrderRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.CargoPageListRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.GoodsDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.OthersBiddingVehicleListRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.PlaceOrderRequestDto;
import com.pelvetro.driver.dto.requestdto.login.LoginRequestDto;
import com.pelvetro.driver.dto.requestdto.login.MobileRequestDto;
import com.pelvetro.driver.dto.requestdto.login.RegisterRequestDto;
import com.pelvetro.driver.dto.requestdto.login.ResetPassRequestDto;
import com.pelvetro.driver.dto.requestdto.login.UpdatePassRequestDto;
import com.pelvetro.driver.dto.requestdto.order.CarrierIntentOrderDetailRequest;
import com.pelvetro.driver.dto.requestdto.order.CarrierIntentOrderListRequestDto;
import com.pelvetro.driver.dto.requestdto.order.OrderDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.order.OrderRequestDto;
import com.pelvetro.driver.dto.requestdto.order.OrdersListRequestDto;
import com.pelvetro.driver.dto.requestdto.order.PickupOrRevokeRequestDto;
import com.pelvetro.driver.dto.requestdto.order.WaitingMeOrderListRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.AuthDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.EnterpriseAuthRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.MessageListRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.PersonalAuthRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.UserinfoRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.VaterNickNameRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.DeleteVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RelVehicleDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RevokeRelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.UpdateRelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.UpdateVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.ValueVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto;
import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.dto.responsedto.common.ImageResponseDto;
import com.pelvetro.driver.dto.responsedto.common.RoleInfo;
import com.pelvetro.driver.dto.responsedto.common.SubAccountResponseDto;
import com.pelvetro.driver.dto.responsedto.common.UserInfo;
import com.pelvetro.driver.dto.responsedto.goods.BiddingListResponseDto;
import com.pelvetro.driver.dto.responsedto.goods.BiddingOrderResponseDto;
import com.pelvetro.driver.dto.responsedto.goods.CargoPageListResponseDto;
import com.pelvetro.driver.dto.responsedto.goods.GoodsDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.goods.GoodsListResponseDto;
import com.pelvetro.driver.dto.responsedto.goods.OthersBiddingVehicleListResponseDto;
import com.pelvetro.driver.dto.responsedto.goods.PlaceOrderResponseDto;
import com.pelvetro.driver.dto.responsedto.login.LoginResponseDto;
import com.pelvetro.driver.dto.responsedto.login.MobileResponseDto;
import com.pelvetro.driver.dto.responsedto.login.RegisterResponseDto;
import com.pelvetro.driver.dto.responsedto.login.ResetPassResponseDto;
import com.pelvetro.driver.dto.responsedto.order.CarrierIntentOrderDetailResponse;
import com.pelvetro.driver.dto.responsedto.order.CarrierIntentOrderListResponseDto;
import com.pelvetro.driver.dto.responsedto.order.OrderDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.order.OrderResponseDto;
import com.pelvetro.driver.dto.responsedto.order.OrdersListResponseDto;
import com.pelvetro.driver.dto.responsedto.order.PickupOrRevokeResponseDto;
import com.pelvetro.driver.dto.responsedto.order.WaitingMeOrderDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.order.WaitingMeOrderListResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.EnterpriseAuthDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.MessageListResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.PersonalAuthDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.VaterandNicknameResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.VersionUpdateResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.RelVehicleResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleRelDetailsResponseDto;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.callback.BaseCallback2;
import com.pelvetro.driver.model.service.ApiProvider;
import com.pelvetro.driver.model.service.HeartbeatPacketService;
import com.pelvetro.driver.tools.AESUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.CaptchaDownTimer;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.ImageUtils;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.PushUtils;
import com.pelvetro.driver.tools.VerifyUtil;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.ui.bidgoods.BiddingGoodsActivity;
import com.pelvetro.driver.ui.bidgoods.BiddingSuccessActivity;
import com.pelvetro.driver.ui.bidgoods.OthersBiddingDetailsActivity;
import com.pelvetro.driver.ui.common.CargoDetailsActivity;
import com.pelvetro.driver.ui.common.RelDetailsActivity;
import com.pelvetro.driver.ui.common.ScreeningActivity;
import com.pelvetro.driver.ui.common.SelectVehicleActivity;
import com.pelvetro.driver.ui.common.ValueVehicleActivity;
import com.pelvetro.driver.ui.common.VehicleDetailsActivity;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.ui.login.RegisterActivity;
import com.pelvetro.driver.ui.login.ResetPassActivity;
import com.pelvetro.driver.ui.map.CargosMapActivity;
import com.pelvetro.driver.ui.personal.MessageDetailsActivity;
import com.pelvetro.driver.ui.personal.OrdersMessageFragment;
import com.pelvetro.driver.ui.personal.PersonalActivity;
import com.pelvetro.driver.ui.personal.PersonalDataActivity;
import com.pelvetro.driver.ui.personal.SystemMessageFragment;
import com.pelvetro.driver.ui.personal.SystemSettingsActiviry;
import com.pelvetro.driver.ui.personal.UpdatePassActivity;
import com.pelvetro.driver.ui.personal.authentication.EnterpriseAuthActivity;
import com.pelvetro.driver.ui.personal.authentication.EnterpriseAuthDetailsFragment;
import com.pelvetro.driver.ui.personal.authentication.PersonalAuthActivity;
import com.pelvetro.driver.ui.personal.authentication.PersonalAuthDetailsFragment;
import com.pelvetro.driver.ui.personal.order.CurrentOrderFragment;
import com.pelvetro.driver.ui.personal.order.HistoryOrderFragment;
import com.pelvetro.driver.ui.personal.order.OrderDetailsActivity;
import com.pelvetro.driver.ui.personal.order.WaitingMeOrderFragment;
import com.pelvetro.driver.ui.personal.order.WaitingOwnerOrderFragment;
import com.pelvetro.driver.ui.personal.vehiclemanage.AuthFailureVehicleActivity;
import com.pelvetro.driver.ui.personal.vehiclemanage.CertificationVehicleActivity;
import com.pelvetro.driver.ui.personal.vehiclemanage.CertifiedVehicleActivity;
import com.pelvetro.driver.ui.recommendsupply.RecommendGoodsActivity;
import com.pelvetro.driver.ui.recommendsupply.RecommendSupplyActivity;
import com.pelvetro.driver.ui.relcars.RelCarsActivity;
import com.pelvetro.driver.ui.relcars.RelVehicleActivity;
import com.pelvetro.driver.ui.searchsupply.SearchSupplyActivity;
import com.pelvetro.driver.widget.popup.PopupWindowError;
import com.baidu.android.pushservice.PushManager;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.http.Header;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

/**
 * Keeps no per-request state. Each request method returns as soon as its callback has been handed
 * to ApiProvider, and results arrive later in onSuccess or onFailure. Callers must not expect
 * screen updates, preference writes or saved files to exist when the method returns.
 */
public class ServiceManager {

    /**
     * Shared instance handed out by getInstance. It stays null until the first getInstance call
     * creates it.
     */
    private static ServiceManager serviceManger;

    /**
     * The constructor is public, so code may also create its own instances. The class has no other
     * fields, so such instances behave the same as the shared one.
     */
    public ServiceManager() {

    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static ServiceManager getInstance() {
        if (serviceManger == null) {
            serviceManger = new ServiceManager();
        }
        return serviceManger;
    }

    /**
     * Uploads one picture and, on success, shows the given bitmap in image. It then stores the
     * first returned server file path in a field of the calling screen, chosen by the screen type
     * and by index. The local file is deleted on success, on a non-200 state code and on transport
     * failure. A response with stateCode "200" but a success flag other than "1" deletes nothing
     * and shows nothing.
     */
    public void upLoadPicture(final String cookies, ImageRequestDto requestDto, final Activity activity,
            final File file, final int index,final ImageView image,final Bitmap bitmap) {
        // The callback is built for ImageResponseDto, so onSuccess receives the parsed upload
        // result. The file, index, image and bitmap are captured from the enclosing call.
        ApiProvider.upLoadPicture(requestDto, new BaseCallback2<ImageResponseDto>(ImageResponseDto.class) {

            @Override
            public void onSuccess(int httpCode, Header[] headers, ImageResponseDto imageResponseDto) {
                // A null parsed response ends the handler silently: no toast, no setter call, and
                // the local file stays on disk.
                if(imageResponseDto != null) {
                    if("200".equals(imageResponseDto.getStateCode())) {
                        if("1".equals(imageResponseDto.getSuccess())) {
                            // The local copy is removed only after the server has both returned
                            // "200" and flagged success. A null file reference is skipped.
                            if(file!=null) {
                                file.delete();
                            }
                            // With a null activity the file is still deleted above, but no toast,
                            // preview or URL setter runs.
                            if(activity!=null) {
                                MyToast.shortToast(activity, "图片上传成功");
                                // The calling screen is recognised by its class name
                                if(activity.getClass().toString().contains("ValueVehicleActivity")) {
                                    // Class.toString yields "class " plus the fully qualified
                                    // name, so the contains test matches any class whose name
                                    // holds this text. The preview is set before the URL so the
                                    // screen shows the picture even if reading the path fails;
                                    // image must be non-null here.
                                    image.setImageBitmap(bitmap);
                                    ValueVehicleActivity valueVehicleActivity = (ValueVehicleActivity) activity;
                                    // index selects which ValueVehicleActivity field receives the
                                    // path: 1 vehicle picture, 2 vehicle home, 3 vehicle vice, 4
                                    // driving home, 5 driving vice. Any other index stores
                                    // nothing. For example, index 3 calls setVehicleViceUrl.
                                    if(index == 1) {
                                        // Only element 0 of the returned upload list is read, so
                                        // the response must carry a non-null body with at least
                                        // one entry. Otherwise the chained getters throw inside
                                        // the callback.
                                        valueVehicleActivity.setVehiclePictureUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 2) {
                                        valueVehicleActivity.setVehicleHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 3) {
                                        valueVehicleActivity.setVehicleViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 4) {
                                        valueVehicleActivity.setDrivingHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 5) {
                                        valueVehicleActivity.setDrivingViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }
                                }else if(activity.getClass().toString().contains("PersonalAuthActivity")) {
                                    image.setImageBitmap(bitmap);
                                    PersonalAuthActivity personalAuthActivity = (PersonalAuthActivity) activity;
                                    if(index == 1) {
                                        personalAuthActivity.setIdCardHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 2) {
                                        personalAuthActivity.setIdCardViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 3) {
                                        personalAuthActivity.setVehiclePictureUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 4) {
                                        personalAuthActivity.setVehicleHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 5) {
                                        personalAuthActivity.setVehicleViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 6) {
                                        personalAuthActivity.setDrivingHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 7) {
                                        personalAuthActivity.setDrivingViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }
                                }else if(activity.getClass().toString().contains("EnterpriseAuthActivity")) {
                                    image.setImageBitmap(bitmap);
                                    EnterpriseAuthActivity enterpriseAuthActivity = (EnterpriseAuthActivity) activity;
                                    if(index == 1) {
                                        enterpriseAuthActivity.setIdCardHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 2) {
                                        enterpriseAuthActivity.setIdCardViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 3) {
                                        enterpriseAuthActivity.setBusinessLicenseUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 4) {
                                        enterpriseAuthActivity.setDangerousGoodsUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 5) {
                                        enterpriseAuthActivity.setRoadTransportPermitUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }
                                }else if(activity.getClass().toString().contains("PersonalDataActivity")) {
                                    ImageUtils imageUtils = new ImageUtils();
                                    Bitmap bitmap1 = imageUtils.toRoundBitmap(bitmap);
                                    image.setImageBitmap(bitmap1);
                                    PersonalDataActivity personalDataActivity = (PersonalDataActivity) activity;
                                    VaterNickNameRequestDto requestDto = new VaterNickNameRequestDto();
                                    // The header is built from fixed literal arguments plus the
                                    // screen's phoneCode. The same values are used in the other
                                    // upLoadPicture overload.
                                    RequestDto.RequestHeaderDto headerDto = UserInfor.setHeader(personalDataActivity, "11111111", "个人中心", personalDataActivity.phoneCode, 1234L, "上传用户头像", "1111111");
                                    // VaterNickNameBodyRequestDto is an inner class, so it must be
                                    // created through an existing VaterNickNameRequestDto instance
                                    // with the requestDto.new syntax.
                                    VaterNickNameRequestDto.VaterNickNameBodyRequestDto bodyRequestDto = requestDto.new VaterNickNameBodyRequestDto();
                                    // The body pairs the screen's phoneCode as pin with the first
                                    // uploaded file path as the new head address.
                                    bodyRequestDto.setPin(personalDataActivity.phoneCode);
                                    bodyRequestDto.setMbiHeadAddress(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    requestDto.setHeadDto(headerDto);
                                    requestDto.setBodyDto(bodyRequestDto);
                                    // Reuses the cookies given to this upload, so the follow-up
                                    // request goes out under the same session. On success vatar
                                    // sets the isupdatevatar preference.
                                    vatar(activity, cookies, requestDto);
                                }
                            }
                        }
                    }else {
                        // A non-200 state code also discards the local file before showing the
                        // failure toast.
                        if(file!=null) {
                            file.delete();
                        }
                        MyToast.shortToast(activity, "图片上传失败");
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(file!=null) {
                    file.delete();
                }
                MyToast.shortToast(activity, "图片上传失败");
            }
        });
    }
    /**
     * Same upload and routing as the overload above, but with no image view or bitmap. No preview
     * is shown, and the profile branch does not draw a round avatar. The local file is deleted
     * only on full success; the failure paths leave it on disk.
     */
    public void upLoadPicture(final String cookies, ImageRequestDto requestDto, final Activity activity,
            final File file, final int index) {
        ApiProvider.upLoadPicture(requestDto, new BaseCallback2<ImageResponseDto>(ImageResponseDto.class) {

            @Override
            public void onSuccess(int httpCode, Header[] headers, ImageResponseDto imageResponseDto) {
                if(imageResponseDto != null) {
                    if("200".equals(imageResponseDto.getStateCode())) {
                        if("1".equals(imageResponseDto.getSuccess())) {
                            // This is the only place where this overload removes the local file.
                            if(file!=null) {
                                file.delete();
                            }
                            if(activity!=null) {
                                MyToast.shortToast(activity, "图片上传成功");
                                // Screen dispatch uses the same class-name test and the same index
                                // tables as the first overload, for example index 2 on
                                // PersonalAuthActivity calls setIdCardViceUrl.
                                if(activity.getClass().toString().contains("ValueVehicleActivity")) {
                                    ValueVehicleActivity valueVehicleActivity = (ValueVehicleActivity) activity;
                                    // Index 1 to 5 map to vehicle picture, vehicle home, vehicle
                                    // vice, driving home and driving vice in that order. Other
                                    // values are ignored.
                                    if(index == 1) {
                                        valueVehicleActivity.setVehiclePictureUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 2) {
                                        valueVehicleActivity.setVehicleHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 3) {
                                        valueVehicleActivity.setVehicleViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 4) {
                                        valueVehicleActivity.setDrivingHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 5) {
                                        valueVehicleActivity.setDrivingViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }
                                }else if(activity.getClass().toString().contains("PersonalAuthActivity")) {
                                    PersonalAuthActivity personalAuthActivity = (PersonalAuthActivity) activity;
                                    // Indexes 1 to 7 follow the same personal-authentication order
                                    // as in the first overload.
                                    if(index == 1) {
                                        personalAuthActivity.setIdCardHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 2) {
                                        personalAuthActivity.setIdCardViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 3) {
                                        personalAuthActivity.setVehiclePictureUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 4) {
                                        personalAuthActivity.setVehicleHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 5) {
                                        personalAuthActivity.setVehicleViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 6) {
                                        personalAuthActivity.setDrivingHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 7) {
                                        personalAuthActivity.setDrivingViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }
                                }else if(activity.getClass().toString().contains("EnterpriseAuthActivity")) {
                                    EnterpriseAuthActivity enterpriseAuthActivity = (EnterpriseAuthActivity) activity;
                                    // Indexes 1 to 5 follow the same enterprise order as in the
                                    // first overload.
                                    if(index == 1) {
                                        enterpriseAuthActivity.setIdCardHomeUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 2) {
                                        enterpriseAuthActivity.setIdCardViceUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 3) {
                                        enterpriseAuthActivity.setBusinessLicenseUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 4) {
                                        enterpriseAuthActivity.setDangerousGoodsUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }else if(index == 5) {
                                        enterpriseAuthActivity.setRoadTransportPermitUrl(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    }
                                }else if(activity.getClass().toString().contains("PersonalDataActivity")) {
                                    // The profile branch builds the same head-address request as
                                    // the first overload and passes it on to vatar, but changes no
                                    // view here.
                                    PersonalDataActivity personalDataActivity = (PersonalDataActivity) activity;
                                    VaterNickNameRequestDto requestDto = new VaterNickNameRequestDto();
                                    RequestDto.RequestHeaderDto headerDto = UserInfor.setHeader(personalDataActivity, "11111111", "个人中心", personalDataActivity.phoneCode, 1234L, "上传用户头像", "1111111");
                                    VaterNickNameRequestDto.VaterNickNameBodyRequestDto bodyRequestDto = requestDto.new VaterNickNameBodyRequestDto();
                                    bodyRequestDto.setPin(personalDataActivity.phoneCode);
                                    bodyRequestDto.setMbiHeadAddress(imageResponseDto.getRetBodyDto().getListUploadImageDto().get(0).getFilePath());
                                    requestDto.setHeadDto(headerDto);
                                    requestDto.setBodyDto(bodyRequestDto);
                                    vatar(activity,cookies,requestDto);
                                }
                            }
                        }
                    }else {
                        if("图片上传失败" != null) {
                            MyToast.shortToast(activity, "图片上传失败");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                // A transport failure shows the failure toast and leaves the local file in place.
                MyToast.shortToast(activity, "图片上传失败");
            }
        });
    }

    /**
     * Downloads an image, writes the bytes to external storage as fileName plus ".jpeg", and shows
     * the decoded bitmap in imageView. It draws a round crop when the view's toString text
     * contains "vatar". The anonymous handlers read url, imageView and fileName, so these
     * parameters must stay effectively final; reassigning one inside the method would stop
     * compiling.
     */
    public void downloadPicture(String url, ImageView imageView, String fileName) {
        // The two branches differ only in which ApiProvider.downLoadPicture overload they call.
        // For "vatarurl" the handler is passed first and the url last; for any other name the url
        // comes first.
        if("vatarurl".equals(fileName)) {
            ApiProvider.downLoadPicture(new AsyncHttpResponseHandler(){

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                    FileOutputStream fos = null;
                    // The target path is the external storage root, a separator, then the name.
                    // For fileName "vatarurl" the file is <external root>/vatarurl.jpeg. An
                    // existing file of that name is overwritten by the FileOutputStream.
                    File jpgFile = new File(Environment.getExternalStorageDirectory() + File.separator + fileName + ".jpeg");
                    // Parent directories are created only when the file is missing. For an
                    // existing file they already exist.
                    if(!jpgFile.exists()) {
                        jpgFile.getParentFile().mkdirs();
                    }
                    try{
                        // The whole response array is written in one call. Open or write errors
                        // are printed and swallowed, so the method still goes on to decode and
                        // display the image.
                        fos = new FileOutputStream(jpgFile);
                        fos.write(binaryData, 0, binaryData.length);
                        fos.flush();
                    }catch(FileNotFoundException e) {
                        e.printStackTrace();
                    }catch(IOException e) {
                        e.printStackTrace();
                    }finally {
                        try{
                            if(fos!=null) {
                                fos.close();
                            }
                        }catch(IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Decoding works on the in-memory bytes, not on the written file, so a failed
                    // write does not stop the display. decodeByteArray returns null for data it
                    // cannot decode, and the null checks below skip the view in that case.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                    if(imageView!=null) {
                        ImageUtils imageUtils = new ImageUtils();
                        // The round crop depends only on the view's toString text containing
                        // "vatar"; other views get the plain bitmap.
                        if(imageView.toString().contains("vatar")) {
                            if(bitmap != null) {
                                Bitmap bitmap1 = imageUtils.toRoundBitmap(bitmap);
                                imageView.setImageBitmap(bitmap1);
                            }
                        }else {
                            if(bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                        // When fileName is the empty string, the written file is removed after
                        // display so it does not stay on disk. This sits inside the imageView null
                        // check, so with a null view the file is kept.
                        if("".equals(fileName) && jpgFile.exists()) {
                            jpgFile.delete();
                        }
                    }
                }

                // The deprecated failure overload only delegates to the superclass. Nothing is
                // shown to the user, and the image view keeps its previous content.
                @Override
                @Deprecated
                public void onFailure(int statusCode, Throwable error, String content) {
                    super.onFailure(statusCode, error, content);
                }
            },url);
        }else {
            // Non-avatar downloads take the overload with the url first. The handler body is the
            // same as in the avatar branch.
            ApiProvider.downLoadPicture(url, new AsyncHttpResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                    FileOutputStream fos = null;
                    File jpgFile = new File(Environment.getExternalStorageDirectory() + File.separator + fileName + ".jpeg");
                    if(!jpgFile.exists()) {
                        jpgFile.getParentFile().mkdirs();
                    }
                    try{
                        fos = new FileOutputStream(jpgFile);
                        fos.write(binaryData, 0, binaryData.length);
                        fos.flush();
                    }catch(FileNotFoundException e) {
                        e.printStackTrace();
                    }catch(IOException e) {
                        e.printStackTrace();
                    }finally {
                        try{
                            if(fos!=null) {
                                fos.close();
                            }
                        }catch(IOException e) {
                            e.printStackTrace();
                        }
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                    if(imageView!=null) {
                        ImageUtils imageUtils = new ImageUtils();
                        // Same round-crop rule as the avatar branch: the view's toString must
                        // contain "vatar".
                        if(imageView.toString().contains("vatar")) {
                            if(bitmap != null) {
                                Bitmap bitmap1 = imageUtils.toRoundBitmap(bitmap);
                                imageView.setImageBitmap(bitmap1);
                            }
                        }else {
                            if(bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }

                        // As in the other branch, an empty fileName causes the freshly written
                        // file to be deleted after display.
                        if("".equals(fileName) && jpgFile.exists()) {
                            jpgFile.delete();
                        }
                    }
                }

                @Override
                @Deprecated
                public void onFailure(int statusCode, Throwable error, String content) {
                    super.onFailure(statusCode, error, content);
                }
            });
        }

    }

    /**
     * Asks the server for the latest edition and compares it with the installed versionCode. The
     * home screen is checked first and the settings screen only when the home screen is null. For
     * example, edition 12 against versionCode 10 calls update with the response body. Edition 10
     * against 10 does nothing on the home screen and shows the already-latest toast on the
     * settings screen.
     */
    public void versionUpdate(final HomeAct homeActivity,final SystemSettingsActiviry systemSettingsActiviry) {
        ApiProvider.versionUpdate(new BaseCallback2<VersionUpdateResponseDto>(VersionUpdateResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, VersionUpdateResponseDto updateResponseDto) {
                // A null response or body ends the handler with no prompt on either screen.
                if(updateResponseDto!=null&&updateResponseDto.getRetBodyDto()!=null) {
                    PackageManager manager;
                    PackageInfo info = null;
                    try{
                        if(homeActivity != null) {
                            manager = homeActivity.getPackageManager();
                            // Reads the app's own package info with no extra flags.
                            // NameNotFoundException is caught below and only printed.
                            info = manager.getPackageInfo(homeActivity.getPackageName(),0);
                            int currentVersionCode = info.versionCode;
                            // getEdition is tested for null before the comparison. The comparison
                            // unboxes it to compare with the int versionCode, and a null would
                            // throw at that point.
                            if(updateResponseDto.getRetBodyDto().getEdition() != null&&updateResponseDto.getRetBodyDto().getEdition() >currentVersionCode) {
                                homeActivity.update(updateResponseDto.getRetBodyDto());
                            }
                        }else if(systemSettingsActiviry != null) {
                            manager = systemSettingsActiviry.getPackageManager();
                            info = manager.getPackageInfo(systemSettingsActiviry.getPackageName(),0);
                            int currentVersionCode = info.versionCode;
                            if(updateResponseDto.getRetBodyDto().getEdition() != null&&updateResponseDto.getRetBodyDto().getEdition() >currentVersionCode) {
                                systemSettingsActiviry.update(updateResponseDto.getRetBodyDto());
                            }else {
                                MyToast.shortToast(systemSettingsActiviry, "当前已是最新版本");
                            }
                        }
                    }catch(PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }

            // A transport failure is ignored: neither screen is told and no toast appears.
            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Sends the head-address update built in upLoadPicture. The reply is parsed as
     * ImageResponseDto. Success sets isupdatevatar to true. A non-200 code shows the server's
     * state message; a 200 code without success changes nothing.
     */
    public void vatar(final Activity activity,final String cookies,VaterNickNameRequestDto requestDto) {
        ApiProvider.vater(cookies, requestDto, new BaseCallback2<ImageResponseDto>(ImageResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ImageResponseDto imageResponseDto) {
                // A null parsed response returns early, so the preference stays unchanged.
                if(imageResponseDto == null) {
                    return;
                }
                if("200".equals(imageResponseDto.getStateCode())) {
                    if("1".equals(imageResponseDto.getSuccess())) {
                        // commit writes the preference synchronously before the handler continues.
                        BaseApplication.editor.putBoolean("isupdatevatar", true).commit();
                    }
                }else {
                    MyToast.shortToast(activity, imageResponseDto.getStateMessage());
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Periodic session check sent on behalf of HeartbeatPacketService. When the server confirms
     * with "200" and "1", the response headers are stored as the new cookies under the service's
     * context. Any other result or a failure keeps the stored cookies as they are.
     */
    public void testHeartBeat(final HeartbeatPacketService service,final String cookies, LoginRequestDto requestDto) {
        ApiProvider.testHeartBeat(cookies, requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto!=null&&"200".equals(responseDto.getStateCode())) {
                    if("1".equals(responseDto.getSuccess())) {
                        DBUtils.setCookie(service, headers);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Handles the login reply. On success it sets push tags, records role flags and the session
     * cookie, marks the user logged in, saves a UserinfoResponseDto with the user code encrypted,
     * and finishes the login screen. A non-200 code shows the server message through errorPrompt;
     * a transport failure logs and toasts.
     */
    public void login(final String cookies, final LoginActivity activity, LoginRequestDto loginRequestDto) {
        ApiProvider.login(cookies, loginRequestDto, new BaseCallback2<LoginResponseDto>(LoginResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, LoginResponseDto loginResponseDto) {
                if(loginResponseDto != null) {
                    if(activity!=null) {
                        // The progress indicator is dismissed before any code check, so it closes
                        // for every parsed response, whether accepted or rejected.
                        activity.dismiss();
                    }
                    if("200".equals(loginResponseDto.getStateCode())) {
                        if("1".equals(loginResponseDto.getSuccess())) {
                            Dao dao = new Dao(activity);
                            // Reads every row of the local "message" table. Column 1 is compared
                            // with the stored phone and column 2 holds the push flag used below.
                            Cursor cursor = dao.selectValue("message", null, null, null, null);
                            String message;
                            if(cursor!=null&&cursor.getCount()>0) {
                                // Rows are scanned in order. A row whose column 1 is not the
                                // stored phone sets tags built from the new user code. The first
                                // row that matches the phone decides the outcome and stops the
                                // loop: flag "1" sets the user-code tags, anything else deletes
                                // the phone tags. For example, with rows A then B, phone B and
                                // flag "0", row A sets tags and row B then deletes them.
                                while(cursor.moveToNext()) {
                                    message = cursor.getString(1);
                                    String phone = UserInfor.getPhone(activity);
                                    if(phone.equals(message)) {
                                        String ispush = cursor.getString(2);
                                        if("1".equals(ispush)) {
                                            List<String> tagsList = PushUtils.getTagsList(loginResponseDto.getRetBodyDto().getUserInfo().getUserCode());
                                            PushManager.setTags(activity.getApplicationContext(),tagsList);
                                        }else {
                                            // Deletion uses tags built from the stored phone, not
                                            // from the returned user code.
                                            List<String> tagsList = PushUtils.getTagsList(UserInfor.getPhone(activity));
                                            PushManager.delTags(activity, tagsList);
                                        }
                                        break;
                                    }else {
                                        List<String> tagsList = PushUtils.getTagsList(loginResponseDto.getRetBodyDto().getUserInfo().getUserCode());
                                        PushManager.setTags(activity.getApplicationContext(),tagsList);
                                    }
                                }
                            }else {
                                // With no cursor or an empty table, tags are set from the returned
                                // user code.
                                List<String> tagsList = PushUtils.getTagsList(loginResponseDto.getRetBodyDto().getUserInfo().getUserCode());
                                PushManager.setTags(activity.getApplicationContext(),tagsList);
                            }
                            // The cursor is closed after the scan, whichever branch ran.
                            if(cursor!=null) {
                                cursor.close();
                            }
                            // Role flags are written only when the reply has role info. Without
                            // it, the isRoleOpen and status values from an earlier session stay.
                            if(loginResponseDto.getRetBodyDto().getRoleInfo()!=null) {
                                // isRoleOpen becomes true only when MrStatus is non-null and
                                // equals 880001. Any other value, including null, stores false.
                                if(loginResponseDto.getRetBodyDto().getRoleInfo().getMrStatus()!=null&&loginResponseDto.getRetBodyDto().getRoleInfo().getMrStatus().intValue() == 880001) {
                                    BaseApplication.editor.putBoolean("isRoleOpen", true).commit();
                                }else {
                                    BaseApplication.editor.putBoolean("isRoleOpen", false).commit();
                                }
                                if(loginResponseDto.getRetBodyDto().getRoleInfo().getStatus() != null) {
                                    // A missing role status is stored as AppConstants.zero, so the
                                    // preference holds a value after every login that includes
                                    // role info.
                                    BaseApplication.editor.putInt("status", loginResponseDto.getRetBodyDto().getRoleInfo().getStatus()).commit();
                                }else {
                                    BaseApplication.editor.putInt("status", AppConstants.zero).commit();
                                }
                            }
                            // Cookies from this response's headers are saved before the login flag
                            // is set, so readers of the "login" preference find a cookie already
                            // stored.
                            DBUtils.setCookie(activity, headers);
                            BaseApplication.editor.putBoolean("login", true).commit();
                            UserinfoResponseDto userinfoResponseDto = new UserinfoResponseDto();
                            UserinfoResponseDto.UserinfoResponseBodyDto userinfoResponseBodyDto = userinfoResponseDto.new UserinfoResponseBodyDto();
                            UserInfo userInfo = loginResponseDto.getRetBodyDto().getUserInfo();
                            RoleInfo roleInfo = loginResponseDto.getRetBodyDto().getRoleInfo();
                            // The same zero default is written into the RoleInfo object that is
                            // saved to file below, keeping the file and the preference in step.
                            if(roleInfo != null && roleInfo.getStatus() == null) {
                                roleInfo.setStatus(AppConstants.zero);
                            }
                            try{
                                // The message variable is reused for the encrypted user code. If
                                // encrypt throws, the plain user code stays in userInfo and the
                                // success toast is skipped, but saving still happens.
                                message = AESUtil.encrypt("phone", loginResponseDto.getRetBodyDto().getUserInfo().getUserCode());
                                userInfo.setUserCode(message);
                                MyToast.shortToast(activity, loginResponseDto.getStateMessage());
                            }catch(Exception e) {
                                e.printStackTrace();
                            }
                            userinfoResponseBodyDto.setRoleInfo(roleInfo);
                            userinfoResponseBodyDto.setUserInfo(userInfo);
                            userinfoResponseDto.setRetBodyDto(userinfoResponseBodyDto);
                            // The object saved as "userinfo" is built here from the reply's user
                            // and role info, not copied from loginResponseDto.
                            FileUtils.saveObject(activity, "userinfo", userinfoResponseDto);
                            // The head DTO written under "RetHeadDto" is read from the newly built
                            // userinfoResponseDto, not from loginResponseDto.
                            FileUtils.saveObject(activity,"RetHeadDto",userinfoResponseDto.getRetHeadDto());
                            if(activity!=null) {
                                // The login screen closes only after every preference, the cookie
                                // and both files have been written.
                                activity.finish();
                            }
                        }
                    }else {
                        // A non-200 code hands the server's message to the login screen. The
                        // screen stays open and nothing is stored.
                        String stateMessage = loginResponseDto.getStateMessage();
                        if(activity != null) {
                            activity.errorPrompt(stateMessage);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String msg) {
                // On transport failure the message is logged with the "TAG" tag, a network-error
                // toast is shown and the progress indicator is dismissed.
                Log.e("TAG","msg===="+msg);
                if(activity != null) {
                    MyToast.shortToast(activity, "网络异常");
                    activity.dismiss();
                }
            }
        });
    }

    /**
     * Logs the user out on the server. After a confirmed reply it closes the personal screen,
     * deletes the stored cookie and removes the push tags built from the stored phone. A failed
     * request only shows a network-error toast and leaves the cookie in place.
     */
    public void logOut(final String cookies, LoginRequestDto loginRequestDto,final PersonalActivity activity) {
        ApiProvider.logOut(cookies, loginRequestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto logOutResponseDto) {
                if(logOutResponseDto!=null&&"200".equals(logOutResponseDto.getStateCode())) {
                    if("1".equals(logOutResponseDto.getSuccess())) {
                        if(activity!=null) {
                            // finish is called first, but the activity object is still used
                            // afterwards as the context for cookie removal and tag deletion.
                            activity.finish();
                            DBUtils.deleteCookie(activity);
                            List<String> tagsList = PushUtils.getTagsList(UserInfor.getPhone(activity));
                            PushManager.delTags(activity.getApplicationContext(),tagsList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Requests a registration SMS code. With stateCode "200" and a body present it starts a
     * 60-second countdown on sendCaptcha, ticking every second (60000 / 1000 = 60 ticks). It then
     * creates a VerifyUtil for the activity and editText. A non-200 code shows the server message.
     */
    public void getCaptcha(MobileRequestDto requestDto,final RegisterActivity activity,EditText editText,final TextView sendCaptcha) {
        ApiProvider.getCaptcha(requestDto, new BaseCallback2<MobileResponseDto>(MobileResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, MobileResponseDto mobileResponseDto) {
                if(mobileResponseDto != null) {
                    String stateCode = mobileResponseDto.getStateCode();
                    if("200".equals(stateCode)) {
                        if(mobileResponseDto.getRetBodyDto() != null) {
                            // The timer variable is local, so each successful reply creates and
                            // starts a new countdown for the given text view.
                            CaptchaDownTimer captchaDownTimer = null;
                            if(captchaDownTimer==null) {
                                captchaDownTimer = new CaptchaDownTimer(60000L, 1000L, sendCaptcha);
                            }
                            captchaDownTimer.start();
                        }
                        // VerifyUtil is created whenever the code is "200", even if the body was
                        // null and no countdown started.
                        new VerifyUtil(activity,editText);
                    }else {
                        String stateMessage = mobileResponseDto.getStateMessage();
                        activity.errorPrompt(stateMessage);
                    }
                }
            }

            // The registration failure path only toasts; unlike getResetCaptcha it does not
            // dismiss a progress indicator.
            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Handles the registration reply much like login: role flags, cookie, login flag and the
     * encrypted user info saved under "userinfo". It does not touch push tags or save
     * "RetHeadDto". On success it closes the login screen through ActivityDownUtil and then calls
     * clear.
     */
    public void register(final String cookies, final RegisterActivity activity,RegisterRequestDto requestDto) {
        ApiProvider.register(cookies,requestDto, new BaseCallback2<RegisterResponseDto>(RegisterResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, RegisterResponseDto registerResponseDto) {
                if(registerResponseDto != null) {
                    if(activity!=null) {
                        activity.dismiss();
                    }
                    if("200".equals(registerResponseDto.getStateCode())) {
                        if("1".equals(registerResponseDto.getSuccess())) {
                            // As in login, role preferences change only when role info is present.
                            // 880001 gives an open role and a missing status is stored as zero.
                            if(registerResponseDto.getRetBodyDto().getRoleInfo() != null) {
                                if(registerResponseDto.getRetBodyDto().getRoleInfo().getMrStatus() != null&&registerResponseDto.getRetBodyDto().getRoleInfo().getMrStatus().intValue() == 880001) {
                                    BaseApplication.editor.putBoolean("isRoleOpen", true).commit();
                                }else {
                                    BaseApplication.editor.putBoolean("isRoleOpen", false).commit();
                                }
                                if(registerResponseDto.getRetBodyDto().getRoleInfo().getStatus() != null) {
                                    BaseApplication.editor.putInt("status",registerResponseDto.getRetBodyDto().getRoleInfo().getStatus()).commit();
                                }else {
                                    BaseApplication.editor.putInt("status",AppConstants.zero).commit();
                                }
                            }
                            // The session cookie comes from the registration response headers, so
                            // the new account is treated as logged in straight away.
                            DBUtils.setCookie(activity, headers);
                            BaseApplication.editor.putBoolean("login", true).commit();
                            UserinfoResponseDto userinfoResponseDto = new UserinfoResponseDto();
                            UserinfoResponseDto.UserinfoResponseBodyDto userinfoResponseBodyDto = userinfoResponseDto.new UserinfoResponseBodyDto();
                            UserInfo userInfo = registerResponseDto.getRetBodyDto().getUserInfo();
                            RoleInfo roleInfo = registerResponseDto.getRetBodyDto().getRoleInfo();
                            if(roleInfo != null && roleInfo.getStatus() == null) {
                                roleInfo.setStatus(AppConstants.zero);
                            }
                            try{
                                // Encryption failure leaves the plain user code and skips the
                                // success toast, as in login.
                                String  cFcard = AESUtil.encrypt("phone", registerResponseDto.getRetBodyDto().getUserInfo().getUserCode());
                                userInfo.setUserCode(cFcard);
                                MyToast.shortToast(activity, registerResponseDto.getStateMessage());
                            }catch(Exception e) {
                                e.printStackTrace();
                            }
                            userinfoResponseBodyDto.setRoleInfo(roleInfo);
                            userinfoResponseBodyDto.setUserInfo(userInfo);
                            userinfoResponseDto.setRetBodyDto(userinfoResponseBodyDto);
                            FileUtils.saveObject(activity, "userinfo", userinfoResponseDto);
                            // closeLoginActivity runs before clear, so the login screen is closed
                            // while ActivityDownUtil still tracks it.
                            ActivityDownUtil.getInstance().closeLoginActivity();
                            ActivityDownUtil.getInstance().clear();
                        }
                    }else {
                        // A rejected registration shows the server message and stores nothing.
                        String stateMessage = registerResponseDto.getStateMessage();
                        if(activity != null) {
                            activity.errorPrompt(stateMessage);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.dismiss();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Password-reset version of getCaptcha. It uses the same 60-second countdown and VerifyUtil
     * step, but on transport failure it also dismisses the screen's progress indicator.
     */
    public void getResetCaptcha(MobileRequestDto requestDto,final ResetPassActivity activity,EditText editText, final TextView sendCaptcha) {
        ApiProvider.getResetCaptcha(requestDto, new BaseCallback2<MobileResponseDto>(MobileResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, MobileResponseDto mobileResponseDto) {
                if(mobileResponseDto != null) {
                    String stateCode = mobileResponseDto.getStateCode();
                    if("200".equals(stateCode)) {
                        if(mobileResponseDto.getRetBodyDto() != null) {
                            CaptchaDownTimer captchaDownTimer = null;
                            if(captchaDownTimer==null) {
                                captchaDownTimer = new CaptchaDownTimer(60000L, 1000L, sendCaptcha);
                            }
                            captchaDownTimer.start();
                        }
                        new VerifyUtil(activity,editText);
                    }else {
                        String stateMessage = mobileResponseDto.getStateMessage();
                        activity.errorPrompt(stateMessage);
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.dismiss();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * After a successful password reset the user is logged in: the login flag, the cookie from the
     * reply headers and the encrypted user info are stored, then the login screen is closed.
     * Unlike login and register, this path does not write role preferences or default a null role
     * status.
     */
    public void resetPass(final String cookies, final ResetPassActivity activity,ResetPassRequestDto requestDto,
            PopupWindowError errorWindow, EditText editText) {
        ApiProvider.resetPass(cookies,requestDto, new BaseCallback2<ResetPassResponseDto>(ResetPassResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResetPassResponseDto resetPassResponseDto) {
                if(resetPassResponseDto != null) {
                    if(activity!=null) {
                        activity.dismiss();
                    }
                    if("200".equals(resetPassResponseDto.getStateCode())) {
                        if("1".equals(resetPassResponseDto.getSuccess())) {
                            if(activity != null) {
                                // The login flag is set before the cookie is saved here, the
                                // reverse of the order used in login and register.
                                BaseApplication.editor.putBoolean("login", true).commit();
                                DBUtils.setCookie(activity, headers);
                                UserinfoResponseDto userinfoResponseDto = new UserinfoResponseDto();
                                UserinfoResponseDto.UserinfoResponseBodyDto userinfoResponseBodyDto = userinfoResponseDto.new UserinfoResponseBodyDto();
                                UserInfo userInfo = resetPassResponseDto.getRetBodyDto().getUserInfo();
                                RoleInfo roleInfo = resetPassResponseDto.getRetBodyDto().getRoleInfo();
                                try {
                                    // Encryption failure keeps the plain user code and skips the
                                    // success toast; the file is still saved.
                                    String  cFcard = AESUtil.encrypt("phone", resetPassResponseDto.getRetBodyDto().getUserInfo().getUserCode());
                                    userInfo.setUserCode(cFcard);
                                    MyToast.shortToast(activity, resetPassResponseDto.getStateMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                userinfoResponseBodyDto.setRoleInfo(roleInfo);
                                userinfoResponseBodyDto.setUserInfo(userInfo);
                                userinfoResponseDto.setRetBodyDto(userinfoResponseBodyDto);
                                FileUtils.saveObject(activity, "userinfo", userinfoResponseDto);
                                ActivityDownUtil.getInstance().closeLoginActivity();
                                ActivityDownUtil.getInstance().clear();
                            }
                        }
                    }else {
                        String stateMessage = resetPassResponseDto.getStateMessage();
                        if(activity != null) {
                            activity.errorPrompt(stateMessage);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.dismiss();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Changes the password. A confirmed reply shows the server message and closes the management
     * screens through ActivityDownUtil. It then removes the cookie and the push tags built from
     * the stored phone, and sends the user to the login screen. A non-200 code shows the server
     * message through errorPrompt.
     */
    public void updatePass(final String cookies,final UpdatePassActivity activity,UpdatePassRequestDto requestDto,PopupWindowError errorWindow) {
        ApiProvider.updatePass(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                MyToast.shortToast(activity, responseDto.getStateMessage());
                                // The session cookie is deleted before gotoLogin, so the login
                                // screen opens without the old cookie.
                                ActivityDownUtil.getInstance().closeManagerActivity();
                                DBUtils.deleteCookie(activity);
                                List<String> tagsList = PushUtils.getTagsList(UserInfor.getPhone(activity));
                                PushManager.delTags(activity.getApplicationContext(),tagsList);
                                activity.gotoLogin();
                            }
                        }
                    }else {
                        String stateMessage = responseDto.getStateMessage();
                        if(activity!=null) {
                            activity.errorPrompt(stateMessage);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Refreshes the stored user profile. Role preferences are only raised here: isRoleOpen is set
     * to true for MrStatus 880001 but never reset to false, and status is written only when
     * present. The user code is encrypted before the object is saved under "userinfo".
     * PersonalActivity is served first, otherwise MessageDetailsActivity.
     */
    public void userInfo(final String cookies, final PersonalActivity activity,final MessageDetailsActivity messageDetailsActivity,UserinfoRequestDto requestDto) {
        ApiProvider.userInfo(cookies,requestDto, new BaseCallback2<UserinfoResponseDto>(UserinfoResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, UserinfoResponseDto userinfoResponseDto) {
                if(userinfoResponseDto != null&&"200".equals(userinfoResponseDto.getStateCode())) {
                    if("1".equals(userinfoResponseDto.getSuccess())) {
                        if(userinfoResponseDto.getRetBodyDto().getRoleInfo() != null) {
                            if(userinfoResponseDto.getRetBodyDto().getRoleInfo().getMrStatus() != null&&userinfoResponseDto.getRetBodyDto().getRoleInfo().getMrStatus().intValue() == 880001) {
                                BaseApplication.editor.putBoolean("isRoleOpen", true).commit();
                            }
                            if(userinfoResponseDto.getRetBodyDto().getRoleInfo().getStatus() != null) {
                                BaseApplication.editor.putInt("status",userinfoResponseDto.getRetBodyDto().getRoleInfo().getStatus()).commit();
                            }
                        }
                        // The reply's own body is edited in place and saved; unlike login, no new
                        // UserinfoResponseDto is built.
                        UserinfoResponseDto.UserinfoResponseBodyDto retBodyDto = userinfoResponseDto.getRetBodyDto();
                        UserInfo userInfo = retBodyDto.getUserInfo();
                        RoleInfo roleInfo = retBodyDto.getRoleInfo();
                        try {
                            // If encryption throws, the plain user code is kept and saving still
                            // goes ahead.
                            String  cFcard = AESUtil.encrypt("phone", userInfo.getUserCode());
                            userInfo.setUserCode(cFcard);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        retBodyDto.setUserInfo(userInfo);
                        retBodyDto.setRoleInfo(roleInfo);
                        userinfoResponseDto.setRetBodyDto(retBodyDto);
                        // With both screens null the profile is not saved at all, because the save
                        // call needs one of them as its context.
                        if(activity != null) {
                            FileUtils.saveObject(activity, "userinfo", userinfoResponseDto);
                            activity.setData();
                        }else if(messageDetailsActivity!=null) {
                            FileUtils.saveObject(messageDetailsActivity, "userinfo", userinfoResponseDto);
                            messageDetailsActivity.updateActionButtons();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Changes the nickname on the server. The new value is stored in the "nickname" preference
     * only after a confirmed reply with a non-null activity. A transport failure only toasts, and
     * the old stored nickname remains.
     */
    public void setNickName(final String cookies,final PersonalDataActivity activity,VaterNickNameRequestDto requestDto,final String nickname) {
        ApiProvider.setNickName(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null&&"200".equals(responseDto.getStateCode())) {
                    if("1".equals(responseDto.getSuccess())) {
                        if(activity != null) {
                            BaseApplication.editor.putString("nickname", nickname).commit();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Fetches nickname and avatar address for the personal screen. A non-null nickname is stored.
     * A non-empty avatar address is stored under "vatarurl" and downloaded into imageView with the
     * file name "vatarurl", which selects the avatar branch and round crop in downloadPicture. An
     * empty or null address clears the stored URL.
     */
    public void getVaterandNickname(final String cookies, UserinfoRequestDto requestDto,final PersonalActivity activity,final ImageView imageView) {
        ApiProvider.getVaterandNickname(cookies,requestDto, new BaseCallback2<VaterandNicknameResponseDto>(VaterandNicknameResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, VaterandNicknameResponseDto vaterandNicknameResponseDto) {
                if(vaterandNicknameResponseDto != null&&"200".equals(vaterandNicknameResponseDto.getStateCode())) {
                    if("1".equals(vaterandNicknameResponseDto.getSuccess())) {
                        if(activity != null) {
                            if(vaterandNicknameResponseDto.getRetBodyDto().getNickName() != null) {
                                BaseApplication.editor.putString("nickname", vaterandNicknameResponseDto.getRetBodyDto().getNickName()).commit();
                            }
                            // A null head address and an empty one are treated alike and clear the
                            // stored avatar URL.
                            if(vaterandNicknameResponseDto.getRetBodyDto().getHeadProtrait() != null&&!"".equals(vaterandNicknameResponseDto.getRetBodyDto().getHeadProtrait())) {
                                BaseApplication.editor.putString("vatarurl",vaterandNicknameResponseDto.getRetBodyDto().getHeadProtrait()).commit();
                                ServiceManager.getInstance().downloadPicture(vaterandNicknameResponseDto.getRetBodyDto().getHeadProtrait(),imageView,"vatarurl");
                            }else {
                                BaseApplication.editor.putString("vatarurl","").commit();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Submits a personal authentication. Success re-enables the form and shows the confirmation
     * dialog. A non-200 code re-enables it and opens the error window with the server message. A
     * null parse or a transport failure only re-enables, plus a toast on failure.
     */
    public void personalAuth(final String cookies,final PersonalAuthActivity activity,PersonalAuthRequestDto requestDto) {
        ApiProvider.personalAuth(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                activity.setEnabled();
                                activity.setAlertDialog();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                            activity.setErrorWindow(responseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Loads personal authentication details. On a confirmed reply the "login" and "isupdateauth"
     * preferences are both set to false. The user code is encrypted and the response is saved
     * under "authdetails". The fragment is served before the activity.
     */
    public void personalAuthDetails(final String cookies,final PersonalAuthActivity activity,final PersonalAuthDetailsFragment fragment,AuthDetailsRequestDto requestDto) {
        ApiProvider.personalAuthDetails(cookies,requestDto, new BaseCallback2<PersonalAuthDetailsResponseDto>(PersonalAuthDetailsResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, PersonalAuthDetailsResponseDto responseDto) {
                if(responseDto != null&&"200".equals(responseDto.getStateCode())) {
                    if("1".equals(responseDto.getSuccess())) {
                        // These flags are reset before the screen is chosen, so they change even
                        // when neither screen was given.
                        BaseApplication.editor.putBoolean("login", false).commit();
                        BaseApplication.editor.putBoolean("isupdateauth",false).commit();
                        PersonalAuthDetailsResponseDto.PersobalAuthResponseBodyDto retBodyDto = responseDto.getRetBodyDto();
                        try {
                            String  cFcard = AESUtil.encrypt("phone", retBodyDto.getUserCode());
                            retBodyDto.setUserCode(cFcard);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        responseDto.setRetBodyDto(retBodyDto);
                        if(fragment != null) {
                            // The fragment path saves through its host activity as context, so the
                            // fragment must be attached when the reply arrives.
                            FileUtils.saveObject(fragment.getActivity(), "authdetails", responseDto);
                            fragment.setData();
                        }else if(activity != null) {
                            FileUtils.saveObject(activity, "authdetails", responseDto);
                            activity.setData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Resubmits personal authentication. Success sets isupdateauth to true and shows the dialog
     * but does not call setEnabled. Every other outcome re-enables the form, and the non-200 path
     * shows no message.
     */
    public void personalReAuth(final String cookies,final PersonalAuthActivity activity,PersonalAuthRequestDto requestDto) {
        ApiProvider.personalReAuth(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                BaseApplication.editor.putBoolean("isupdateauth",true).commit();
                                activity.setAlertDialog();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                        }
                    }
                }else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Submits an enterprise authentication. The flow matches personalAuth, but on success the
     * dialog is shown before the form is re-enabled.
     */
    public void enterpriseAuth(final String cookies,final EnterpriseAuthActivity activity,EnterpriseAuthRequestDto requestDto) {
        ApiProvider.enterpriseAuth(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                activity.setAlertDialog();
                                activity.setEnabled();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                            activity.setErrorWindow(responseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Enterprise counterpart of personalAuthDetails. It resets the same two flags, encrypts the
     * user code, saves under "authdetails" and prefers the fragment over the activity.
     */
    public void enterpriseAuthDetails(final String cookies,final EnterpriseAuthActivity activity,final EnterpriseAuthDetailsFragment fragment,AuthDetailsRequestDto requestDto) {
        ApiProvider.enterpriseAuthDetails(cookies,requestDto, new BaseCallback2<EnterpriseAuthDetailsResponseDto>(EnterpriseAuthDetailsResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, EnterpriseAuthDetailsResponseDto responseDto) {
                if(responseDto != null&&"200".equals(responseDto.getStateCode())) {
                    if("1".equals(responseDto.getSuccess())) {
                        BaseApplication.editor.putBoolean("login", false).commit();
                        BaseApplication.editor.putBoolean("isupdateauth",false).commit();
                        EnterpriseAuthDetailsResponseDto.EnterpriseAuthDetailsResponseBodyDto retBodyDto = responseDto.getRetBodyDto();
                        try {
                            String  cFcard = AESUtil.encrypt("phone", retBodyDto.getUserCode());
                            retBodyDto.setUserCode(cFcard);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        responseDto.setRetBodyDto(retBodyDto);
                        if(fragment != null) {
                            // As in the personal variant, the save uses the fragment's host
                            // activity, so a detached fragment has no context to save with.
                            FileUtils.saveObject(fragment.getActivity(), "authdetails", responseDto);
                            fragment.setData();
                        }else if(activity != null) {
                            FileUtils.saveObject(activity, "authdetails", responseDto);
                            activity.setData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Updates an enterprise authentication. Success sets isupdateauth and shows the dialog without
     * re-enabling the form. Errors re-enable it, and the non-200 path also shows the server
     * message.
     */
    public void updateEnterpriseAuth(final String cookies,final EnterpriseAuthActivity activity,EnterpriseAuthRequestDto requestDto) {
        ApiProvider.updateEnterpriseAuth(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                BaseApplication.editor.putBoolean("isupdateauth",true).commit();
                                activity.setAlertDialog();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                            activity.setErrorWindow(responseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Resubmits enterprise authentication. isupdateauth is set on a confirmed reply even when the
     * activity is null; the enable and dialog steps need the activity.
     */
    public void enterpriseReAuth(final String cookies,final EnterpriseAuthActivity activity,EnterpriseAuthRequestDto requestDto) {
        ApiProvider.enterpriseReAuth(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            BaseApplication.editor.putBoolean("isupdateauth",true).commit();
                            if(activity != null) {
                                activity.setEnabled();
                                activity.setAlertDialog();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                            activity.setErrorWindow(responseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Fetches sub-account data from the given url and, after "200" and "1", passes the whole
     * response DTO to the vehicle form. Failures are ignored.
     */
    public void subAccount(String cookies,final ValueVehicleActivity activity,String url,SubAccountRequestDto requestDto) {
        ApiProvider.subAccount(cookies,requestDto,url, new BaseCallback2<SubAccountResponseDto>(SubAccountResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, SubAccountResponseDto subAccountResponseDto) {
                if(subAccountResponseDto != null&&"200".equals(subAccountResponseDto.getStateCode())) {
                    if("1".equals(subAccountResponseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setSubAccount(subAccountResponseDto);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Submits a vehicle for checking through the given url. Success shows the form's dialog. A
     * non-200 code re-enables the form and toasts the server message. A null parse re-enables
     * silently, and a transport failure re-enables with a network toast.
     */
    public void valueVehicle(String cookies,final ValueVehicleActivity activity,String url,ValueVehicleRequestDto requestDto) {
        ApiProvider.valueVehicle(cookies,requestDto,url, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                activity.setAlertDialog();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                            MyToast.shortToast(activity, responseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Updates an existing vehicle. This follows valueVehicle, except that a non-200 code
     * re-enables the form without showing the server message.
     */
    public void updateVehicle(String cookies,final ValueVehicleActivity activity,UpdateVehicleRequestDto requestDto) {
        ApiProvider.updateVehicle(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                activity.setAlertDialog();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Deletes a vehicle. On success the details screen returns result code 200 and closes, so the
     * caller can refresh its list. A non-200 code toasts the server message.
     */
    public void deleteVehicle(String cookies,final VehicleDetailsActivity activity,DeleteVehicleRequestDto requestDto) {
        ApiProvider.deleteVehicle(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                activity.setResult(200);
                                activity.finish();
                            }
                        }
                    }else {
                        MyToast.shortToast(activity, responseDto.getStateMessage());
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity != null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Sends its request through ApiProvider.deleteVehicle, the same call deleteVehicle uses. The
     * reply is handled on the vehicle form: success returns result 200 and closes it, and other
     * outcomes re-enable the form.
     */
    public void reAuthVehicle(String cookies,final ValueVehicleActivity activity,DeleteVehicleRequestDto requestDto) {
        ApiProvider.deleteVehicle(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null) {
                    if("200".equals(responseDto.getStateCode())) {
                        if("1".equals(responseDto.getSuccess())) {
                            if(activity != null) {
                                activity.setResult(200);
                                activity.finish();
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Loads the user's vehicles and routes the body to the screen named by tag, casting activity
     * to that screen's class. The tag and the actual activity must match or the cast throws. For
     * example, tag "bidgoods" sends the body to SelectVehicleActivity.setAdapter. Tags not listed
     * are ignored.
     */
    public void vehicleList(String cookies,final BaseActivity activity,VehicleListRequestDto requestDto,final String tag) {
        ApiProvider.vehicleList(cookies,requestDto, new BaseCallback2<VehicleListResponseDto>(VehicleListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, VehicleListResponseDto vehicleListResponseDto) {
                if(vehicleListResponseDto != null&&"200".equals(vehicleListResponseDto.getStateCode())) {
                    if("1".equals(vehicleListResponseDto.getSuccess())) {
                        if(activity != null) {
                            // The first three branches accept either a literal tag or the matching
                            // AppString value, so either spelling reaches the same screen.
                            if("relcars".equals(tag)||AppString.getInstance().relCars.equals(tag)) {
                                RelCarsActivity relCarsActivity = (RelCarsActivity) activity;
                                relCarsActivity.setAdapter(vehicleListResponseDto.getRetBodyDto(),tag);
                            }else if("recommendsupply".equals(tag)||AppString.getInstance().recommendedSupply.equals(tag)) {
                                RecommendSupplyActivity recommendSupplyActivity = (RecommendSupplyActivity) activity;
                                if(vehicleListResponseDto.getRetBodyDto() != null && !"".equals(vehicleListResponseDto.getRetBodyDto())) {
                                    recommendSupplyActivity.setAdapter(vehicleListResponseDto.getRetBodyDto(),tag);
                                }
                            }else if("serachsupply".equals(tag)||AppString.getInstance().searchsupply.equals(tag)) {
                                SelectVehicleActivity selectVehicleActivity = (SelectVehicleActivity) activity;
                                if(vehicleListResponseDto.getRetBodyDto() != null && !"".equals(vehicleListResponseDto.getRetBodyDto())) {
                                    selectVehicleActivity.setAdapter(vehicleListResponseDto.getRetBodyDto(),tag);
                                }
                            }else if("bidgoods".equals(tag)) {
                                SelectVehicleActivity selectVehicleActivity = (SelectVehicleActivity) activity;
                                if(vehicleListResponseDto.getRetBodyDto() != null && !"".equals(vehicleListResponseDto.getRetBodyDto())) {
                                    selectVehicleActivity.setAdapter(vehicleListResponseDto.getRetBodyDto(),tag);
                                }
                            }else if("managecertified".equals(tag)) {
                                CertifiedVehicleActivity certifiedVehicleActivity = (CertifiedVehicleActivity) activity;
                                certifiedVehicleActivity.setAdapter(vehicleListResponseDto);
                            }else if("managecertification".equals(tag)) {
                                CertificationVehicleActivity certificationVehicleActivity = (CertificationVehicleActivity) activity;
                                certificationVehicleActivity.setAdapter(vehicleListResponseDto);
                            }else if("managefailure".equals(tag)) {
                                AuthFailureVehicleActivity authFailureVehicleActivity = (AuthFailureVehicleActivity) activity;
                                authFailureVehicleActivity.setAdapter(vehicleListResponseDto);
                            }
                        }
                    }
                }
            }

            // Only the recommended-supply and certified-vehicle tags react to a failure, by
            // inflating their fallback layout. Other tags leave their screen unchanged.
            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if("recommendsupply".equals(tag)||AppString.getInstance().recommendedSupply.equals(tag)) {
                    RecommendSupplyActivity recommendSupplyActivity = (RecommendSupplyActivity) activity;
                    recommendSupplyActivity.inflateLayout();
                }else if("managecertified".equals(tag)) {
                    CertifiedVehicleActivity certifiedVehicleActivity = (CertifiedVehicleActivity) activity;
                    certifiedVehicleActivity.inflateLayout();
                }
            }
        });
    }

    /**
     * Loads vehicle details for one of three screens. The details screen is served first, then the
     * vehicle form, then the message details screen. Only the details screen shows a toast on
     * failure.
     */
    public void vehicleDetails(String cookies,final VehicleDetailsActivity activity,final ValueVehicleActivity valueVehicleActivity,
            MessageDetailsActivity messageDetailsActivity,VehicleDetailsRequestDto requestDto) {
        ApiProvider.vehicleDetails(cookies,requestDto, new BaseCallback2<VehicleDetailsResponseDto>(VehicleDetailsResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, VehicleDetailsResponseDto vehicleDetailsResponseDto) {
                if(vehicleDetailsResponseDto != null&&"200".equals(vehicleDetailsResponseDto.getStateCode())) {
                    if("1".equals(vehicleDetailsResponseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setData(vehicleDetailsResponseDto);
                        }else if(valueVehicleActivity != null) {
                            valueVehicleActivity.setData(vehicleDetailsResponseDto);
                        }else if(messageDetailsActivity!=null){
                            messageDetailsActivity.updateActionButtons(vehicleDetailsResponseDto);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                }
            }
        });
    }

    /**
     * Links a vehicle. Success passes the reply to gotoSuccess. A non-200 code toasts the server
     * message and re-enables the form. A null parse re-enables it, and a transport failure toasts
     * and re-enables.
     */
    public void relVehicle(String cookies,final RelVehicleActivity activity,RelVehicleRequestDto requestDto) {
        ApiProvider.relVehicle(cookies,requestDto, new BaseCallback2<RelVehicleResponseDto>(RelVehicleResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, RelVehicleResponseDto relVehicleResponseDto) {
                if(relVehicleResponseDto != null) {
                    if("200".equals(relVehicleResponseDto.getStateCode())) {
                        if("1".equals(relVehicleResponseDto.getSuccess())) {
                            if(activity != null) {
                                activity.gotoSuccess(relVehicleResponseDto);
                            }
                        }
                    }else {
                        if(activity!=null) {
                            MyToast.shortToast(activity, relVehicleResponseDto.getStateMessage());
                            activity.setEnabled();
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                    activity.setEnabled();
                }
            }
        });
    }

    /**
     * Updates an existing vehicle link with the same outcome handling as relVehicle; only the
     * order of toast and re-enable differs.
     */
    public void updateRelVehicle(String cookies,final RelVehicleActivity activity,UpdateRelVehicleRequestDto requestDto) {
        ApiProvider.updateRelVehicle(cookies,requestDto, new BaseCallback2<RelVehicleResponseDto>(RelVehicleResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, RelVehicleResponseDto relVehicleResponseDto) {
                if(relVehicleResponseDto != null) {
                    if("200".equals(relVehicleResponseDto.getStateCode())) {
                        if("1".equals(relVehicleResponseDto.getSuccess())) {
                            if(activity != null) {
                                activity.gotoSuccess(relVehicleResponseDto);
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                            MyToast.shortToast(activity, relVehicleResponseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Revokes a vehicle link. Both screens are checked separately, not with else-if, so both are
     * notified when both are given. The details screen returns result 200 and closes, and the link
     * screen gets revokeRelVehicleSuccess.
     */
    public void revokeRelVehicle(String cookies,final VehicleDetailsActivity activity,final RelDetailsActivity relActivity,RevokeRelVehicleRequestDto requestDto) {
        ApiProvider.revokeRelVehicle(cookies,requestDto, new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, ResponseDto responseDto) {
                if(responseDto != null&&"200".equals(responseDto.getStateCode())) {
                    if("1".equals(responseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setResult(200);
                            activity.finish();
                        }
                        if(relActivity != null) {
                            relActivity.revokeRelVehicleSuccess();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Loads vehicle-link details. The link details screen is preferred over the link form. Only
     * the details screen toasts on failure.
     */
    public void RelVehicleDetails(String cookies,final RelDetailsActivity activity,final RelVehicleActivity relVehicleActivity,RelVehicleDetailsRequestDto requestDto) {
        ApiProvider.relVehicleDetails(cookies,requestDto, new BaseCallback2<VehicleRelDetailsResponseDto>(VehicleRelDetailsResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, VehicleRelDetailsResponseDto vehicleRelDetailsResponseDto) {
                if(vehicleRelDetailsResponseDto != null&&"200".equals(vehicleRelDetailsResponseDto.getStateCode())) {
                    if("1".equals(vehicleRelDetailsResponseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setData(vehicleRelDetailsResponseDto);
                        }else if(relVehicleActivity != null) {
                            relVehicleActivity.setData(vehicleRelDetailsResponseDto);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                }
            }
        });
    }

    /**
     * Runs a cargo search for the list screen or the map screen. The shared
     * ScreeningActivity.requestDto is replaced by an empty request after a confirmed reply and
     * after a failure. On a non-200 code it is replaced only when the list screen is present.
     * Filters chosen before the search are therefore cleared once its result arrives.
     */
    public void goodsList(String cookies,final SearchSupplyActivity activity,final CargosMapActivity cargosMapActivity,GoodsListRequestDto requestDto) {
        ApiProvider.goodsList(cookies,requestDto, new BaseCallback2<GoodsListResponseDto>(GoodsListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, GoodsListResponseDto goodsListResponseDto) {
                if(goodsListResponseDto != null) {
                    if("200".equals(goodsListResponseDto.getStateCode())) {
                        if("1".equals(goodsListResponseDto.getSuccess())){
                            ScreeningActivity.requestDto = new GoodsListRequestDto();
                            if(activity != null) {
                                // The list screen is preferred. The map screen receives the same
                                // body through setLocation.
                                activity.setAdapter(goodsListResponseDto.getRetBodyDto());
                            }else if(cargosMapActivity != null) {
                                cargosMapActivity.setLocation(goodsListResponseDto.getRetBodyDto());
                            }
                        }
                    }else {
                        if(activity!=null) {
                            ScreeningActivity.requestDto = new GoodsListRequestDto();
                            activity.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                // On failure the list screen also inflates its fallback layout before the toast;
                // the map screen only toasts.
                if(activity!=null) {
                    ScreeningActivity.requestDto = new GoodsListRequestDto();
                    activity.inflateLayout();
                    MyToast.shortToast(activity,"网络异常");
                }else if(cargosMapActivity!=null) {
                    ScreeningActivity.requestDto = new GoodsListRequestDto();
                    MyToast.shortToast(cargosMapActivity,"网络异常");
                }
            }
        });
    }

    /**
     * Loads cargo details and passes the body to the details screen after a confirmed reply.
     * Failures are ignored.
     */
    public void goodsDetails(String cookies,final CargoDetailsActivity activity,GoodsDetailsRequestDto requestDto) {
        ApiProvider.goodsDetails(cookies,requestDto, new BaseCallback2<GoodsDetailsResponseDto>(GoodsDetailsResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, GoodsDetailsResponseDto goodsDetailsResponseDto) {
                if(goodsDetailsResponseDto != null&&"200".equals(goodsDetailsResponseDto.getStateCode())) {
                    if("1".equals(goodsDetailsResponseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setData(goodsDetailsResponseDto.getRetBodyDto());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Overload for the vehicle details screen, chosen by the static type of the activity argument.
     * A confirmed reply with a non-empty cargo list goes to gotoRecommendGoods. A missing body or
     * an empty list goes to gotoEmptyGoods. The button is re-enabled on every outcome.
     */
    public void queryRecommendCargoList(String cookies,final VehicleDetailsActivity activity,CargoPageListRequestDto requestDto) {
        ApiProvider.queryRecommendCargoList(cookies,requestDto, new BaseCallback2<CargoPageListResponseDto>(CargoPageListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, CargoPageListResponseDto cargoPageListResponseDto) {
                if(cargoPageListResponseDto != null) {
                    if("200".equals(cargoPageListResponseDto.getStateCode())) {
                        if("1".equals(cargoPageListResponseDto.getSuccess())) {
                            if(activity != null) {
                                if(cargoPageListResponseDto.getRetBodyDto()!=null&&!"".equals(cargoPageListResponseDto.getRetBodyDto())) {
                                    // The list is checked for null and for emptiness, so an empty
                                    // page leads to the empty-goods screen, not to an empty
                                    // recommendation list.
                                    if(cargoPageListResponseDto.getRetBodyDto().getList()!=null&&!cargoPageListResponseDto.getRetBodyDto().getList().isEmpty()) {
                                        activity.gotoRecommendGoods(cargoPageListResponseDto.getRetBodyDto());
                                    }else {
                                        activity.gotoEmptyGoods();
                                    }
                                }else {
                                    activity.gotoEmptyGoods();
                                }
                            }
                            activity.setEnabled();
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                    activity.setEnabled();
                }
            }
        });
    }

    /**
     * Overload for the recommendation screen. The page body is passed to setAdapter unchecked, and
     * only a failure toasts.
     */
    public void queryRecommendCargoList(String cookies,final RecommendGoodsActivity activity,CargoPageListRequestDto requestDto) {
        ApiProvider.queryRecommendCargoList(cookies,requestDto, new BaseCallback2<CargoPageListResponseDto>(CargoPageListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, CargoPageListResponseDto cargoPageListResponseDto) {
                if(cargoPageListResponseDto != null&&"200".equals(cargoPageListResponseDto.getStateCode())) {
                    if("1".equals(cargoPageListResponseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setAdapter(cargoPageListResponseDto.getRetBodyDto());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                }
            }
        });
    }

    /**
     * Places an order from one of three screens, recognised by class-name text in the same way as
     * upLoadPicture. All three get gotoSuccess. On a non-200 code, a null parse or a failure, only
     * CargoDetailsActivity and VehicleDetailsActivity are re-enabled. RecommendGoodsActivity gets
     * no re-enable call on those paths.
     */
    public void placeOrder(String cookies,final Activity activity,PlaceOrderRequestDto requestDto) {
        ApiProvider.placeOrder(cookies,requestDto, new BaseCallback2<PlaceOrderResponseDto>(PlaceOrderResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, PlaceOrderResponseDto placeOrderResponseDto) {
                if(placeOrderResponseDto != null) {
                    if("200".equals(placeOrderResponseDto.getStateCode())) {
                        if("1".equals(placeOrderResponseDto.getSuccess())) {
                            // CargoDetailsActivity is tested before VehicleDetailsActivity, so the
                            // first matching name decides and at most one screen is notified.
                            if(activity.getClass().toString().contains("CargoDetailsActivity")) {
                                CargoDetailsActivity cargoDetailsActivity = (CargoDetailsActivity) activity;
                                cargoDetailsActivity.gotoSuccess();
                            }else if(activity.getClass().toString().contains("VehicleDetailsActivity")) {
                                VehicleDetailsActivity vehicleDetailsActivity = (VehicleDetailsActivity) activity;
                                vehicleDetailsActivity.gotoSuccess();
                            }else if(activity.getClass().toString().contains("RecommendGoodsActivity")) {
                                RecommendGoodsActivity recommendGoodsActivity = (RecommendGoodsActivity) activity;
                                recommendGoodsActivity.gotoSuccess();
                            }
                        }
                    }else {
                        if(activity.getClass().toString().contains("CargoDetailsActivity")) {
                            CargoDetailsActivity cargoDetailsActivity = (CargoDetailsActivity) activity;
                            cargoDetailsActivity.setEnabled();
                        }else if(activity.getClass().toString().contains("VehicleDetailsActivity")) {
                            VehicleDetailsActivity vehicleDetailsActivity = (VehicleDetailsActivity) activity;
                            vehicleDetailsActivity.setEnabled();
                        }
                        // The server message is toasted after the re-enable step on a non-200
                        // code.
                        if(activity!=null) {
                            MyToast.shortToast(activity, placeOrderResponseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity.getClass().toString().contains("CargoDetailsActivity")) {
                        CargoDetailsActivity cargoDetailsActivity = (CargoDetailsActivity) activity;
                        cargoDetailsActivity.setEnabled();
                    }else if(activity.getClass().toString().contains("VehicleDetailsActivity")) {
                        VehicleDetailsActivity vehicleDetailsActivity = (VehicleDetailsActivity) activity;
                        vehicleDetailsActivity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity, "网络异常");
                    if(activity.getClass().toString().contains("CargoDetailsActivity")) {
                        CargoDetailsActivity cargoDetailsActivity = (CargoDetailsActivity) activity;
                        cargoDetailsActivity.setEnabled();
                    }else if(activity.getClass().toString().contains("VehicleDetailsActivity")) {
                        VehicleDetailsActivity vehicleDetailsActivity = (VehicleDetailsActivity) activity;
                        vehicleDetailsActivity.setEnabled();
                    }
                }
            }
        });
    }

    /**
     * Loads bidding cargo for one of three screens: the bidding list, cargo details or the map. A
     * confirmed reply also replaces ScreeningActivity.requestDto with an empty request. The
     * request is sent with an empty string in place of cookies.
     */
    public void biddingList(String tag,final BiddingGoodsActivity activity,final CargoDetailsActivity cargoDetailsActivity ,final CargosMapActivity cargosMapActivity, GoodsListRequestDto requestDto) {
        ApiProvider.biddingList("",requestDto, new BaseCallback2<BiddingListResponseDto>(BiddingListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, BiddingListResponseDto biddingListResponseDto) {
                if(biddingListResponseDto != null&&"200".equals(biddingListResponseDto.getStateCode())) {
                    if("1".equals(biddingListResponseDto.getSuccess())) {
                        ScreeningActivity.requestDto = new GoodsListRequestDto();
                        if(activity != null) {
                            // The bidding list screen dismisses its progress indicator before the
                            // adapter is filled.
                            activity.dismiss();
                            if(biddingListResponseDto.getRetBodyDto() != null && !"".equals(biddingListResponseDto.getRetBodyDto())) {
                                activity.setAdapter(biddingListResponseDto.getRetBodyDto());
                            }
                        }else if(cargoDetailsActivity != null) {
                            if(biddingListResponseDto.getRetBodyDto() != null && !"".equals(biddingListResponseDto.getRetBodyDto())) {
                                // Cargo details receives only element 0 of getBidCargoList, so
                                // that list must be non-empty.
                                cargoDetailsActivity.setData(biddingListResponseDto.getRetBodyDto().getBidCargoList().get(0));
                            }
                        }else if(cargosMapActivity != null) {
                            if(biddingListResponseDto.getRetBodyDto() != null && !"".equals(biddingListResponseDto.getRetBodyDto())) {
                                cargosMapActivity.setLocation(biddingListResponseDto.getRetBodyDto());
                            }
                        }
                    }
                }
            }

            // On failure the bidding list inflates its fallback layout, while the other two
            // screens toast.
            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity != null) {
                    activity.inflateLayout();
                }else if(cargoDetailsActivity != null) {
                    MyToast.shortToast(cargoDetailsActivity,"网络异常");
                }else if(cargosMapActivity != null) {
                    MyToast.shortToast(cargosMapActivity,"网络异常");
                }
            }
        });
    }

    /**
     * Loads the vehicles other bidders offered and passes the body to the adapter after a
     * confirmed reply. A failure only toasts.
     */
    public void othersBiddingVehicleList(String cookies,final OthersBiddingDetailsActivity activity,OthersBiddingVehicleListRequestDto requestDto) {
        ApiProvider.othersBiddingVehicleList(cookies,requestDto, new BaseCallback2<OthersBiddingVehicleListResponseDto>(OthersBiddingVehicleListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, OthersBiddingVehicleListResponseDto othersBiddingVehicleListResponseDto) {
                if(othersBiddingVehicleListResponseDto != null&&"200".equals(othersBiddingVehicleListResponseDto.getStateCode())) {
                    if("1".equals(othersBiddingVehicleListResponseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setAdapter(othersBiddingVehicleListResponseDto.getRetBodyDto());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                }
            }
        });
    }

    /**
     * Places a bid. On success it opens BiddingSuccessActivity with the reply body as the extra
     * "BiddingOrderResponseBodyDto"; the details screen stays open underneath. A non-200 code
     * re-enables and toasts the server message. A null parse and a transport failure both
     * re-enable with the network toast.
     */
    public void biddingOrder(String cookies,final VehicleDetailsActivity activity,BiddingOrderRequestDto requestDto) {
        ApiProvider.biddingOrder(cookies,requestDto, new BaseCallback2<BiddingOrderResponseDto>(BiddingOrderResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, BiddingOrderResponseDto biddingOrderResponseDto) {
                if(biddingOrderResponseDto != null) {
                    if("200".equals(biddingOrderResponseDto.getStateCode())) {
                        if("1".equals(biddingOrderResponseDto.getSuccess())) {
                            if(activity != null) {
                                Intent intent = new Intent(activity,BiddingSuccessActivity.class);
                                intent.putExtra("BiddingOrderResponseBodyDto", biddingOrderResponseDto.getRetBodyDto());
                                activity.startActivity(intent);
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                            MyToast.shortToast(activity,biddingOrderResponseDto.getStateMessage());
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                        MyToast.shortToast(activity,"网络异常");
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    activity.setEnabled();
                    MyToast.shortToast(activity, "网络异常");
                }
            }
        });
    }

    /**
     * Loads orders into one of two fragment types picked by tag. Tag "1" is cast to
     * CurrentOrderFragment and tag "2" to HistoryOrderFragment, and the fragment's class must
     * match. Other tags are ignored both on success and on failure.
     */
    public void orderList(String cookies,final Fragment fragment, OrdersListRequestDto requestDto,final String tag) {
        ApiProvider.orderList(cookies,requestDto, new BaseCallback2<OrdersListResponseDto>(OrdersListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, OrdersListResponseDto ordersListResponseDto) {
                if(ordersListResponseDto != null&&"200".equals(ordersListResponseDto.getStateCode())) {
                    if("1".equals(ordersListResponseDto.getSuccess())) {
                        if(fragment != null) {
                            if("1".equals(tag)) {
                                CurrentOrderFragment currentOrderFragment = (CurrentOrderFragment) fragment;
                                currentOrderFragment.setAdapter(ordersListResponseDto.getRetBodyDto());
                            }else if("2".equals(tag)) {
                                HistoryOrderFragment historyOrderFragment = (HistoryOrderFragment) fragment;
                                historyOrderFragment.setAdapter(ordersListResponseDto.getRetBodyDto());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                // On failure the fragment picked by the same tag rule inflates its fallback
                // layout.
                if(fragment!=null) {
                    if("1".equals(tag)) {
                        CurrentOrderFragment currentOrderFragment = (CurrentOrderFragment) fragment;
                        currentOrderFragment.inflateLayout();
                    }else if("2".equals(tag)) {
                        HistoryOrderFragment historyOrderFragment = (HistoryOrderFragment) fragment;
                        historyOrderFragment.inflateLayout();
                    }
                }
            }
        });
    }

    /**
     * Loads order details and routes them by tag. "0" fills the screen, "1" goes to revoke and "2"
     * goes to pickup, so the same call serves display and both follow-up actions. Other tags do
     * nothing.
     */
    public void orderDetails(String cookies,final OrderDetailsActivity activity,OrderDetailsRequestDto requestDto,final String tag) {
        ApiProvider.orderDetails(cookies,requestDto, new BaseCallback2<OrderDetailsResponseDto>(OrderDetailsResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, OrderDetailsResponseDto orderDetailsResponseDto) {
                if(orderDetailsResponseDto != null&&"200".equals(orderDetailsResponseDto.getStateCode())) {
                    if("1".equals(orderDetailsResponseDto.getSuccess())) {
                        if(activity != null) {
                            if("0".equals(tag)) {
                                activity.setData(orderDetailsResponseDto);
                            }else if("1".equals(tag)) {
                                activity.revoke(orderDetailsResponseDto);
                            }else if("2".equals(tag)) {
                                activity.pickup(orderDetailsResponseDto);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                }
            }
        });
    }

    /**
     * Sends a pickup or revoke and branches on status. AppConstants.one passes the body to
     * setPickup. AppConstants.two returns result 200 and closes the screen. Other values do
     * nothing on success. Errors re-enable the screen, with a toast on transport failure.
     */
    public void pickupOrRevoke(String cookies,final OrderDetailsActivity activity,PickupOrRevokeRequestDto requestDto,Integer status) {
        ApiProvider.pickupOrRevoke(cookies,requestDto, new BaseCallback2<PickupOrRevokeResponseDto>(PickupOrRevokeResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, PickupOrRevokeResponseDto pickupOrRevokeResponseDto) {
                if(pickupOrRevokeResponseDto != null) {
                    if("200".equals(pickupOrRevokeResponseDto.getStateCode())) {
                        if("1".equals(pickupOrRevokeResponseDto.getSuccess())) {
                            if(activity != null) {
                                if(status == AppConstants.one) {
                                    activity.setPickup(pickupOrRevokeResponseDto.getRetBodyDto());
                                }else if(status == AppConstants.two) {
                                    activity.setResult(200);
                                    activity.finish();
                                }
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                    activity.setEnabled();
                }
            }
        });
    }

    /**
     * Loads carrier intent orders into the waiting-owner fragment. A failure inflates the
     * fragment's fallback layout.
     */
    public void queryCarrierIntentOrderList(String cookies,final WaitingOwnerOrderFragment fragment,CarrierIntentOrderListRequestDto requestDto) {
        ApiProvider.queryCarrierIntentOrderList(cookies,requestDto, new BaseCallback2<CarrierIntentOrderListResponseDto>(CarrierIntentOrderListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, CarrierIntentOrderListResponseDto carrierIntentOrderListResponseDto) {
                if(carrierIntentOrderListResponseDto != null&&"200".equals(carrierIntentOrderListResponseDto.getStateCode())) {
                    if("1".equals(carrierIntentOrderListResponseDto.getSuccess())) {
                        if(fragment != null) {
                            fragment.setAdapter(carrierIntentOrderListResponseDto.getRetBodyDto());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(fragment != null) {
                    fragment.inflateLayout();
                }
            }
        });
    }

    /**
     * Loads one carrier intent order and passes the body to the order details screen. A failure
     * toasts.
     */
    public void carrierIntentOrderDetail(String cookies,final OrderDetailsActivity activity,CarrierIntentOrderDetailRequest requestDto) {
        ApiProvider.carrierIntentOrderDetail(cookies,requestDto, new BaseCallback2<CarrierIntentOrderDetailResponse>(CarrierIntentOrderDetailResponse.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, CarrierIntentOrderDetailResponse carrierIntentOrderDetailResponse) {
                if(carrierIntentOrderDetailResponse != null&&"200".equals(carrierIntentOrderDetailResponse.getStateCode())) {
                    if("1".equals(carrierIntentOrderDetailResponse.getSuccess())) {
                        if(activity != null) {
                            activity.setData(carrierIntentOrderDetailResponse.getRetBodyDto());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                }
            }
        });
    }

    /**
     * Loads the orders awaiting this user into the fragment. A failure inflates the fallback
     * layout.
     */
    public void waitingMeOrderList(String cookies,final WaitingMeOrderFragment fragment,WaitingMeOrderListRequestDto requestDto) {
        ApiProvider.waitingMeOrderList(cookies,requestDto, new BaseCallback2<WaitingMeOrderListResponseDto>(WaitingMeOrderListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, WaitingMeOrderListResponseDto waitingMeOrderListResponseDto) {
                if(waitingMeOrderListResponseDto != null&&"200".equals(waitingMeOrderListResponseDto.getStateCode())) {
                    if("1".equals(waitingMeOrderListResponseDto.getSuccess())) {
                        if(fragment != null) {
                            fragment.setAdapter(waitingMeOrderListResponseDto.getRetBodyDto());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(fragment != null) {
                    fragment.inflateLayout();
                }
            }
        });
    }

    /**
     * Loads an awaiting order. The details screen gets getData of the body, while the message
     * details screen gets the whole response. The details screen is preferred, and failures are
     * ignored.
     */
    public void waitingMeOrderDetails(String cookies,final OrderDetailsActivity activity,MessageDetailsActivity messageDetailsActivity,WaitingMeOrderListRequestDto requestDto) {
        ApiProvider.waitingMeOrderDetails(cookies,requestDto, new BaseCallback2<WaitingMeOrderDetailsResponseDto>(WaitingMeOrderDetailsResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, WaitingMeOrderDetailsResponseDto waitingMeOrderDetailsResponseDto) {
                if(waitingMeOrderDetailsResponseDto != null&&"200".equals(waitingMeOrderDetailsResponseDto.getStateCode())) {
                    if("1".equals(waitingMeOrderDetailsResponseDto.getSuccess())) {
                        if(activity != null) {
                            activity.setData(waitingMeOrderDetailsResponseDto.getRetBodyDto().getData());
                        }else if(messageDetailsActivity!=null){
                            messageDetailsActivity.updateActionButtons(waitingMeOrderDetailsResponseDto);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
            }
        });
    }

    /**
     * Refuses an order. On success the screen returns result 200 with the boolean extra "isTrue"
     * set to true, then closes. A non-200 code gives no feedback, and a failure toasts.
     */
    public void refuseOrder(String cookies,final OrderDetailsActivity activity,OrderRequestDto requestDto) {
        ApiProvider.refuseOrder(cookies,requestDto, new BaseCallback2<OrderResponseDto>(OrderResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, OrderResponseDto orderResponseDto) {
                if(orderResponseDto != null&&"200".equals(orderResponseDto.getStateCode())) {
                    if("1".equals(orderResponseDto.getSuccess())) {
                        if(activity != null) {
                            Intent intent = new Intent();
                            intent.putExtra("isTrue",true);
                            activity.setResult(200,intent);
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                }
            }
        });
    }

    /**
     * Accepts an order. The body goes to setAccept only when it is non-null. A non-200 code, a
     * null parse or a failure re-enable the screen, with a toast on failure.
     */
    public void acceptOrder(String cookies,final OrderDetailsActivity activity,OrderRequestDto requestDto) {
        ApiProvider.acceptOrder(cookies,requestDto, new BaseCallback2<OrderResponseDto>(OrderResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, OrderResponseDto orderResponseDto) {
                if(orderResponseDto != null) {
                    if("200".equals(orderResponseDto.getStateCode())) {
                        if("1".equals(orderResponseDto.getSuccess())) {
                            if(activity != null) {
                                if(orderResponseDto.getRetBodyDto()!=null) {
                                    activity.setAccept(orderResponseDto.getRetBodyDto());
                                }
                            }
                        }
                    }else {
                        if(activity!=null) {
                            activity.setEnabled();
                        }
                    }
                } else {
                    if(activity!=null) {
                        activity.setEnabled();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                if(activity!=null) {
                    MyToast.shortToast(activity,"网络异常");
                    activity.setEnabled();
                }
            }
        });
    }

    /**
     * Loads messages into the orders fragment or, when that is null, the system fragment. Unlike
     * the other handlers, this one passes the body on without checking the state code or success
     * flag, so the response must have been parsed.
     */
    public void messageList(String cookies,final OrdersMessageFragment ordersMessageFragment,final SystemMessageFragment systemMessageFragment,MessageListRequestDto requestDto) {
        ApiProvider.messageList(cookies, requestDto, new BaseCallback2<MessageListResponseDto>(MessageListResponseDto.class) {
            @Override
            public void onSuccess(int httpCode, Header[] headers, MessageListResponseDto messageListResponseDto) {
                if(ordersMessageFragment != null){
                    ordersMessageFragment.setAdapter(messageListResponseDto.getRetBodyDto());
                }else if(systemMessageFragment != null) {
                    systemMessageFragment.setAdapter(messageListResponseDto.getRetBodyDto());
                }
            }

            @Override
            public void onFailure(int httpCode, Header[] headers, String s) {
                // The same preference order picks which fragment inflates its fallback layout on
                // failure.
                if(ordersMessageFragment != null){
                    ordersMessageFragment.inflateLayout();
                }else if(systemMessageFragment != null) {
                    systemMessageFragment.inflateLayout();
                }
            }
        });
    }
}
