package com.pelvetro.driver.ui.goods;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped province in the screening grid becomes the selection, which is handed back to the
 * caller.
 */
public class ProvinceClickListener implements AdapterView.OnItemClickListener {

    private final ScreenConditionsActivity activity;

    public ProvinceClickListener(ScreenConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedProvince = (String) parent.getItemAtPosition(position);
        activity.returnSelectedArea();
    }
}
