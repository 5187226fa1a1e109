/*
 * Exposes the Android SEND_SMS permission name as a compile-time string constant.
 */
package com.pelvetro.driver;

public final class Manifest {
	public static final class permission {
		public static final String SEND_SMS = "android.permission.SEND_SMS";
	}
}
