/*
 * Gives subclass activities helpers that swap whatever fragment sits in a container view for a new
 * one, optionally under a tag, committing each change at once.
 */
package com.pelvetro.driver.global;

import android.os.Bundle;

import com.pelvetro.driver.base.BaseActivity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

//FragmentActivity的编写
public abstract class BaseFragmentActivity extends BaseActivity {
protected  FragmentManager  manager=getSupportFragmentManager();
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
	}
	/**
	 * 替换Fragment
	 * 
	 * @param containerViewId
	 *            需要被替换的布局
	 * @param fragment
	 *            被添加进来的Fragment
	 */
	protected void switchFragment(int containerViewId, Fragment fragment) {
		
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(containerViewId, fragment);
		
		transaction.commit();
	}
	protected void switchFragment(int containerViewId, Fragment fragment,String tag) {
		// This overload fetches the manager again before starting; the tag lets the fragment be
		// found later through findFragmentByTag.
		manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(containerViewId, fragment,tag);
		transaction.commit();
	}

}
