/*
 * Holds the app's push message permission name as a constant string in a nested class.
 */
package com.midavan.ors2015;

public final class Manifest {
	public final static class permission {
		public static final String C2D_MESSAGE = "com.midavan.ors2015.permission.C2D_MESSAGE";

	}
}
