/*
 * Loads the paged message list and the detail of one message, and deletes messages, all for the
 * MessageCallback view. Each public method first calls its build helper. The helper creates a
 * request and its inner body DTO once, then refills the body and header on every call, so the same
 * objects are reused by later requests of that kind. The list call makes sure finishLoading
 * reaches the view on success and on every error path. The detail call uses a plain JsonCallback
 * instead of a DialogCallback.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.message.DeleteMessageRequestDto;
import com.lannedor.wuliu.mobile.front.dto.message.ReadMessageRequestDto;
import com.lannedor.wuliu.mobile.front.dto.message.ReadMessageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.MessageCallback;
import com.lzy.okhttputils.OkHttpUtils;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;

public class MessagePresenter extends BasePresenter<MessageCallback> {

    /**
     * The helpers create each request/body pair together and keep it for reuse. The body fields
     * are overwritten on each call, so a reused object holds only the values from the latest call.
     */
    SelectMessageListRequestDto  messageListRequest;
    SelectMessageListRequestDto.RequestSelectMessageListDto  messageListBody;
    ReadMessageRequestDto readRequest;
    ReadMessageRequestDto.ReadMessageBodyDto  readBody;
    DeleteMessageRequestDto deleteRequest;
    DeleteMessageRequestDto.RequestDeleteMessageDto   deleteBody;

    public void loadMessageList(Integer pageNum) {
        buildMessageListRequest(pageNum);
        OkHttpUtils.post(getUrl(R.string.getmessagelist))
                .tag(activity)
                .upJson(messageListRequest)
                .execute(new DialogCallback<SelectMessageListResponseDto>(activity, SelectMessageListResponseDto.class){
                    // Both error overrides call finishLoading before delegating to the default
                    // handling, so the view leaves its loading state whatever the failure.
                    @Override
                    public void onServerStateError(@Nullable String message) {
                        view.finishLoading();
                        super.onServerStateError(message);
                    }

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e){
                        view.finishLoading();
                        super.onRequestError(call, e);
                    }

                    // Network failures skip super: the view stops loading and shows its network
                    // state instead.
                    @Override
                    public void onNetworkException(@Nullable Exception ne) {
                        view.finishLoading();
                        view.showNetwork();
                    }

                    @Override
                    public void onResponse(boolean isFromCache, SelectMessageListResponseDto model,
                            Request request, @Nullable Response response) {

                        // Only a 200 response with at least one message reaches showMessageList.
                        // An empty or missing list, like a non-200 code, leads to reload; for
                        // example, a page that comes back with zero records also reloads.
                        if(model.getStateCode() == 200){
                            if(model.getRetBodyDto()!=null && model.getRetBodyDto().getSelectMessageListBodyDto()!=null
                                    && !model.getRetBodyDto().getSelectMessageListBodyDto().isEmpty())
                                view.showMessageList(model);
                            else
                                view.reload();
                        }else{
                            view.reload();
                        }
                        // Runs after both branches, so a successful response always ends the
                        // loading state.
                        view.finishLoading();
                    }
                });
    }

    public void loadMessageDetail(Long messageId) {
        buildReadRequest(messageId);
        // The callback is built without the activity, unlike the list and delete calls.
        OkHttpUtils.post(getUrl(R.string.queryMeassgeDetail))
                .tag(activity)
                .upJson(readRequest)
                .execute(new JsonCallback<ReadMessageResponseDto>(ReadMessageResponseDto.class) {

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e){
                        // This override only delegates to super, so errors get the default
                        // JsonCallback handling.
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, final ReadMessageResponseDto model,
                            Request request, @Nullable Response response) {
                        // A model without a body is silently ignored.
                        if (model != null && model.getRetBodyDto()!=null)
                            view.showReadMessage(model);
                    }
                });
    }

    /**
     * imIds is a raw ArrayList of message ids and is put into the delete body as is.
     */
    public void deleteMessages(ArrayList imIds) {
        buildDeleteRequest(imIds);
        OkHttpUtils.post(getUrl(R.string.deletemessage))
                .tag(activity)
                .upJson(deleteRequest)
                .execute(new DialogCallback<DeleteMessageRequestDto>(activity,DeleteMessageRequestDto.class) {

                    @Override
                    public void onRequestError(Call call, @Nullable Exception e){
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, final DeleteMessageRequestDto model,
                            Request request, @Nullable Response response) {
                        // Any non-null parsed model shows a fixed success toast. The list is not
                        // reloaded here, so refreshing it is up to the caller.
                        if (model != null)
                            ToastUtils.showToast(activity, "删除成功");
                    }
                });
    }

    // ---------------------------------- 辅助方法区 -------------------------------------- //
    void buildMessageListRequest(int pageNum){
        if(messageListRequest==null){
            messageListRequest = new SelectMessageListRequestDto();
            messageListBody = messageListRequest.new RequestSelectMessageListDto();
        }
        // The page size is fixed at 20 and pageNum goes in as the current page; for example,
        // pageNum 2 requests the second block of 20.
        messageListBody.setPageSize(20);
        messageListBody.setCurrentPage(pageNum);
        messageListBody.setSsoRpin("");
        messageListRequest.setReqHeader(buildReqHeader());
        messageListRequest.setBodyDto(messageListBody);
    }

    void buildReadRequest(Long messageId){
        if(readRequest==null){
            readRequest = new ReadMessageRequestDto();
            readBody = readRequest.new ReadMessageBodyDto();
        }
        readBody.setImId(messageId);
        readRequest.setReqHeader(buildReqHeader());
        readRequest.setBodyDto(readBody);
    }

    void buildDeleteRequest(ArrayList imIds){
        if(deleteRequest==null){
            deleteRequest = new DeleteMessageRequestDto();
            deleteBody = deleteRequest.new RequestDeleteMessageDto();
        }
        // The body is attached before setImId runs. This still works because the request holds a
        // reference to the same body object, so the ids set afterwards are sent.
        deleteRequest.setBodyDto(deleteBody);
        deleteBody.setImId(imIds);
        deleteRequest.setReqHeader(buildReqHeader());
    }
}
