/*
 * Accepts a typed character only if it appears in the allowed string; the inherited username
 * filter removes every other character from each edit.
 */
package com.pelvetro.driver.util;

import android.text.LoginFilter;

/**
 * 字符白名单过滤
 * 
 */
public class CharWhitelistFilter extends LoginFilter.UsernameFilterGeneric {
	private String	allowedChars;

	public CharWhitelistFilter(String allowedChars) {
		this.allowedChars = allowedChars;
	}

	@Override
	public boolean isAllowed(char c) {
		return allowedChars.indexOf(c) != -1;
	}
}
