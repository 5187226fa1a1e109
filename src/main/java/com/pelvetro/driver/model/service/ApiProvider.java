/*
 * Static gateway for the app's server calls. Each method pairs one endpoint, usually a
 * UrlConstants field, with a request DTO and a callback, and hands them to a getRequest or
 * postRequest inherited from WebApiProvider. The class keeps no state, and every method returns
 * void, so results reach the caller only through the callback or handler argument. Calls that send
 * a session cookie pass it as the first postRequest argument. Cookie-less calls use the
 * two-argument GET or the three-argument POST overloads, and a few methods let the caller supply
 * the URL.
 */
package com.pelvetro.driver.model.service;

import android.util.Log;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.ImageRequestDto;
import com.pelvetro.driver.dto.requestdto.common.SubAccountRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.BiddingOrderRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.CargoPageListRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.CollectionRequestDto;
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
import com.pelvetro.driver.dto.requestdto.personal.IsUserRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.MessageListRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.PersonalAuthRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.UserinfoRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.VaterNickNameRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.DeleteVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.ReAuthVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RelVehicleDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RevokeRelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.UpdateRelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.UpdateVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.ValueVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto;
import com.pelvetro.driver.dto.responsedto.PoiSearchResponseDto;
import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.dto.responsedto.common.ImageResponseDto;
import com.pelvetro.driver.dto.responsedto.common.SubAccountResponseDto;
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
import com.pelvetro.driver.dto.responsedto.personal.IsUserResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.MessageListResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.PersonalAuthDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.VaterandNicknameResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.VersionUpdateResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.RelVehicleResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleRelDetailsResponseDto;
import com.pelvetro.driver.model.callback.BaseCallback2;
import com.loopj.android.http.AsyncHttpResponseHandler;

public class ApiProvider extends WebApiProvider {

    /**
     * Issues a GET to a URL built entirely by the caller. No UrlConstants endpoint or request DTO
     * is involved, so any query parameters must already be in url.
     */
    public static void poiSearch(String url, BaseCallback2<PoiSearchResponseDto> baseCallback) {
        getRequest(url, baseCallback);
    }

    /**
     * Posts a bare RequestDto without a cookie and types the reply as the generic ResponseDto.
     */
    public static void start(RequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(dto, UrlConstants.START, baseCallback);
    }

    /**
     * The URL comes before the DTO here, so Java resolves this to a different inherited
     * postRequest overload than the (dto, url, callback) form used by the other cookie-less calls.
     * Swapping the two arguments would change which overload runs.
     */
    public static void upLoadPicture(ImageRequestDto dto, BaseCallback2<ImageResponseDto> baseCallback) {
        postRequest(UrlConstants.UPLOADPICTURE, dto, baseCallback);
    }

    /**
     * Builds the GET URL by appending mId unescaped to DOWNLOADPICTURE, then a fixed suffix that
     * starts with '&', so the suffix joins as further query parameters after the value. For
     * example, mId "42" yields DOWNLOADPICTURE + "42&inputType=3&p=50V50". The reply goes to a raw
     * loopj AsyncHttpResponseHandler rather than a BaseCallback2, so the caller handles the
     * returned bytes.
     */
    public static void downLoadPicture(String mId, AsyncHttpResponseHandler baseCallback) {
        getRequest(UrlConstants.DOWNLOADPICTURE + mId + "&inputType=3&p=50V50", baseCallback);
    }


    /**
     * Builds exactly the same URL as the overload above; only the parameter order differs, with
     * the handler first. Despite its name, url is treated just like mId: it is a value appended
     * after DOWNLOADPICTURE, not a full address.
     */
    public static void downLoadPicture(AsyncHttpResponseHandler baseCallback, String url) {
        getRequest(UrlConstants.DOWNLOADPICTURE + url + "&inputType=3&p=50V50", baseCallback);
    }

    /**
     * A plain GET with no body and no cookie, so the endpoint constant alone defines what is asked
     * for.
     */
    public static void versionUpdate(BaseCallback2<VersionUpdateResponseDto> baseCallback) {
        getRequest(UrlConstants.VERSIONUPDATE, baseCallback);
    }

    /**
     * Sent without a cookie through the (dto, url, callback) overload.
     */
    public static void isUser(IsUserRequestDto dto, BaseCallback2<IsUserResponseDto> baseCallback) {
        postRequest(dto, UrlConstants.ISUSER, baseCallback);
    }

    /**
     * Takes the same VaterNickNameRequestDto as setNickName, but posts to VATER and types the
     * reply as ImageResponseDto instead of a plain ResponseDto.
     */
    public static void vater(String cookie, VaterNickNameRequestDto dto, BaseCallback2<ImageResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.VATER, baseCallback);
    }

    /**
     * Forwards whatever cookie the caller already holds along with the credentials; the
     * LoginResponseDto arrives only through the callback.
     */
    public static void login(String cookie, LoginRequestDto dto, BaseCallback2<LoginResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.LOGIN, baseCallback);
    }

    /**
     * Reuses LoginRequestDto as the body, so logging out sends the same request shape as logging
     * in.
     */
    public static void logOut(String cookie, LoginRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.LOGOUT, baseCallback);
    }

    /**
     * Both captcha methods send the same MobileRequestDto and differ only in endpoint: SENDSMS
     * here and SENDTEMPLATESMS for getResetCaptcha. Static methods cannot be overridden, so final
     * here only stops a subclass from hiding the method.
     */
    public final static void getCaptcha(MobileRequestDto dto, BaseCallback2<MobileResponseDto> baseCallback) {
        postRequest(dto, UrlConstants.SENDSMS, baseCallback);
    }

    public static void register(String cookie, RegisterRequestDto dto, BaseCallback2<RegisterResponseDto> baseCallback) {
        postRequest(dto, UrlConstants.REGISTER, baseCallback);
    }

    public final static void getResetCaptcha(MobileRequestDto dto, BaseCallback2<MobileResponseDto> baseCallback) {
        postRequest(dto, UrlConstants.SENDTEMPLATESMS, baseCallback);
    }

    public static void resetPass(String cookie, ResetPassRequestDto dto, BaseCallback2<ResetPassResponseDto> baseCallback) {
        postRequest(dto, UrlConstants.RESETPASS, baseCallback);
    }

    /**
     * A cookie-bearing POST whose reply is typed only as the generic ResponseDto.
     */
    public static void updatePass(String cookie, UpdatePassRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.UPDATEPASS, baseCallback);
    }

    /**
     * UserinfoRequestDto is shared with getVaterandNickname, so the endpoint alone decides which
     * data the reply holds.
     */
    public static void userInfo(String cookie, UserinfoRequestDto dto, BaseCallback2<UserinfoResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.USERINFO, baseCallback);
    }

    public static void setNickName(String cookie, VaterNickNameRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.NICKNAME, baseCallback);
    }

    /**
     * Sends the same body type as userInfo to a different endpoint, with the reply typed as
     * VaterandNicknameResponseDto.
     */
    public static void getVaterandNickname(String cookie, UserinfoRequestDto dto,
                                           BaseCallback2<VaterandNicknameResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.GETVATERANDNICKNAME, baseCallback);
    }

    /**
     * personalAuth and personalReAuth send the same PersonalAuthRequestDto; only the endpoint
     * constant separates a first submission from a resubmission.
     */
    public static void personalAuth(String cookie, PersonalAuthRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.PERSONALAUTH, baseCallback);
    }

    /**
     * AuthDetailsRequestDto is shared with enterpriseAuthDetails; the endpoint and the callback's
     * type parameter decide which details type is expected.
     */
    public static void personalAuthDetails(String cookie, AuthDetailsRequestDto dto, BaseCallback2<PersonalAuthDetailsResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.PERSONALAUTHDETAILS, baseCallback);
    }

    public static void personalReAuth(String cookie, PersonalAuthRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.PERSONALREAUTH, baseCallback);
    }

    /**
     * enterpriseAuth, updateEnterpriseAuth and enterpriseReAuth all post an
     * EnterpriseAuthRequestDto and expect a plain ResponseDto. Only their endpoint constants
     * differ, so picking the wrong method silently sends the form to another action.
     */
    public static void enterpriseAuth(String cookie, EnterpriseAuthRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.ENTERPRISEAUTH, baseCallback);
    }

    public static void enterpriseAuthDetails(String cookie, AuthDetailsRequestDto dto, BaseCallback2<EnterpriseAuthDetailsResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.ENTERPRISEAUTHDETAILS, baseCallback);
    }

    public static void updateEnterpriseAuth(String cookie, EnterpriseAuthRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.UPDATEENTERPRISEAUTH, baseCallback);
    }

    public static void enterpriseReAuth(String cookie, EnterpriseAuthRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.ENTERPRISEREAUTH, baseCallback);
    }

    /**
     * The endpoint comes from the caller rather than a constant, so this one method serves
     * whichever sub-account URL is passed, with the reply always typed as SubAccountResponseDto.
     */
    public static void subAccount(String cookie, SubAccountRequestDto dto, String url, BaseCallback2<SubAccountResponseDto> baseCallback) {
        postRequest(cookie, dto, url, baseCallback);
    }

    /**
     * Like subAccount, the caller chooses the URL, and the reply is typed as a plain ResponseDto
     * whatever endpoint is used.
     */
    public static void valueVehicle(String cookie, ValueVehicleRequestDto dto, String url, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, url, baseCallback);
    }

    public static void updateVehicle(String cookie, UpdateVehicleRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.UPDATEVEHICLE, baseCallback);
    }

    public static void deleteVehicle(String cookie, DeleteVehicleRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.DELETEVEHICLE, baseCallback);
    }

    public static void reAuthVehicle(String cookie, ReAuthVehicleRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.DELETEVEHICLE, baseCallback);
    }

    /**
     * The list and details calls below use separate request DTOs, so list filters and the details
     * key do not share a shape.
     */
    public static void vehicleList(String cookie, VehicleListRequestDto dto, BaseCallback2<VehicleListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.VEHICLELIST, baseCallback);
    }

    public static void vehicleDetails(String cookie, VehicleDetailsRequestDto dto, BaseCallback2<VehicleDetailsResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.VEHICLEDETAILS, baseCallback);
    }

    /**
     * relVehicle and updateRelVehicle both type their reply as RelVehicleResponseDto, so callers
     * can handle creating and updating a vehicle relation with one callback type.
     */
    public static void relVehicle(String cookie, RelVehicleRequestDto dto, BaseCallback2<RelVehicleResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.RELVEHICLE, baseCallback);
    }

    /**
     * The reply is typed as VehicleRelDetailsResponseDto, not VehicleDetailsResponseDto, even
     * though both describe a vehicle.
     */
    public static void relVehicleDetails(String cookie, RelVehicleDetailsRequestDto dto, BaseCallback2<VehicleRelDetailsResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.RELVEHICLEDETAILS, baseCallback);
    }

    public static void updateRelVehicle(String cookie, UpdateRelVehicleRequestDto dto, BaseCallback2<RelVehicleResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.UPDATERELVEHICLE, baseCallback);
    }

    public static void revokeRelVehicle(String cookie, RevokeRelVehicleRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.REVOKERELVEHICLE, baseCallback);
    }

    /**
     * Collecting and cancelling a collection share CollectionRequestDto and type their reply as
     * GoodsListResponseDto, the same type goodsList uses.
     */
    public static void cancelCollectionGoods(String cookie, CollectionRequestDto dto, BaseCallback2<GoodsListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.CANCELCOLLECTIONGOODS, baseCallback);
    }

    public static void collectionGoods(String cookie, CollectionRequestDto dto, BaseCallback2<GoodsListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.COLLECTIONGOODS, baseCallback);
    }

    public static void goodsList(String cookie, GoodsListRequestDto dto, BaseCallback2<GoodsListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.GOODSLIST, baseCallback);
    }

    public static void goodsDetails(String cookie, GoodsDetailsRequestDto dto, BaseCallback2<GoodsDetailsResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.GOODSDETAILS, baseCallback);
    }

    /**
     * Sends the same GoodsListRequestDto as goodsList but to BIDDINGLIST, with the reply typed as
     * BiddingListResponseDto.
     */
    public static void biddingList(String cookie, GoodsListRequestDto dto, BaseCallback2<BiddingListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.BIDDINGLIST, baseCallback);
    }

    public static void othersBiddingVehicleList(String cookie, OthersBiddingVehicleListRequestDto dto, BaseCallback2<OthersBiddingVehicleListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.OTHERSBIDDINGVEHICLELIST, baseCallback);
    }

    /**
     * Bids are posted with BiddingOrderRequestDto, and the reply is typed as
     * BiddingOrderResponseDto.
     */
    public static void biddingOrder(String cookie, BiddingOrderRequestDto dto, BaseCallback2<BiddingOrderResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.BIDDINGORDER, baseCallback);
    }

    public static void orderList(String cookie, OrdersListRequestDto dto, BaseCallback2<OrdersListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.ORDERLIST, baseCallback);
    }

    public static void orderDetails(String cookie, OrderDetailsRequestDto dto, BaseCallback2<OrderDetailsResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.ORDERDETAILS, baseCallback);
    }

    /**
     * A single endpoint constant serves both pickup and revoke, so whatever distinguishes the two
     * actions has to travel inside the PickupOrRevokeRequestDto.
     */
    public static void pickupOrRevoke(String cookie, PickupOrRevokeRequestDto dto, BaseCallback2<PickupOrRevokeResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.pickupOrRevoke, baseCallback);
    }


    /**
     * 推荐货源列表
     */
    public static void queryRecommendCargoList(String cookie, CargoPageListRequestDto dto, BaseCallback2<CargoPageListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.RECOMMEND_CARGO_LIST, baseCallback);
    }

    /**
     * 创单
     */
    public static void placeOrder(String cookie, PlaceOrderRequestDto dto, BaseCallback2<PlaceOrderResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.CREATE_ORDER_RECOMMEND_CARGO, baseCallback);
    }


    /**
     * Here the path is appended to BASE_URL rather than read from UrlConstants, so BASE_URL must
     * end with a separator for "login/addlogin" to join into a valid URL. For example, a base
     * ending in "/api/" yields ".../api/login/addlogin".
     */
    public static void testLogin(String cookie, LoginRequestDto dto, BaseCallback2<LoginResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.BASE_URL + "login/addlogin", baseCallback);
    }

    /**
     * Builds its URL from BASE_URL the same way testLogin does and sends the same LoginRequestDto
     * shape, typing the reply as LoginResponseDto.
     */
    public static void testCookieOrder(String cookie, LoginRequestDto dto, BaseCallback2<LoginResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.BASE_URL + "test/eto", baseCallback);
    }

    /**
     * Sends a LoginRequestDto as the body and types the reply only as a plain ResponseDto.
     */
    public static void testHeartBeat(String cookie, LoginRequestDto dto, BaseCallback2<ResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.BASE_URL + "hbeat/ehb", baseCallback);
    }

    /**
     * 消息列表
     */
    public static void messageList(String cookie, MessageListRequestDto dto, BaseCallback2<MessageListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.MESSAGELIST, baseCallback);
    }

    public static void queryCarrierIntentOrderList(String cookie, CarrierIntentOrderListRequestDto dto, BaseCallback2<CarrierIntentOrderListResponseDto> baseCallback) {
        // Log.e writes the resolved endpoint at error level under DEV_TAG on every call, so it
        // shows in logcat even when lower levels are filtered out.
        Log.e("DEV_TAG", "queryCarrierIntentOrderList url=" + UrlConstants.CARRIER_INTENT_ORDER_LIST);
        postRequest(cookie, dto, UrlConstants.CARRIER_INTENT_ORDER_LIST, baseCallback);
    }

    public static void carrierIntentOrderDetail(String cookie, CarrierIntentOrderDetailRequest dto, BaseCallback2<CarrierIntentOrderDetailResponse> baseCallback) {
        // Logs its endpoint the same way before posting, so list and detail requests can be
        // matched in the log.
        Log.e("DEV_TAG", "carrierIntentOrderDetail url=" + UrlConstants.CARRIER_INTENT_ORDER_DETAIL);
        postRequest(cookie, dto, UrlConstants.CARRIER_INTENT_ORDER_DETAIL, baseCallback);
    }

    public static void waitingMeOrderList(String cookie, WaitingMeOrderListRequestDto dto, BaseCallback2<WaitingMeOrderListResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.WAITINGMEORDERLIST, baseCallback);
    }

    /**
     * Reuses WaitingMeOrderListRequestDto, so the list and details requests share one body shape.
     */
    public static void waitingMeOrderDetails(String cookie, WaitingMeOrderListRequestDto dto, BaseCallback2<WaitingMeOrderDetailsResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.WAITINGMEORDERDETAILS, baseCallback);
    }

    /**
     * refuseOrder and acceptOrder share both OrderRequestDto and OrderResponseDto; only the
     * endpoint differs, so swapping REFUSEORDER and ACCEPTORDERS would invert the action with no
     * type error.
     */
    public static void refuseOrder(String cookie, OrderRequestDto dto, BaseCallback2<OrderResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.REFUSEORDER, baseCallback);
    }

    public static void acceptOrder(String cookie, OrderRequestDto dto, BaseCallback2<OrderResponseDto> baseCallback) {
        postRequest(cookie, dto, UrlConstants.ACCEPTORDERS, baseCallback);
    }
}
