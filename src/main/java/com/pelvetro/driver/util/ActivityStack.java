/*
 * Keeps one app-wide stack of live Activity instances, which screens push themselves onto, and
 * offers lookups and finishing operations over it. The stack is created on the first push, so
 * every reader treats a null stack as empty. Finishing goes through finishActivity, which calls
 * finish() and also removes the entry, so loops that finish entries must allow for the list
 * shrinking under them. logout finds the home screen, finishes every other screen, and then either
 * opens the dropped-user screen or clears the push tags and the stored data.
 */
package com.pelvetro.driver.util;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presentation.ui.ordinary.UserDroppedAct;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;
    /**
     * Null until the first push. Every reader checks for null.
     */
    public Stack activities;

    private ActivityStack() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ActivityStack getInstance() {

        if (instance != null) {
            return instance;
        }
        instance = new ActivityStack();
        return instance;
    }

    /**
     * A null activity is ignored. A non-null one needs the stack to exist already, because remove
     * is called on it directly.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activities.remove(activity);
        }
    }

    /**
     * Does nothing when no HomeAct is on the stack. The code must be non-null because equals is
     * called on it.
     */
    public void logout(String code) {
        if (getHomeActivity() != null) {
            Activity activity = getHomeActivity();
            finishAllExcept(activity.getClass());
            AppState.pendingIds.clear();
            // Code "308" with an empty tag set opens UserDroppedAct on top of home. Any other case
            // clears the tag set, the id map and the count map, resets the alias and tags, and
            // writes null under "Dto", unless the home activity's class name contains "LoginAct".
            if (code.equals("308") && BaseApp.tagSet.isEmpty()) {
                AppState.isDebug = true;
                Intent drop = new Intent(activity, UserDroppedAct.class);
                activity.startActivity(drop);
            } else {
                if (!activity.getClass().toString().contains("LoginAct")) {
                    BaseApp.tagSet.clear();
                    BaseApp.idMap.clear();
                    BaseApp.countMap.clear();
                    JPushInterface.setAliasAndTags(activity, "", BaseApp.tagSet);
                    IoUtils.writeObject(activity, "Dto", null);
                }
            }
        }
    }

    /**
     * Finishes activities from the top until one of exactly cls is on top, which is left in place
     * and gives true. It stops with false, without finishing it, on reaching a HomeAct, or when
     * the stack empties. For example, [Home, A, B, C] with popUntil(A) finishes C, then B, and
     * returns true.
     */
    public boolean popUntil(Class cls) {
        Activity activity;
        boolean flag = false;
        while ((activity = currentActivity()) != null) {
            if (activity.getClass().equals(cls)) {
                flag = true;
                break;
            } else if (activity.getClass().equals(HomeAct.class)) {
                return false;
            }
            finishActivity(activity);
        }
        return flag;
    }

    /**
     * Drops the top entry from the stack without calling finish() on it.
     */
    public void removeTop() {
        Activity activity = currentActivity();
        if (activity != null) {
            activities.remove(activity);
        }
    }

    /**
     * Entries are appended, so the last element is always the current screen.
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }

    public boolean containsActivity(Class cls) {

        // True only when an instance of exactly cls is on the stack.
        if (activities == null) {
            return false;
        }
        for (Object item : activities) {
            if (item != null && item.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public Activity currentActivity() {
        if ((activities == null) || (activities.size() == 0)) {
            return null;
        }
        Activity activity = (Activity) activities.lastElement();
        return activity;
    }

    /**
     * Matching is by exact class, so subclasses of cls are finished too, and null entries are
     * kept.
     */
    public void finishAllExcept(Class cls) {
        if (activities != null) {
            Activity activity = null;
            int count = activities.size();
            for (int i = 0; i < activities.size(); i++) {
                activity = (Activity) activities.get(i);
                if (activity != null && !activity.getClass().equals(cls)) {
                    finishActivity(activity);
                    // finishActivity removed the entry at i and shifted the next one into that
                    // slot, so i is stepped back to look at it. For [Home, A, B] keeping Home: A
                    // is finished at i=1, B moves to index 1, and it is checked next.
                    i--;
                }
            }
        }
    }

    public HomeAct getHomeActivity() {
        if ((activities == null) || (activities.size() == 0)) {
            return null;
        }
        // Unlike the other lookups this uses instanceof, so a subclass of HomeAct also counts; the
        // lowest one on the stack is returned.
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i) instanceof HomeAct) {
                return (HomeAct) activities.get(i);
            }
        }
        return null;
    }

    /**
     * Only the lowest instance of exactly cls is finished; any others stay.
     */
    public void finishActivityOfClass(Class cls) {
        if (activities != null) {
            Activity activity = null;
            int count = activities.size();
            for (int i = 0; i < activities.size(); i++) {
                activity = (Activity) activities.get(i);
                if (activity != null && activity.getClass().equals(cls)) {
                    finishActivity(activity);
                    break;
                }
            }
        }
    }
}
