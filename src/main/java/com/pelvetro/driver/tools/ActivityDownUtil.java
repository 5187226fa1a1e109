/*
 * Keeps static lists of Activity instances grouped by screen, so that a group of screens can be
 * finished together. getInstance must be called before any other method, because it is what
 * creates all ten lists, and the close and clear methods use those lists directly. Closing only
 * calls finish and leaves the references in place, so clear is a separate step that empties the
 * lists.
 */
package com.pelvetro.driver.tools;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityDownUtil {

	
	/**
	 * These are public lists that callers fill themselves, since no method here adds to them.
	 */
	public static ArrayList<Activity> activity;
	public static ArrayList<Activity> loginActivity;
	public static ArrayList<Activity> collectionActivity;
	public static ArrayList<Activity> collection2Activity;
	public static ArrayList<Activity> relVehicleActivity;
	public static ArrayList<Activity> managerActivity;
	public static ArrayList<Activity> manager2Activity;
	public static ArrayList<Activity> authActivity;
	public static ArrayList<Activity> messageActivity;
	public static ArrayList<Activity> messageDetailsActivity;
	/**
	 * No method here creates, finishes or clears this field; callers manage it alone.
	 */
	public static Activity homeActivity;
	private static ActivityDownUtil activityDownUtil;
	
	
	public ActivityDownUtil() {
	}
	
	/**
	 * Lazily builds the singleton and every list in the same step; later calls return the same
	 * object and keep the lists' contents.
	 */
	public static ActivityDownUtil getInstance(){
		if(activityDownUtil==null){
			activityDownUtil = new ActivityDownUtil();
			 loginActivity = new ArrayList<Activity>();
			 activity = new ArrayList<Activity>();
			 collectionActivity = new ArrayList<Activity>();
			 collection2Activity = new ArrayList<Activity>();
			 relVehicleActivity = new ArrayList<Activity>();
			 managerActivity = new ArrayList<Activity>();
			 manager2Activity = new ArrayList<Activity>();
			 authActivity = new ArrayList<Activity>();
			 messageActivity = new ArrayList<Activity>();
			 messageDetailsActivity = new ArrayList<Activity>();
		}
		
		return activityDownUtil;
	}
	
	/**
	 * Each close method finishes the entries of one list that are not already finishing, so
	 * repeated calls do not finish an activity twice, and an empty list does nothing.
	 */
	public static void closeActivity(){
		for(Activity act:activity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeLoginActivity(){
		for(Activity act:loginActivity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeCollectionActivity(){
		for(Activity act:collectionActivity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}

	public static void closeCollection2Activity(){
		for(Activity act:collection2Activity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeRelVehicleActivity(){
		for(Activity act:relVehicleActivity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeManagerActivity(){
		for(Activity act:managerActivity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeManager2Activity(){
		for(Activity act:manager2Activity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeAuthActivity(){
		for(Activity act:authActivity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeMessageActivity(){
		for(Activity act:messageActivity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	public static void closeMessageDetailsActivity(){
		for(Activity act:messageDetailsActivity){
			if(!act.isFinishing()){
				act.finish();
			}
		}
	}
	
	
	/**
	 * Runs the ten per-list close methods in turn, and homeActivity is not among them.
	 */
	public static void closeAllActivity(){
		closeActivity();
		closeLoginActivity();
		closeCollectionActivity();
		closeCollection2Activity();
		closeRelVehicleActivity();
		closeManagerActivity();
		closeManager2Activity();
		closeAuthActivity();
		closeMessageActivity();
		closeMessageDetailsActivity();
	}
	
	
	
	/**
	 * Drops every reference from the ten lists without finishing anything, so calling it before
	 * closeAllActivity leaves open activities untracked.
	 */
	public static void clear(){
		activity.clear();
		loginActivity.clear();
		collectionActivity.clear();
		collection2Activity.clear();
		 relVehicleActivity.clear();
		 managerActivity.clear();
		 manager2Activity.clear();
		 authActivity.clear();
		 messageActivity.clear();
		 messageDetailsActivity.clear();
	}
	
	

}
