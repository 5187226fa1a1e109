/*
 * Builds the older vehicle list's adapter by giving the shared row adapter a presenter whose
 * results go back into MyVehicleActivity. Each callback that carries a position updates that row
 * in the activity. A full list reply, a reload and a no-network signal go to the activity's list
 * handling, while the load-failed, finish-loading and view-setup callbacks do nothing.
 */
package com.pelvetro.driver.adapter;

import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto.ResponseSearchDockingResourceListBodyDto.ResponseSearchResourceStatusList;
import com.pelvetro.driver.presentation.adapter.MyVehicleAdapter;
import com.pelvetro.driver.presenter2.DockingOrderPresenter;
import com.pelvetro.driver.ui.vehicle.MyVehicleActivity;
import com.pelvetro.driver.view.DockingResourceListCallback;

import java.util.ArrayList;

/**
 * The older vehicle-source list: the program's rows (MyVehicleAdapter) with their refresh,
 * unpublish and delete actions, whose results update the older list page.
 */
public class VehicleAdapter extends MyVehicleAdapter {

    public VehicleAdapter(MyVehicleActivity activity, ArrayList<ResponseSearchResourceStatusList> vehicles) {
        // The presenter comes from a static method because an argument to super cannot refer to
        // this.
        super(activity, vehicles, presenterFor(activity));
    }

    private static DockingOrderPresenter presenterFor(final MyVehicleActivity activity) {
        DockingOrderPresenter presenter = new DockingOrderPresenter();
        presenter.attachActivity(null, activity);
        // The callback captures the activity, so every presenter result lands on the same screen
        // that created this adapter.
        presenter.setView(new DockingResourceListCallback() {
            @Override
            public void showPublishTimeUpdated(String time, Integer position) {
                activity.setPublishTime(position, time);
            }

            @Override
            public void onDockingCancelled(Integer position) {
                activity.markAvailable(position);
            }

            @Override
            public void onDockingDeleted(Integer position) {
                activity.removeVehicle(position);
            }

            @Override
            public void showDockingResourceList(SearchDockingResourceListResponseDto responseDto) {
                activity.handleListResponse(responseDto);
            }

            @Override
            public void onLoadFailed() {
            }

            @Override
            public void finishLoading() {
            }

            @Override
            public void reload() {
                // A reload makes the activity fetch its vehicle list again.
                activity.loadVehicles();
            }

            @Override
            public int getLayoutId() {
                // Returns 0: this callback supplies no layout.
                return 0;
            }

            @Override
            public void initData() {
            }

            @Override
            public void initView() {
            }

            @Override
            public void showNetwork() {
                activity.showNoNetwork();
            }
        });
        return presenter;
    }
}
