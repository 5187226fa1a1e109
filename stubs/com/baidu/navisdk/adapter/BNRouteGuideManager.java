// Stand-in for the Baidu navigation SDK's BNRouteGuideManager: the guidance screen. There is no
// navigation engine here, so the guidance view is a plain view that names the planned route (the straight
// line through its nodes, see BaiduNaviManager) and its length. Back ends the guidance.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Guidance here is text on a plain view (the route's end names, its way-point count and its
 * straight-line length), not the SDK's map-based turn-by-turn guidance.
 */
public class BNRouteGuideManager {

    public interface OnNavigationListener {
        void onNaviGuideEnd();

        void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
    }

    /** A marker the host asks to show on the guidance map. */
    public static class CustomizedLayerItem {
        private final double longitude;
        private final double latitude;
        private final BNRoutePlanNode.CoordinateType coordinateType;
        private final Drawable icon;
        private final int showMode;

        public CustomizedLayerItem(double longitude, double latitude, BNRoutePlanNode.CoordinateType coordinateType,
                                   Drawable icon, int showMode) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.coordinateType = coordinateType;
            this.icon = icon;
            this.showMode = showMode;
        }
    }

    private static final double EARTH_RADIUS_M = 6371000.0;

    private static BNRouteGuideManager instance;

    private List<BNRoutePlanNode> route = new ArrayList<BNRoutePlanNode>();
    private List<CustomizedLayerItem> layerItems = new ArrayList<CustomizedLayerItem>();
    private boolean layerShown;
    private OnNavigationListener listener;
    private TextView routeText;

    private BNRouteGuideManager() {
    }

    public static synchronized BNRouteGuideManager getInstance() {
        if (instance == null) {
            instance = new BNRouteGuideManager();
        }
        return instance;
    }

    void setRoute(List<BNRoutePlanNode> nodes) {
        route = nodes;
        showRoute();
    }

    /**
     * Builds the guidance view. Its second child is the control layer; the zoom buttons sit in the
     * third slot of that layer's seventh panel, where the host activity reaches to hide them.
     */
    public View onCreate(Activity activity, OnNavigationListener listener) {
        this.listener = listener;
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xF4));
        routeText = new TextView(activity);
        routeText.setGravity(Gravity.CENTER);
        routeText.setTextColor(Color.BLACK);
        routeText.setTextSize(16);
        root.addView(routeText, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        FrameLayout controls = new FrameLayout(activity);
        for (int i = 0; i < 6; i++) {
            controls.addView(new View(activity), 0, 0);
        }
        RelativeLayout panel = new RelativeLayout(activity);
        panel.addView(new View(activity), 0, 0);
        panel.addView(new View(activity), 0, 0);
        LinearLayout zoom = new LinearLayout(activity);
        zoom.setOrientation(LinearLayout.VERTICAL);
        zoom.addView(zoomButton(activity, "+"));
        zoom.addView(zoomButton(activity, "-"));
        RelativeLayout.LayoutParams zoomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        zoomParams.addRule(RelativeLayout.CENTER_VERTICAL);
        panel.addView(zoom, zoomParams);
        controls.addView(panel, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        root.addView(controls, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        showRoute();
        return root;
    }

    private static Button zoomButton(Activity activity, String text) {
        Button button = new Button(activity);
        button.setText(text);
        return button;
    }

    /**
     * Markers are kept but only counted in the text, and only while the layer is shown; their
     * icons, positions and show modes are never drawn, whereas the SDK places them on the guidance
     * map.
     */
    public void setCustomizedLayerItems(List<CustomizedLayerItem> items) {
        layerItems = new ArrayList<CustomizedLayerItem>(items);
        showRoute();
    }

    public void showCustomizedLayer(boolean show) {
        layerShown = show;
        showRoute();
    }

    /** Replaces the destination of the route being guided; false when no route is being guided. */
    public boolean resetEndNodeInNavi(BNRoutePlanNode endNode) {
        if (route.size() < 2) {
            return false;
        }
        // Only the last node is swapped and the text redrawn; unlike the SDK, no new route is
        // planned to it.
        route.set(route.size() - 1, endNode);
        showRoute();
        return true;
    }

    public void onBackPressed(boolean isLandscape) {
        if (listener != null) {
            listener.onNaviGuideEnd();
        }
    }

    /**
     * This and the lifecycle calls below do nothing here, since there is no map or engine to
     * start, pause or stop.
     */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        listener = null;
        routeText = null;
    }

    private void showRoute() {
        if (routeText == null) {
            return;
        }
        if (route.size() < 2) {
            routeText.setText("没有可导航的路线");
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(name(route.get(0))).append(" → ").append(name(route.get(route.size() - 1)));
        if (route.size() > 2) {
            text.append("\n途经 ").append(route.size() - 2).append(" 个地点");
        }
        text.append(String.format(Locale.CHINA, "\n全程约 %.1f 公里（直线）", length() / 1000));
        if (layerShown && !layerItems.isEmpty()) {
            text.append("\n已标注 ").append(layerItems.size()).append(" 个位置");
        }
        routeText.setText(text);
    }

    private static String name(BNRoutePlanNode node) {
        return node.getName() == null || node.getName().length() == 0 ? "未命名地点" : node.getName();
    }

    /** Sum of the great-circle distances between consecutive nodes, in metres. */
    private double length() {
        double total = 0;
        for (int i = 1; i < route.size(); i++) {
            total += distance(route.get(i - 1), route.get(i));
        }
        return total;
    }

    private static double distance(BNRoutePlanNode a, BNRoutePlanNode b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
