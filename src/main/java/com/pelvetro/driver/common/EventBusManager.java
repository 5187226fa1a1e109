/*
 * Keeps one process-wide list of open activities, so a caller can ask whether a screen of a given
 * class is still live, or close them all at once.
 */
package com.pelvetro.driver.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' register of open activities: a screen adds itself (register or addActivity)
 * and leaves (unregister or removeActivity); finishAll closes every screen still registered.
 */
public class EventBusManager {

    private static EventBusManager instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    /**
     * Created on first call; synchronized so two threads cannot each create an instance.
     */
    public static synchronized EventBusManager getInstance() {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Keeps an activity from being listed twice when both register and addActivity are called
        // for it.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void unregister(Activity activity) {
        removeActivity(activity);
    }

    public boolean containsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Matches the exact class only, not subclasses, and skips activities already
            // finishing.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void finishAll() {
        // Loops over a copy so that removals made while screens close don't disturb the iteration;
        // the list is then emptied.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
