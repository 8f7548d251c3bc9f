// Stand-in for the app framework host, which no registry serves: only what this app calls.
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModule {
	public static void addCustomModuleInfo(KrollModuleInfo info) {
		Log.i("KrollModule", "custom module registered: " + info.name + " " + info.version + " (" + info.id + ")");
	}
}
