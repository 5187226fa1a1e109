package com.pelvetro.driver;

public final class BuildConfig {
	/** Whether the build type is debug */
	public static final boolean DEBUG = true;
}
