// Stand-in for the app framework host, which no registry serves: only what this app calls.
// It hands back the range's bytes unchanged: it decodes nothing.
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify {
	public static byte[] filterDataInRange(byte[] data, int start, int length) {
		return Arrays.copyOfRange(data, start, start + length);
	}
}
