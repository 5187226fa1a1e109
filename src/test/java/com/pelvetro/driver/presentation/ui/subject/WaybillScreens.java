package com.pelvetro.driver.presentation.ui.subject;

import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import java.util.List;

/** Reaching the waybill screens as the app does (Me tab → waybill lists → detail), and their rows. */
final class WaybillScreens {
    private WaybillScreens() {
    }

    /** Starts the app on the Me tab and waits for the logged-in driver's profile (approved). */
    static HomeAct me() {
        HomeAct home = Screens.openMe();
        TextView state = home.findViewById(R.id.txt_auth_states);
        Screens.waitFor(() -> "已认证".equals(state.getText().toString()));
        return home;
    }

    /** Taps the Me tab's waybill row (all, to pay, to load...), which opens the waybills on that tab. */
    static WaybillAct open(int meRow) {
        me().findViewById(meRow).performClick();
        return Screens.next(WaybillAct.class);
    }

    /** The list position of the waybill with that number, or -1. */
    static int position(WaybillAct waybills, String viewId) {
        List<Object> items = Screens.items(waybills.findViewById(R.id.waybill_listview));
        for (int i = 0; i < items.size(); i++) {
            if (viewId.equals(((ResponseSearchOrderStatusList) items.get(i)).getOmVievId())) {
                return i;
            }
        }
        return -1;
    }

    /** The waybill with that number as the list holds it, once the list shows it. */
    static ResponseSearchOrderStatusList row(WaybillAct waybills, String viewId) {
        Screens.waitFor(() -> position(waybills, viewId) >= 0);
        return (ResponseSearchOrderStatusList) Screens.items(waybills.findViewById(R.id.waybill_listview))
                .get(position(waybills, viewId));
    }

    /** The row the list lays out for that waybill, scrolled to once the list holds it. */
    static View rowView(WaybillAct waybills, String viewId) {
        Screens.waitFor(() -> position(waybills, viewId) >= 0);
        ListView list = waybills.findViewById(R.id.waybill_listview).findViewById(R.id.list_view);
        int i = position(waybills, viewId);
        list.setSelection(i);
        Screens.waitFor(() -> list.getChildAt(i - list.getFirstVisiblePosition()) != null
                && list.getChildAt(i - list.getFirstVisiblePosition()).getGlobalVisibleRect(new Rect()));
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /** Taps the waybill's row and waits for its detail (loaded 3 s after it opens). */
    static WaybillDetailsAct detail(WaybillAct waybills, String viewId) {
        View row = rowView(waybills, viewId);
        int i = position(waybills, viewId);
        ((ListView) row.getParent()).performItemClick(row, i, i);
        WaybillDetailsAct detail = Screens.next(WaybillDetailsAct.class);
        Screens.waitFor(() -> detail.findViewById(R.id.waybill_number) != null
                && ((TextView) detail.findViewById(R.id.waybill_number)).getText().toString().endsWith(viewId));
        return detail;
    }
}
