// Stand-in for the app framework host, which no registry serves: only what this app calls.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public class V8Runtime extends KrollRuntime {
	/**
	 * This stub only logs, whereas Titanium's V8Runtime records the bootstrap class so it can load
	 * the module later.
	 */
	public void addExternalModule(String id, Class<?> bootstrap) {
		Log.i("V8Runtime", "external module added: " + id + " (" + bootstrap.getName() + ")");
	}
}
