/*
 * Funnels each older screen's request through one private send helper. The helper checks its
 * inputs, posts the DTO as JSON and wraps the screen's Reply in a shared DialogCallback, so the
 * public methods differ mainly in the reply class and in what the reply does on the screen. The
 * callback drops a reply that arrives while the screen is finishing. On a network failure it lets
 * DialogCallback's own handling run first, then tells a BaseActivity. Many replies cast the
 * activity to the one screen type that calls them, while a few test instanceof and choose among
 * several screens. The image upload and the logout build their own request but reuse the same
 * callback.
 */
package com.pelvetro.driver.net;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;
import com.lannedor.wuliu.mobile.front.dto.base.ResponseBaseDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.AddComplainRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.AddComplainResponseDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectResponseDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.cancel.UpdateComplainRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.cancel.UpdateComplainResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.cancel.UpdateDockingStatusRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.cancel.UpdateDockingStatusResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.delete.DeleteDockingRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.delete.DeleteDockingResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.updatetime.UpdateDockingTimeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.updatetime.UpdateDockingTimeResponseDto;
import com.lannedor.wuliu.mobile.front.dto.edition.EditionResponseDto;
import com.lannedor.wuliu.mobile.front.dto.image.ImageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchRequestDto;
import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.AddDriverResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.ReAddDriverRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.ReAddDriverResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.advice.InsertMemberAdviceDescRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.advice.InsertMemberAdviceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayBaseDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayCreateOrderDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderStatusDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderStatusDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.RequestOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.ReponseOrderComplainDetailDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.RequestOrderComplainDetailDto;
import com.lannedor.wuliu.mobile.front.dto.register.RegisterRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillResponeDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.RequestChangePublishDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingIsPublishRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingIsPublishingResponseAddDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingListRequestAddDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingListResponseAddDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingRePublishRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingRepublishResponseDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResponseChangePublishDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.smscode.SmsLoginCodeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.loginout.LoginOutRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.find.ChgPasswordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.find.ChgPasswordResonseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.reset.ResetPasswordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.reset.ResetPasswordResonseDto;
import com.lzy.okhttputils.OkHttpUtils;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.ui.about.MycomplaintdetailActivity;
import com.pelvetro.driver.ui.about.Mycpmplaintactivity;
import com.pelvetro.driver.ui.about.SuggestionFeedBackActivity;
import com.pelvetro.driver.ui.authentication.AuthOkActivity;
import com.pelvetro.driver.ui.authentication.AuthingFirstActivity;
import com.pelvetro.driver.ui.authentication.DriverInfoActivity;
import com.pelvetro.driver.ui.authentication.VehicleInfoActivity;
import com.pelvetro.driver.ui.baidumap.SupplyMapActivity;
import com.pelvetro.driver.ui.goods.GoodsDetailActivity;
import com.pelvetro.driver.ui.order.CallRecordsActivity;
import com.pelvetro.driver.ui.order.RuncomplaintsActivity;
import com.pelvetro.driver.ui.order.WaybillActivity;
import com.pelvetro.driver.ui.order.WaybilldetailsActivity;
import com.pelvetro.driver.ui.personalcenter.MySettingActivity;
import com.pelvetro.driver.ui.progurdmoney.ProgurdActivity;
import com.pelvetro.driver.ui.register.RegisterActivity;
import com.pelvetro.driver.ui.shared.InviteListActivity;
import com.pelvetro.driver.ui.vehicle.MyVehicleActivity;
import com.pelvetro.driver.ui.vehicle.PublishVehicleActivity;
import com.pelvetro.driver.ui.vehicle.VehicleDetailsActivity;
import com.pelvetro.driver.util.CodeCountDownTimer;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.dialog.LoadingDialogHelper;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The older screens' requests. Each one posts its DTO as JSON to the url the screen built with
 * BaseApp.getUrl, tagged with the screen (so it is cancelled when the screen closes), through the
 * same okhttputils path the presenters use, and hands a successful reply to the screen's own
 * method. A request that cannot reach the server tells the screen through
 * BaseActivity.notifyNetworkFailure. Where a method takes two activities, one of them is null and
 * the other is the screen that gets the reply.
 */
public class RequestManager {

    /**
     * A lazily created singleton. It has no other fields, so one instance keeps no per-request
     * state between screens.
     */
    private static RequestManager instance;

    /**
     * Synchronized so that two threads making the first call cannot each create an instance. Later
     * calls only return the cached one.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /** What a screen does with a successful reply. */
    abstract static class Reply<T> {
        /**
         * Runs only after DialogCallback delivers a successful reply, and only while the screen is
         * not finishing. Each implementation casts or checks the screen itself.
         */
        abstract void onReply(T data);
    }

    /**
     * The shared JSON path. A null url, screen or DTO makes the call a silent no-op, so the screen
     * gets neither a reply nor a network-failure notice, and any loading state it shows is left as
     * it was.
     */
    private <T> void send(String url, final Activity activity, Object dto, Class<T> replyClass, final Reply<T> reply) {
        if (url == null || activity == null || dto == null) {
            return;
        }
        OkHttpUtils.post(url)
                .tag(activity)
                .upJson(dto)
                .execute(callback(activity, replyClass, reply));
    }

    /**
     * Builds the callback that send and uploadImage both use. replyClass is passed to
     * DialogCallback together with the screen, and the parsed reply arrives as data of that type.
     */
    private <T> DialogCallback<T> callback(final Activity activity, Class<T> replyClass, final Reply<T> reply) {
        return new DialogCallback<T>(activity, replyClass) {
            @Override
            public void onResponse(boolean isFromCache, T data, Request request, @Nullable Response response) {
                // A reply that arrives after the screen has started finishing is dropped. This
                // lets Reply code touch views, start activities or call finish without checking
                // the lifecycle itself.
                if (!activity.isFinishing()) {
                    reply.onReply(data);
                }
            }

            @Override
            public void onNetworkException(@Nullable Exception e) {
                // The superclass handles the error first. notifyNetworkFailure follows only for a
                // BaseActivity that is still alive, so any other Activity type gets just the
                // superclass behaviour.
                super.onNetworkException(e);
                if (activity instanceof BaseActivity && !activity.isFinishing()) {
                    ((BaseActivity) activity).notifyNetworkFailure();
                }
            }
        };
    }

    /**
     * Returns first when it is non-null, otherwise second. When both are null it returns null, and
     * send then returns without posting anything.
     */
    private static Activity either(Activity first, Activity second) {
        return first != null ? first : second;
    }

    // --- complaints ---

    public void post(String url, final Activity activity, RequestOrderComplainDto dto) {
        // The reply is parsed as ResponseOrderComplainDto. The screen must be a
        // Mycpmplaintactivity, or the cast inside onReply throws when the reply arrives.
        send(url, activity, dto, ResponseOrderComplainDto.class, new Reply<ResponseOrderComplainDto>() {
            @Override
            void onReply(ResponseOrderComplainDto data) {
                ((Mycpmplaintactivity) activity).handleComplaintResponse(data);
            }
        });
    }

    /**
     * Fills the complaint detail page from the parsed reply. It has the same cast rule: the caller
     * must be a MycomplaintdetailActivity.
     */
    public void post(String url, final Activity activity, RequestOrderComplainDetailDto dto) {
        send(url, activity, dto, ReponseOrderComplainDetailDto.class, new Reply<ReponseOrderComplainDetailDto>() {
            @Override
            void onReply(ReponseOrderComplainDetailDto data) {
                ((MycomplaintdetailActivity) activity).bindComplaintDetail(data);
            }
        });
    }

    /**
     * Uses the same request DTO as cancelComplaint but answers the detail page, which closes
     * itself. Java picks this overload by the parameter list, so a caller on the list page must
     * call cancelComplaint instead.
     */
    public void post(String url, final Activity activity, UpdateComplainRequestDto dto) {
        send(url, activity, dto, UpdateComplainResponseDto.class, new Reply<UpdateComplainResponseDto>() {
            @Override
            void onReply(UpdateComplainResponseDto data) {
                ((MycomplaintdetailActivity) activity).finishWithResult();
            }
        });
    }

    /** Cancels the complaint shown in row position of the complaint list. */
    public void cancelComplaint(String url, final Activity activity, UpdateComplainRequestDto dto, final int position) {
        // position is captured final and returned unchanged, so the list page knows which row the
        // reply belongs to.
        send(url, activity, dto, UpdateComplainResponseDto.class, new Reply<UpdateComplainResponseDto>() {
            @Override
            void onReply(UpdateComplainResponseDto data) {
                ((Mycpmplaintactivity) activity).cancelComplaintAt(position);
            }
        });
    }

    public void sendRequest(String url, final Activity activity, InsertMemberAdviceDescRequestDto dto) {
        // The reply content is not read. Any successful reply makes the feedback screen show its
        // success toast.
        send(url, activity, dto, InsertMemberAdviceResponseDto.class, new Reply<InsertMemberAdviceResponseDto>() {
            @Override
            void onReply(InsertMemberAdviceResponseDto data) {
                ((SuggestionFeedBackActivity) activity).showSuccessToast();
            }
        });
    }

    public void sendRequest(String url, final Activity activity, SelectRequestDto dto) {
        // Hands the whole SelectResponseDto to the complaint form's showOrderInfo. The screen must
        // be a RuncomplaintsActivity.
        send(url, activity, dto, SelectResponseDto.class, new Reply<SelectResponseDto>() {
            @Override
            void onReply(SelectResponseDto data) {
                ((RuncomplaintsActivity) activity).showOrderInfo(data);
            }
        });
    }

    public void sendRequest(String url, final Activity activity, AddComplainRequestDto dto) {
        // Only success matters here: submitSuccess receives nothing from the reply.
        send(url, activity, dto, AddComplainResponseDto.class, new Reply<AddComplainResponseDto>() {
            @Override
            void onReply(AddComplainResponseDto data) {
                ((RuncomplaintsActivity) activity).submitSuccess();
            }
        });
    }

    // --- driver authentication ---

    /** The driver's authentication data, for the screen that shows or edits it. */
    public void sendRequest(String url, final Activity activity, SearchDriverInfoRequestDto dto) {
        send(url, activity, dto, SearchDriverInfoResponseDto.class, new Reply<SearchDriverInfoResponseDto>() {
            @Override
            void onReply(SearchDriverInfoResponseDto data) {
                // Three screens share this request, so it dispatches by screen type. A reply that
                // reaches any other screen type is dropped without error.
                if (activity instanceof AuthOkActivity) {
                    ((AuthOkActivity) activity).bindDriverInfo(data);
                } else if (activity instanceof AuthingFirstActivity) {
                    ((AuthingFirstActivity) activity).bindDriverInfo(data);
                } else if (activity instanceof DriverInfoActivity) {
                    ((DriverInfoActivity) activity).onDriverInfoLoaded(data);
                }
            }
        });
    }

    /** The role of a driver not yet authenticated; the form starts empty whatever it says. */
    public void postRequestWithExtra(String url, Activity first, Activity second, SearchRoleInfoRequestDto dto) {
        // The tagged and notified screen is whichever of first and second is non-null, with first
        // preferred. The reply is parsed as SearchDriverPersonalCenterResponseDto, not as a role
        // reply.
        send(url, either(first, second), dto, SearchDriverPersonalCenterResponseDto.class, new Reply<SearchDriverPersonalCenterResponseDto>() {
            @Override
            void onReply(SearchDriverPersonalCenterResponseDto data) {
            }
        });
    }

    public void searchRoleInfo(String url, final Activity activity, SearchRoleInfoRequestDto dto) {
        // Sends the same kind of request DTO as postRequestWithExtra, but parses the reply as
        // SearchRoleInfoResponseDto and passes it to ProgurdActivity.showDepositStatus.
        send(url, activity, dto, SearchRoleInfoResponseDto.class, new Reply<SearchRoleInfoResponseDto>() {
            @Override
            void onReply(SearchRoleInfoResponseDto data) {
                ((ProgurdActivity) activity).showDepositStatus(data);
            }
        });
    }

    public void submitInfo(String url, final Activity activity, ReAddDriverRequestDto dto) {
        // Both submitInfo and submitAuthInfo post a ReAddDriverRequestDto and end in
        // showSubmitSuccess. They differ only in the reply class, AddDriverResponseDto here and
        // ReAddDriverResponseDto there, so choose the one whose reply matches the endpoint in url.
        send(url, activity, dto, AddDriverResponseDto.class, new Reply<AddDriverResponseDto>() {
            @Override
            void onReply(AddDriverResponseDto data) {
                ((VehicleInfoActivity) activity).showSubmitSuccess();
            }
        });
    }

    public void submitAuthInfo(String url, final Activity activity, ReAddDriverRequestDto dto) {
        send(url, activity, dto, ReAddDriverResponseDto.class, new Reply<ReAddDriverResponseDto>() {
            @Override
            void onReply(ReAddDriverResponseDto data) {
                ((VehicleInfoActivity) activity).showSubmitSuccess();
            }
        });
    }

    /** Uploads a picture as the multipart part "file"; the screen keeps the stored path. */
    public void uploadImage(String url, final Activity activity, File file) {
        // Only url and file are checked. The callback later calls isFinishing on the activity, so
        // callers must still pass a live screen.
        if (url == null || file == null) {
            return;
        }
        // Bypasses send because the body is a multipart form rather than JSON. It still reuses
        // callback for the lifecycle check and failure handling.
        OkHttpUtils.post(url)
                .tag(activity)
                .params("file", file)
                .execute(callback(activity, ImageResponseDto.class, new Reply<ImageResponseDto>() {
                    @Override
                    void onReply(ImageResponseDto data) {
                        // Three screens upload pictures, and each receives the ImageResponseDto
                        // through its own onImageUploaded. A reply sent to any other screen type
                        // is ignored.
                        if (activity instanceof DriverInfoActivity) {
                            ((DriverInfoActivity) activity).onImageUploaded(data);
                        } else if (activity instanceof VehicleInfoActivity) {
                            ((VehicleInfoActivity) activity).onImageUploaded(data);
                        } else if (activity instanceof RuncomplaintsActivity) {
                            ((RuncomplaintsActivity) activity).onImageUploaded(data);
                        }
                    }
                }));
    }

    // --- cargo and orders ---

    public void request(String url, final Activity activity, LbsSearchRequestDto dto) {
        // Only the reply body from getBodyDto reaches the map screen, which draws it as supply
        // markers.
        send(url, activity, dto, LbsSearchResponseDto.class, new Reply<LbsSearchResponseDto>() {
            @Override
            void onReply(LbsSearchResponseDto data) {
                ((SupplyMapActivity) activity).showSupplyMarkers(data.getBodyDto());
            }
        });
    }

    /**
     * loadDirect is captured and returned untouched, so the map screen can tell which kind of load
     * produced this page of cargo.
     */
    public void request(String url, final Activity activity, SearchCargoListRequestDto dto, final int loadDirect) {
        send(url, activity, dto, SearchCargoListResponseDto.class, new Reply<SearchCargoListResponseDto>() {
            @Override
            void onReply(SearchCargoListResponseDto data) {
                ((SupplyMapActivity) activity).handleCargoListResponse(data, loadDirect);
            }
        });
    }

    public void request(String url, final Activity activity, SearchCargoInfoRequestDto dto) {
        // Passes the full cargo reply to GoodsDetailActivity.showCargoInfo.
        send(url, activity, dto, SearchCargoInfoResponseDto.class, new Reply<SearchCargoInfoResponseDto>() {
            @Override
            void onReply(SearchCargoInfoResponseDto data) {
                ((GoodsDetailActivity) activity).showCargoInfo(data);
            }
        });
    }

    /** Takes the cargo: the new order is paid on the payment screen, which replaces this one. */
    public void request(String url, final Activity activity, RequestOrderPayCreateOrderDto dto) {
        send(url, activity, dto, ResponseOrderPayDto.class, new Reply<ResponseOrderPayDto>() {
            @Override
            void onReply(ResponseOrderPayDto data) {
                // openPayment runs before finish, so the payment screen is started while this
                // screen is still valid. If the reply body is null, no payment screen opens but
                // this screen still finishes.
                openPayment(activity, data);
                activity.finish();
            }
        });
    }

    /** The amount due of an unpaid order, paid on the payment screen. */
    public void request(String url, final Activity activity, RequestOrderPayBaseDto dto) {
        // Unlike the create-order overload, this screen stays open underneath the payment screen
        // and gets its result through request code 1.
        send(url, activity, dto, ResponseOrderPayDto.class, new Reply<ResponseOrderPayDto>() {
            @Override
            void onReply(ResponseOrderPayDto data) {
                openPayment(activity, data);
            }
        });
    }

    /**
     * Returns without doing anything when the reply body is null. Otherwise it sets
     * AppState.payContent to ORDERFEE before starting the payment screen, so the shared value is
     * in place when that screen opens.
     */
    private static void openPayment(Activity activity, ResponseOrderPayDto data) {
        if (data.getRetBodyDto() == null) {
            return;
        }
        AppState.payContent = PayEnum.PayContentEnum.ORDERFEE;
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra("omId", data.getRetBodyDto().getOmId());
        // The dues are sent as text through String.valueOf. For example, a dues value of 120.5
        // becomes the extra "120.5".
        intent.putExtra("omCost", String.valueOf(data.getRetBodyDto().getOmDues()));
        // Request code 1 is the code the calling screen sees in onActivityResult when the payment
        // screen closes.
        activity.startActivityForResult(intent, 1);
    }

    public void request(String url, final Activity activity, SelectOrderDescRequestDto dto) {
        // Passes the order detail reply to WaybilldetailsActivity.bindOrderDetail.
        send(url, activity, dto, SelectOrderDescResponseDto.class, new Reply<SelectOrderDescResponseDto>() {
            @Override
            void onReply(SelectOrderDescResponseDto data) {
                ((WaybilldetailsActivity) activity).bindOrderDetail(data);
            }
        });
    }

    /** Changes an order's status; status 8 deletes the order and closes its page. */
    public void changeOrderStatus(String url, final Activity activity, final RequestOrderStatusDto dto) {
        send(url, activity, dto, ResponseOrderStatusDto.class, new Reply<ResponseOrderStatusDto>() {
            @Override
            void onReply(ResponseOrderStatusDto data) {
                // The status comes from the request DTO captured at call time, not from the reply.
                // Any other value, for example 5, is passed to onStatusChanged and the page stays
                // open.
                int status = dto.getBodyDto().getChangeStatus();
                if (status == 8) {
                    ((WaybilldetailsActivity) activity).finishWithResult();
                } else {
                    ((WaybilldetailsActivity) activity).onStatusChanged(status);
                }
            }
        });
    }

    public void sendRequest(String url, final Activity activity, SearchOrderStatusListRequestDto dto) {
        // Passes the whole reply, list and all, to WaybillActivity.handleOrderList.
        send(url, activity, dto, SearchOrderStatusListResponseDto.class, new Reply<SearchOrderStatusListResponseDto>() {
            @Override
            void onReply(SearchOrderStatusListResponseDto data) {
                ((WaybillActivity) activity).handleOrderList(data);
            }
        });
    }

    public void sendRequest(String url, final Activity activity, SelectIphoneListRequestDto dto) {
        // Passes the whole reply to CallRecordsActivity.handleListResponse.
        send(url, activity, dto, SelectIphoneListResponseDto.class, new Reply<SelectIphoneListResponseDto>() {
            @Override
            void onReply(SelectIphoneListResponseDto data) {
                ((CallRecordsActivity) activity).handleListResponse(data);
            }
        });
    }

    // --- account ---

    /** Tells the server the driver logs out; the settings page has already closed. */
    public void sendRequest(String url, Activity activity, LoginOutRequestDto dto) {
        // Repeats send's null checks because this request is built here with a different tag.
        if (url == null || activity == null || dto == null) {
            return;
        }
        // Tagged with this manager rather than the screen, so a cancel by the settings screen's
        // tag does not cancel the logout. The reply still goes through callback, which drops it
        // once that screen is finishing.
        OkHttpUtils.post(url)
                .tag(this)
                .upJson(dto)
                .execute(callback(activity, ResponseBase.class, new Reply<ResponseBase>() {
                    @Override
                    void onReply(ResponseBase data) {
                    }
                }));
    }

    public void sendRequest(String url, Activity first, Activity second, RequestBaseDto dto) {
        // The chosen screen must be a MySettingActivity, because the reply casts to it.
        final Activity activity = either(first, second);
        send(url, activity, dto, EditionResponseDto.class, new Reply<EditionResponseDto>() {
            @Override
            void onReply(EditionResponseDto data) {
                ((MySettingActivity) activity).handleEditionResult(data);
            }
        });
    }

    /** Sends the sms code; the code button counts down a minute before it can be used again. */
    public void sendSmsCode(String url, final Activity activity, final TextView codeButton, SmsLoginCodeRequestDto dto) {
        // The countdown starts only after the server accepts the request. A failed send leaves the
        // code button usable at once.
        send(url, activity, dto, ResponseBaseDto.class, new Reply<ResponseBaseDto>() {
            @Override
            void onReply(ResponseBaseDto data) {
                // A total of 60 * 1000 ms with 1000 ms ticks, so the button updates 60 times, once
                // a second.
                new CodeCountDownTimer(60 * 1000, 1000, codeButton, activity).start();
            }
        });
    }

    public void register(String url, final Activity activity, RegisterRequestDto dto, String phone) {
        // The reply is parsed as UpLoginResponseDto and passed whole to
        // RegisterActivity.onRegisterResponse.
        send(url, activity, dto, UpLoginResponseDto.class, new Reply<UpLoginResponseDto>() {
            @Override
            void onReply(UpLoginResponseDto data) {
                ((RegisterActivity) activity).onRegisterResponse(data);
            }
        });
    }

    public void changePassword(String url, final Activity activity, ChgPasswordRequestDto dto) {
        send(url, activity, dto, ChgPasswordResonseDto.class, new Reply<ChgPasswordResonseDto>() {
            @Override
            void onReply(ChgPasswordResonseDto data) {
                // Shows the success message through the shared loading dialog helper. The password
                // screen stays open.
                LoadingDialogHelper.getInstance().showMessage(activity, "恭喜您,密码修改成功！");
            }
        });
    }

    public void resetPassword(String url, final Activity activity, ResetPasswordRequestDto dto, String phone) {
        send(url, activity, dto, ResetPasswordResonseDto.class, new Reply<ResetPasswordResonseDto>() {
            @Override
            void onReply(ResetPasswordResonseDto data) {
                // The toast is shown before finish while the screen is still alive. The screen
                // then closes without setting a result.
                ToastUtils.showToast(activity, "密码重置成功");
                activity.finish();
            }
        });
    }

    public void searchInviteRecords(String url, Activity first, Activity second, SearchMSCRecordRequestDto dto) {
        final Activity activity = either(first, second);
        send(url, activity, dto, SearchMSCRecordResponseDto.class, new Reply<SearchMSCRecordResponseDto>() {
            @Override
            void onReply(SearchMSCRecordResponseDto data) {
                // Only an InviteListActivity gets the records body. A reply sent to any other
                // screen is dropped.
                if (activity instanceof InviteListActivity) {
                    ((InviteListActivity) activity).showRecords(data.getRetBodyDto());
                }
            }
        });
    }

    // --- vehicle sources ---

    public void requestVehicleList(String url, final Activity activity, SearchDockingResourceListRequestDto dto) {
        send(url, activity, dto, SearchDockingResourceListResponseDto.class, new Reply<SearchDockingResourceListResponseDto>() {
            // Passes the whole list reply to MyVehicleActivity.handleListResponse.
            @Override
            void onReply(SearchDockingResourceListResponseDto data) {
                ((MyVehicleActivity) activity).handleListResponse(data);
            }
        });
    }

    /** Asks whether a vehicle can be published, then opens the publish page with its plate. */
    public void checkPublishVehicle(String url, Activity first, Activity second, ResourceDockingIsPublishRequestDto dto) {
        final Activity activity = either(first, second);
        send(url, activity, dto, ResourceDockingIsPublishingResponseAddDto.class, new Reply<ResourceDockingIsPublishingResponseAddDto>() {
            @Override
            void onReply(ResourceDockingIsPublishingResponseAddDto data) {
                // The publish page opens only when the reply has a body that contains a plate
                // code. Otherwise nothing visible follows a successful reply.
                if (data.getRetBodyDto() != null && data.getRetBodyDto().getPlateCode() != null) {
                    Intent intent = new Intent(activity, PublishVehicleActivity.class);
                    // The publish page receives a TAG extra of Publish along with the plate code.
                    // Request code 1 lets this screen see the result when the publish page closes.
                    intent.putExtra("TAG", "Publish");
                    intent.putExtra("plateCode", data.getRetBodyDto().getPlateCode());
                    activity.startActivityForResult(intent, 1);
                }
            }
        });
    }

    public void requestBackFill(String url, final Activity activity, BackFillRequestDto dto) {
        // Passes the reply to PublishVehicleActivity so it can fill its form from the server's
        // data.
        send(url, activity, dto, BackFillResponeDto.class, new Reply<BackFillResponeDto>() {
            @Override
            void onReply(BackFillResponeDto data) {
                ((PublishVehicleActivity) activity).fillFromBackFillResponse(data);
            }
        });
    }

    /** A vehicle source's details, for its detail page or for publishing it again. */
    public void requestVehicleDetail(String url, Activity first, Activity second, SearchDockingResourceRequestDto dto) {
        final Activity activity = either(first, second);
        send(url, activity, dto, SearchDockingResourceResponseDto.class, new Reply<SearchDockingResourceResponseDto>() {
            @Override
            void onReply(SearchDockingResourceResponseDto data) {
                // The publish page fills its form from the reply. The detail page stores the reply
                // with setResponseDto before showDetail, so the detail is drawn from the stored
                // value.
                if (activity instanceof PublishVehicleActivity) {
                    ((PublishVehicleActivity) activity).fillFromSearchResponse(data);
                } else if (activity instanceof VehicleDetailsActivity) {
                    ((VehicleDetailsActivity) activity).setResponseDto(data);
                    ((VehicleDetailsActivity) activity).showDetail();
                }
            }
        });
    }

    public void sendRequest(String url, Activity first, Activity second, SearchDockingResourceRequestDto dto) {
        // Delegates unchanged, so this overload and requestVehicleDetail behave the same.
        requestVehicleDetail(url, first, second, dto);
    }

    /** Moves a vehicle source to the top of the list; page is the list page it was shown on. */
    public void sendRequest(String url, Activity first, Activity second, UpdateDockingTimeRequestDto dto, int page) {
        final Activity activity = either(first, second);
        send(url, activity, dto, UpdateDockingTimeResponseDto.class, new Reply<UpdateDockingTimeResponseDto>() {
            @Override
            void onReply(UpdateDockingTimeResponseDto data) {
                // The reply body's current time becomes the displayed publish time. Without a
                // body, or on any screen other than VehicleDetailsActivity, nothing changes.
                if (data.getRetBodyDto() != null && activity instanceof VehicleDetailsActivity) {
                    ((VehicleDetailsActivity) activity).updatePublishTime(data.getRetBodyDto().getCurrentTime());
                }
            }
        });
    }

    public void sendRequest(String url, final Activity activity, DeleteDockingRequestDto dto) {
        send(url, activity, dto, DeleteDockingResponseDto.class, new Reply<DeleteDockingResponseDto>() {
            @Override
            void onReply(DeleteDockingResponseDto data) {
                // Success closes the screen with RESULT_OK so the screen that opened it can react.
                finishWithResult(activity);
            }
        });
    }

    public void sendRequest(String url, final Activity activity, UpdateDockingStatusRequestDto dto) {
        send(url, activity, dto, UpdateDockingStatusResponseDto.class, new Reply<UpdateDockingStatusResponseDto>() {
            @Override
            void onReply(UpdateDockingStatusResponseDto data) {
                // Same ending as the delete request: RESULT_OK, then the screen closes.
                finishWithResult(activity);
            }
        });
    }

    public void requestPublishVehicle(String url, final Activity activity, ResourceDockingListRequestAddDto dto, String publishType) {
        send(url, activity, dto, ResourceDockingListResponseAddDto.class, new Reply<ResourceDockingListResponseAddDto>() {
            @Override
            void onReply(ResourceDockingListResponseAddDto data) {
                // All three publish variants end here whatever their reply contains: a toast, then
                // the screen closes with RESULT_OK.
                published(activity);
            }
        });
    }

    public void requestRePublishVehicle(String url, final Activity activity, ResourceDockingRePublishRequestDto dto) {
        send(url, activity, dto, ResourceDockingRepublishResponseDto.class, new Reply<ResourceDockingRepublishResponseDto>() {
            @Override
            void onReply(ResourceDockingRepublishResponseDto data) {
                published(activity);
            }
        });
    }

    public void requestChangePublish(String url, final Activity activity, RequestChangePublishDto dto, String tag) {
        send(url, activity, dto, ResponseChangePublishDto.class, new Reply<ResponseChangePublishDto>() {
            @Override
            void onReply(ResponseChangePublishDto data) {
                published(activity);
            }
        });
    }

    private static void published(Activity activity) {
        // The toast is shown first while the screen is still alive, then the screen closes.
        ToastUtils.showToast(activity, "发布成功");
        finishWithResult(activity);
    }

    private static void finishWithResult(Activity activity) {
        // setResult must come before finish so the result reaches the screen that started this one
        // for result.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
