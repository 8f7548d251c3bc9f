// Stand-in for the app framework host, which no registry serves: only what this app calls.
// The JS engine is not rebuilt: running a script logs what it was given.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	public void runScript(String path, String source) {
		Log.i("KrollRuntime", "running " + path + " (" + source.length() + " characters)");
	}
}
