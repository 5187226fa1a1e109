/*
 * Driver's waybill list: DriverOrderListPresenter fetches pages of orders and calls back into the
 * OrderStatusListCallback methods, which fill one orders list shown through WaybillAdapter. Row
 * buttons reach onClick(int, String), which picks an action by comparing the button label with
 * string resources and then calls the presenter, opens a dialog or popup, or starts an activity
 * for a result. Presenter callbacks and activity results then edit the affected order in place and
 * call notifyDataSetChanged. When the list is empty, one of three placeholder views is added to
 * the list view for an empty result, no network or a load error.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presentation.adapter.WaybillAdapter;
import com.pelvetro.driver.presenter.DriverOrderListPresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.OrderStatusListCallback;
import com.pelvetro.driver.widget.ItemActionListener;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.popup.PaymentFreightPopup;
import com.pelvetro.driver.widget.popup.QrCodePopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of waybills. selectedPosition is the row last tapped, and every later async result or
 * activity result except the freight fee is applied to orders at that index.
 */
public class WaybillListFragment4 extends PresenterFragment<DriverOrderListPresenter> implements
        OrderStatusListCallback, ItemActionListener, AdaListView.OnLoadListener {
    /**
     * Created together with payPopup on the first fee tap and reused to show it at the bottom.
     */
    private StatusBarHelper bottomDialog;
    private WaybillAdapter adapter;
    /**
     * Handed to every QrCodePopup so its close control dismisses the popup held in qrPopup.
     */
    private DismissClickListener dismissListener;
    private PaymentFreightPopup payPopup;
    private QrCodePopup qrPopup;
    private AdaListView listView;
    /**
     * One-based page number: refresh resets it to 1, load more increments it before requesting,
     * and dismissProgress steps it back unless it is on page 1.
     */
    private Integer pageNo = 1;
    private int selectedPosition;
    /**
     * Row captured when a fee is sent, so showPayAmount updates that order even if
     * selectedPosition changes before the reply.
     */
    private SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList freightOrder;
    /**
     * currentEmptyView is whichever placeholder was last added to listView, or null before the
     * first one; comparing against it keeps the same view from being added twice.
     */
    private View loadingView, noNetworkView, exceptionView, currentEmptyView;
    private TextView retryNetworkText, retryLoadText;
    private Button lookMarketButton;
    private int clickedId;
    private AlertDialog alertDialog;
    /**
     * View id and fee of the selected row, kept from the last QR popup.
     */
    private String omViewId, ffee;
    /**
     * Created in initData and given to the adapter; the fragment only clears, appends to or edits
     * it in place, then calls notifyDataSetChanged.
     */
    private List<SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList> orders;

    /**
     * Any button closes the dialog; only the confirm button sends status 5 for the selected row,
     * the same value the expired-waybill button sends without asking.
     */
    View.OnClickListener cancelConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    presenter.updateOrderStatus(orders.get(selectedPosition).getOmId(), 5);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Same pattern as cancelConfirmListener, but the confirm button sends status 4.
     */
    View.OnClickListener loadingConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    presenter.updateOrderStatus(orders.get(selectedPosition).getOmId(), 4);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * On confirm the popup stays open until validateFreight passes, and the entered fee is then
     * parsed with Integer.valueOf, which throws on text that is not a whole number. A tap on the
     * background layout or on cancel just closes the popup.
     */
    View.OnClickListener payPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_certain:
                    if (payPopup.validateFreight()) {
                        payPopup.dismiss();
                        freightOrder = orders.get(selectedPosition);
                        presenter.fillFreight(Integer.valueOf(payPopup.getFreight()), freightOrder.getOmId());
                    }
                    break;
                case R.id.relativeLayout:
                case R.id.btn_cancel:
                    payPopup.dismiss();
                    break;
            }
        }
    };

    public WaybillListFragment4() {
    }

    /**
     * Sets the global pay content to the order fee before opening WXPayEntryActivity with the
     * order id and amount; a successful return on request code 2 reaches onActivityResult, which
     * sets the row status to 2 and opens its details.
     */
    @Override
    public void showPayResult(ResponseOrderPayDto responseOrderPayDto) {
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        AppState.payContent = PayEnum.PayContentEnum.ORDERFEE;
        intent.putExtra("omId", responseOrderPayDto.getRetBodyDto().getOmId());
        intent.putExtra("omCost", responseOrderPayDto.getRetBodyDto().getOmDues().toString());
        startActivityForResult(intent, 2);
    }

    @Override
    public void showOrderStatuses(SearchOrderStatusListResponseDto data) {
        // Stops both pull indicators and hides a visible placeholder; the placeholder is only set
        // to GONE, so reload, showEmpty or showNetwork can show it again.
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()) {
            listView.hideLoadingImage();
        }
        if (currentEmptyView != null && currentEmptyView.getVisibility() == View.VISIBLE) {
            currentEmptyView.setVisibility(View.GONE);
        }
        // Page 1 replaces the list; later pages append to it.
        if (pageNo == 1) {
            orders.clear();
        }
        listView.setLoadAble(true);
        orders.addAll(data.getRetBodyDto().getSearchOrderListBodyDto());
        // A page shorter than 20 rows is taken as the last one and turns load-more off; e.g. page
        // 3 returning 12 orders appends them and stops further paging, while exactly 20 keeps it
        // on.
        if (data.getRetBodyDto().getSearchOrderListBodyDto().size() < 20) {
            listView.setLoadAble(false);
        } else {
            listView.setLoadAble(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the row at selectedPosition for the view id and fee, closes any QR popup still open,
     * and shows a new one centred over the fragment.
     */
    @Override
    public void showPayQrCode(FreightQrCodeResponseDto responseDto) {
        String qrCodeUrl = responseDto.getBodyDto().getQrCodeUrl();
        omViewId = orders.get(selectedPosition).getOmVievId();
        ffee = orders.get(selectedPosition).getFfee().toString();
        if (qrPopup != null) {
            qrPopup.dismiss();
        }
        qrPopup = new QrCodePopup(activity, omViewId, ffee, qrCodeUrl, dismissListener);
        qrPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Writes the status into the row at selectedPosition, which must still be the row the status
     * request was sent for.
     */
    @Override
    public void showOrderStatusChanged(Integer omStatus) {
        SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList order = orders.get(selectedPosition);
        orders.get(selectedPosition).setOmStatus(omStatus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPayAmount(BigDecimal ffee) {
        // Written into the row the fill request was sent for. Setting a fee also sets fstatus
        // to 1, the same as the detail-result path in onActivityResult.
        freightOrder.setFfee(ffee);
        freightOrder.setFstatus(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Class<DriverOrderListPresenter> getPresenterClass() {
        return DriverOrderListPresenter.class;
    }

    /**
     * Requests the page in pageNo with a null first argument; callers set pageNo before calling.
     */
    public void loadPage() {
        presenter.searchOrderStatus(null, pageNo);
    }

    /**
     * With no rows, swaps the error placeholder into listView: the previous placeholder is removed
     * only when listView has a child, then the error view is added; if it is already current but
     * hidden, it is shown again. With rows present, only a toast is shown and the rows stay.
     */
    @Override
    public void reload() {
        if (orders.size() == 0) {
            if (currentEmptyView != exceptionView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(currentEmptyView);
                }
                currentEmptyView = exceptionView;
                listView.addView(currentEmptyView, -1, -1);
            } else if (currentEmptyView != null && currentEmptyView.getVisibility() == View.GONE) {
                currentEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showLoadError(activity);
        }
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        loadPage();
    }

    @Override
    public void showEmpty() {
        // An empty first page means the list itself is now empty, so old rows are dropped.
        if (pageNo == 1) {
            orders.clear();
            adapter.notifyDataSetChanged();
        }
        // With no rows, this puts the empty-list placeholder in place, the same way reload
        // does. With rows present, an empty page ends load-more.
        if (orders.size() == 0) {
            if (currentEmptyView != loadingView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(currentEmptyView);
                }
                currentEmptyView = loadingView;
                listView.addView(currentEmptyView, -1, -1);
            } else if (currentEmptyView != null && currentEmptyView.getVisibility() == View.GONE) {
                currentEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            listView.setLoadAble(false);

        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadPage();
    }

    @Override
    public void dismissProgress() {
        // Example: load-more moves pageNo to 3, the request fails, and this puts it back to 2, so
        // the next load-more asks for page 3 again.
        if (pageNo != 1) {
            pageNo--;
        }
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()) {
            listView.hideLoadingImage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    public void initData() {
        // The list and adapter are created before the first loadPage, so callbacks from that
        // request find them in place.
        orders = new ArrayList<>();
        adapter = new WaybillAdapter(activity, orders, this);
        listView.onScrollStateChanged(null, 0);
        listView.resetAction();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the row so the detail result on request code 1 is written back to it.
                selectedPosition = position;
                Intent intent = new Intent(activity, WaybillDetailsAct.class);
                intent.putExtra("omId", orders.get(position).getOmId());
                startActivityForResult(intent, 1);
            }
        });
        dismissListener = new DismissClickListener();
        // Marks the waybill list as the current page in global state; onClick sets it again before
        // a pay request.
        AppState.currentPage = PageEnum.WAYBILLLIST;
        loadPage();
    }

    @Override
    public void initView() {
        // The three placeholders are inflated with no parent and added to listView only when
        // needed; their buttons report to onClick(View).
        LayoutInflater inflater = getLayoutInflater(null);
        loadingView = inflater.inflate(R.layout.load_data, null);
        noNetworkView = inflater.inflate(R.layout.view_no_network, null);
        exceptionView = inflater.inflate(R.layout.view_data_exception, null, false);
        lookMarketButton = (Button) loadingView.findViewById(R.id.look_market);
        retryNetworkText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        retryLoadText = (TextView) exceptionView.findViewById(R.id.txt_retry_load);
        listView = (AdaListView) rootView.findViewById(R.id.waybill_listview);
        listView.setOnLoadListener(this);
        lookMarketButton.setOnClickListener(this);
        retryNetworkText.setOnClickListener(this);
        retryLoadText.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled; any other result leaves the rows unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                /**运单详情页面跳转*/
                case 1:
                    // Missing extras read as 0 or false and mean no change, so only non-zero or
                    // true values are written. Example: status 0 and money 150 keep the status,
                    // set ffee to 150 and set fstatus to 1.
                    if (data != null) {
                        int status = data.getIntExtra("currentOrderStatus", 0);/**运单详情页面修改后的状态值*/
                        int fee = data.getIntExtra("money", 0);/**货主支付过后的计中运费*/
                        boolean isComplaint = data.getBooleanExtra("airRunComplaints", false);/**是否空跑投诉过了*/
                        boolean isEvaluate = data.getBooleanExtra("evaluateShipper", false);/**是否评价过*/

                        SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList order = orders.get(selectedPosition);
                        if (status != 0) {
                            order.setOmStatus(status);
                        }
                        if (fee != 0) {
                            order.setFfee(BigDecimal.valueOf(fee));
                            order.setFstatus(1);
                        }
                        if (isComplaint) {
                            order.setOmReserveThree("1");
                        }
                        if (isEvaluate) {
                            order.setEvaluate(1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;

                /** 已收款后，跳入详情 */
                case 2:
                    // After payment the row gets status 2, then its details open with request code
                    // 1 so any change made there flows back through case 1.
                    showOrderStatusChanged(2);
                    Intent intent = new Intent(activity, WaybillDetailsAct.class);
                    intent.putExtra("omId", orders.get(selectedPosition).getOmId());
                    startActivityForResult(intent, 1);
                    break;

                /**空跑投诉后，处理ui*/
                case 3:
                    // Sets the same complaint flag that case 1 sets from the airRunComplaints
                    // extra.
                    orders.get(selectedPosition).setOmReserveThree("1");
                    adapter.notifyDataSetChanged();
                    break;

                /**评价后，订单状态变为已评价*/
                case 4:
                    orders.get(selectedPosition).setEvaluate(1);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(int position, String buttonText) {
        // Every branch targets the tapped row through selectedPosition, which later callbacks and
        // dialog listeners read. A label matching none of the string resources does nothing.
        selectedPosition = position;
        Intent intent;
        if (getString(R.string.Cancel_waybill).equals(buttonText)) {
            alertDialog = DialogFactory.getInstance().showConfirmDialog(activity, cancelConfirmListener, R.string.Cancel_waybill, R.string.Close_cancel_waybill, R.string.txt_confirm, R.string.txt_dialog_cancle);
        } else if (getString(R.string.txt_to_pay).equals(buttonText)) {
            AppState.currentPage = PageEnum.WAYBILLLIST;
            presenter.loadOrderPay(orders.get(position).getOmId());
        } else if (getString(R.string.txt_run_emptycomplaint).equals(buttonText)) {
            intent = new Intent(activity, RunCompleAct.class);
            intent.putExtra("omId", orders.get(position).getOmId());
            startActivityForResult(intent, 3);
        } else if (getString(R.string.evaluate_shipper).equals(buttonText)) {
            intent = new Intent(activity, EvaluateAct.class);
            intent.putExtra("omId", orders.get(position).getOmId());
            intent.putExtra("header", orders.get(position).getOmReserveOne());
            intent.putExtra("name", orders.get(position).getOmShipperName());
            startActivityForResult(intent, 4);
        } else if (getString(R.string.Rate_of_loading).equals(buttonText)) {
            alertDialog = DialogFactory.getInstance().showConfirmDialog(activity, loadingConfirmListener, R.string.Rate_of_loading, R.string.parent_loading, R.string.txt_confirm, R.string.txt_dialog_cancle);
        } else if (getString(R.string.txt_already_fright).equals(buttonText)) {
            // The popup and its bottom helper are built once and reused; a tap while the popup is
            // showing is ignored.
            if (payPopup == null) {
                bottomDialog = new StatusBarHelper(activity);
                payPopup = new PaymentFreightPopup(activity, payPopupListener);
            }
            if (!payPopup.isShowing()) {
                bottomDialog.setPopupWindow(payPopup);
                bottomDialog.showAtBottom();
            }
        } else if (getString(R.string.text_title_qrcode).equals(buttonText)) {
            // The reply arrives in showPayQrCode, which reads the row at selectedPosition set
            // above.
            presenter.loadFreightQrCode(orders.get(position).getOmId());
        } else if (getString(R.string.text_waybill_expired).equals(buttonText)) {
            // Sends status 5 at once, with no confirm dialog.
            presenter.updateOrderStatus(orders.get(position).getOmId(), 5);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the placeholder buttons: look_market ends the host activity with result code
        // 300, and both retry texts reload the current pageNo without resetting it.
        clickedId = v.getId();
        if (R.id.look_market == clickedId) {
            activity.setResult(300);
            activity.finish();
        } else if (R.id.txt_retry == clickedId || R.id.txt_retry_load == clickedId) {
            loadPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listView.isShown()) {
            listView.hideLoadingImage();
        }
    }

    @Override
    public void showNetwork() {
        if (orders.size() == 0) {
            // Works like reload, but with the no-network placeholder and a network toast.
            if (currentEmptyView != noNetworkView) {
                if (listView.getChildAt(0) != null) {
                    listView.removeView(currentEmptyView);
                }
                currentEmptyView = noNetworkView;
                listView.addView(currentEmptyView, -1, -1);
            } else if (currentEmptyView != null && currentEmptyView.getVisibility() == View.GONE) {
                currentEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showNetworkError(activity);
        }
    }

    /**
     * Closes the popup held in qrPopup; that field is assigned right after the popup receiving
     * this listener is built.
     */
    class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            qrPopup.dismiss();
        }
    }
}
