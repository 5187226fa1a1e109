/*
 * Shows a paged list of waybills fetched with searchOrderStatus(4, page) from FreightPresenter,
 * whose results and failures come back through the FreightFeeCallback methods. Each row's buttons
 * report to onClick(int, String), which opens the evaluation screen, opens a popup to enter
 * freight, or asks for a QR code. The answers to those actions are written into the matching entry
 * of orders and shown by notifying the adapter, without reloading the page. Three fields are
 * shared across the callbacks. pageNum is reset by refresh, advanced by load-more and stepped back
 * by dismissProgress. orders holds the rows. stateView shows an empty, offline or failed state
 * inside the list, but only while no rows are present.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presentation.adapter.WaybillAdapter;
import com.pelvetro.driver.presenter.FreightPresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.FreightFeeCallback;
import com.pelvetro.driver.widget.ItemActionListener;
import com.pelvetro.driver.widget.popup.PaymentFreightPopup;
import com.pelvetro.driver.widget.popup.QrCodePopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.view.AdaListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WaybillActionListFragment extends PresenterFragment<FreightPresenter>
        implements FreightFeeCallback, ItemActionListener, AdaListView.OnLoadListener {

    /**
     * Id of the view last passed to onClick(View), overwritten on every click.
     */
    int lastClickedId;

    private View loadDataView;
    private View noNetworkView;
    private TextView retryTextView;
    private TextView retryLoadTextView;
    private View exceptionView;
    private Button lookMarketButton;

    private AdaListView listView;
    /**
     * Index into orders of the row last tapped or acted on. The QR code and activity result
     * answers are written to whatever row this points to when the answer arrives.
     */
    private int selectedPosition;
    /**
     * Row that the last freight fill request was sent for. It is set in the confirm branch of
     * dialogClickListener and read by showFeeAmount, so the returned fee goes to that row even if
     * selectedPosition changes in between.
     */
    private SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList freightOrder;
    /**
     * Fee text of the row whose QR code is shown, copied from orders in showFreightFee and passed
     * to QrCodePopup.
     */
    private String freightFee;

    /**
     * Backing list handed to WaybillAdapter in initData. It is only changed in place (cleared,
     * appended, rows edited), and each change is followed by notifyDataSetChanged.
     */
    private List<SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList> orders;

    private WaybillAdapter adapter;


    /**
     * The one state view currently added as a child of listView (loadDataView, noNetworkView or
     * exceptionView), or null before any has been shown.
     */
    private View stateView;

    /**
     * Page sent by loadPage, starting at 1.
     */
    private Integer pageNum = 1;
    /**
     * omViewId of the row whose QR code is shown, taken from orders and passed to QrCodePopup.
     */
    private String omViewId;

    /**
     * Only one QR popup is referenced at a time; showFreightFee dismisses the old one before
     * building the next.
     */
    private QrCodePopup qrCodeDialog;

    /**
     * Built on the first freight tap in onClick(int, String) and reused after that;
     * freightDialogHelper is what shows it at the bottom of the screen.
     */
    private PaymentFreightPopup freightDialog;
    private StatusBarHelper freightDialogHelper;

    @Override
    public void showOrderStatusList(SearchOrderStatusListResponseDto responseDto) {
        // Either a refresh or a load-more may be waiting on this response, so both indicators are
        // stopped.
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
        // The state view is only hidden, not removed, so the state methods can show it again just
        // by changing its visibility.
        if (stateView != null && stateView.getVisibility() == View.VISIBLE) {
            stateView.setVisibility(View.GONE);
        }
        // Page 1 means a first load or refresh, so earlier rows are replaced; later pages are
        // appended. Example: page 2 with 20 rows after a full first page leaves 40 rows.
        if (pageNum == 1) {
            orders.clear();
        }
        orders.addAll(responseDto.getRetBodyDto().getSearchOrderListBodyDto());
        // A page with fewer than 20 rows is treated as the last one: 20 rows keeps load-more on,
        // 13 rows turns it off.
        if (responseDto.getRetBodyDto().getSearchOrderListBodyDto().size() < 20){
            listView.setLoadAble(false);
        }else {
            listView.setLoadAble(true);
        }
        adapter.notifyDataSetChanged();
    }

    /** 显示二维码 **/
    @Override
    public void showFreightFee(FreightQrCodeResponseDto responseDto) {
        // The URL comes from the response, but the order number and fee shown beside it are read
        // from the row in orders.
        String freightQrCodeUrl = responseDto.getBodyDto().getQrCodeUrl();
        omViewId = orders.get(selectedPosition).getOmVievId();
        freightFee = orders.get(selectedPosition).getFfee().toString();
        // Closing the old popup first matters because dismissListener always dismisses whatever
        // qrCodeDialog currently refers to, which is the new popup once this field is replaced.
        if (qrCodeDialog != null) {
            qrCodeDialog.dismiss();
        }
        qrCodeDialog = new QrCodePopup(activity, omViewId, freightFee, freightQrCodeUrl, dismissListener);
        qrCodeDialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showFeeAmount(BigDecimal ffee) {
        // The returned fee is written into the row the fill request was sent for, marking it as
        // freight status 1 without a reload.
        freightOrder.setFfee(ffee);
        freightOrder.setFstatus(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Class<FreightPresenter> getPresenterClass() {
        return FreightPresenter.class;
    }

    /**
     * The first argument is what sets this list apart from the other waybill lists, which pass 5
     * and 6.
     */
    public void loadPage() {
        presenter.searchOrderStatus(4, pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    public void initView() {
        // The state views are inflated without a parent so they can be added to listView later;
        // their market and retry buttons all go to onClick(View).
        LayoutInflater inflater = getLayoutInflater(null);
        loadDataView = inflater.inflate(R.layout.load_data, null);
        noNetworkView = inflater.inflate(R.layout.view_no_network, null);
        exceptionView = inflater.inflate(R.layout.view_data_exception, null, false);
        lookMarketButton = (Button) loadDataView.findViewById(R.id.look_market);
        retryTextView = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        retryLoadTextView = (TextView) exceptionView.findViewById(R.id.txt_retry_load);
        listView = (AdaListView) rootView.findViewById(R.id.waybill_listview);
        listView.setOnLoadListener(this);
        lookMarketButton.setOnClickListener(this);
        retryTextView.setOnClickListener(this);
        retryLoadTextView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        orders = new ArrayList<com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList>();
        adapter = new WaybillAdapter(activity, orders , this);
        // The list's scroll and action state are reset and the adapter attached before loadPage,
        // so the first response has an adapter to notify.
        listView.onScrollStateChanged(null, 0);
        listView.resetAction();
        listView.setAdapter(adapter);
        // A row tap saves its position so onActivityResult can update that row, then opens the
        // details screen with request code 1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectedPosition = position;
                Intent intent = new Intent(activity, WaybillDetailsAct.class);
                intent.putExtra("omId", orders.get(position).getOmId());
                startActivityForResult(intent, 1);
            }
        });
        // dismissListener has to exist before showFreightFee builds any QR popup, because it is
        // passed to the popup there.
        dismissListener = new DismissClickListener();
        // Marks this screen as the current page in shared global state.
        AppState.currentPage = PageEnum.WAYBILLLIST;
        loadPage();
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result changes nothing.
        if (resultCode == -1) {
            if (requestCode == 1){
                if (data != null){
                    // A money extra of 0, or none at all, leaves the fee unchanged. A value such
                    // as 150 becomes a fee of 150 and sets freight status 1, the same as
                    // showFeeAmount does.
                    int money = data.getIntExtra("money", 0);
                    boolean evaluateActState = data.getBooleanExtra("evaluateShipper", false);
                    SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList searchOrderStatusListBodyDto = orders.get(selectedPosition);
                    if (money != 0){
                        searchOrderStatusListBodyDto.setFfee(BigDecimal.valueOf(money));
                        searchOrderStatusListBodyDto.setFstatus(1);
                    }
                    // If evaluateShipper is true, the row is marked as evaluated; this is checked
                    // separately from the fee.
                    if (evaluateActState){
                        searchOrderStatusListBodyDto.setEvaluate(1);
                    }
                    adapter.notifyDataSetChanged();
                }
            }else if (requestCode == 4){
                orders.get(selectedPosition).setEvaluate(1);
                adapter.notifyDataSetChanged();
            }

        }
    }


    @Override
    public void onClick(int position, String text) {
        // The adapter reports the tapped button by its label, which is compared with string
        // resources; a label that matches none only updates selectedPosition.
        selectedPosition = position;
        if (getString(R.string.evaluate_shipper).equals(text)){
            Intent intent = new Intent(activity, EvaluateAct.class);
            intent.putExtra("omId", orders.get(position).getOmId());
            intent.putExtra("header", orders.get(position).getOmReserveOne());
            intent.putExtra("name", orders.get(position).getOmShipperName());
            startActivityForResult(intent, 4);
        }else if (getString(R.string.txt_already_fright).equals(text)) {
            // The popup and its helper are created together once; a tap while the popup is already
            // showing does nothing.
            if (freightDialog == null){
                freightDialogHelper = new StatusBarHelper(activity);
                freightDialog = new PaymentFreightPopup(activity, dialogClickListener);
            }
            if (!freightDialog.isShowing()){
                freightDialogHelper.setPopupWindow(freightDialog);
                freightDialogHelper.showAtBottom();
            }
        } else if (getString(R.string.text_title_qrcode).equals(text)) {
            // The presenter's answer arrives in showFreightFee.
            presenter.loadQrCode(orders.get(selectedPosition).getOmId());
        }
    }

    @Override
    public void onClick(View v) {
        lastClickedId = v.getId();
        // look_market finishes the host activity with result code 300; either retry view asks
        // again for the current pageNum.
        if (R.id.look_market == lastClickedId){
            activity.setResult(300);
            activity.finish();
        }else if (R.id.txt_retry == lastClickedId
                || R.id.txt_retry_load == lastClickedId){
            loadPage();
        }
    }

    @Override
    public void showNetwork() {
        // State views are used only when there are no rows; when rows are on screen, a toast
        // reports the network error and the rows stay.
        if (orders.size() == 0) {
            // When switching to another state view, the old one is removed before the new one is
            // added, so only one is attached; the removal is skipped when listView has no child at
            // index 0.
            if (stateView != noNetworkView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(stateView);
                }
                stateView = noNetworkView;
                listView.addView(stateView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
            } else if (stateView != null && stateView.getVisibility() == View.GONE) {
                stateView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showNetworkError(activity);
        }
    }

    @Override
    public void reload() {
        // Same pattern as showNetwork, but with exceptionView and a load-error toast.
        if (orders.size() == 0) {
            if (stateView != exceptionView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(stateView);
                }
                stateView = exceptionView;
                listView.addView(stateView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
            } else if (stateView != null && stateView.getVisibility() == View.GONE) {
                stateView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showLoadError(activity);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and dismissProgress rolls it back.
        pageNum ++;
        loadPage();
    }

    @Override
    public void showEmpty() {
        // An empty first page means the list itself is now empty, so old rows are dropped.
        if (pageNum == 1) {
            orders.clear();
            adapter.notifyDataSetChanged();
        }
        // Rows remain here only when a later page comes back empty, and in that case load-more is
        // turned off.
        if (orders.size() == 0) {
            if (stateView != loadDataView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(stateView);
                }
                stateView = loadDataView;
                listView.addView(stateView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
            } else if (stateView != null && stateView.getVisibility() == View.GONE) {
                stateView.setVisibility(View.VISIBLE);
            }
        }else {
            listView.setLoadAble(false);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, which makes showOrderStatusList replace the rows.
        pageNum = 1;
        loadPage();
    }

    @Override
    public void dismissProgress() {
        // Page 1 is the lower limit: pageNum 3 becomes 2, while 1 stays 1.
        if (pageNum != 1) {
            pageNum --;
        }
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loading image if the list is still on screen when the fragment is destroyed.
        if (listView.isShown()){
            listView.hideLoadingImage();
        }
    }

    private DismissClickListener dismissListener;

    /**
     * Close handler given to each QrCodePopup. It reads qrCodeDialog at click time, so it acts on
     * the latest popup.
     */
    class DismissClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            qrCodeDialog.dismiss();
        }
    }

    /**
     * 点击不同区域时回调
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Confirm sends the freight only after the popup's validateFreight passes; cancel and
            // the outer layout just close the popup.
            switch (v.getId()) {
                case R.id.btn_certain:
                    if (freightDialog.validateFreight()){
                        freightDialog.dismiss();
                        freightOrder = orders.get(selectedPosition);
                        // The entered text is parsed with Integer.valueOf and sent with the row's
                        // omId; the fee that comes back is handled by showFeeAmount.
                        presenter.fillFreight(Integer.valueOf(freightDialog.getFreight()), freightOrder.getOmId());
                    }
                    break;
                case R.id.btn_cancel:
                case R.id.relativeLayout:
                    freightDialog.dismiss();
                    break;
            }
        }
    };
}
