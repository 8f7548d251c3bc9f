// Stand-in for the app framework host, which no registry serves: only what this app calls.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application {
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public void postAppInfo() {
		Log.i("TiApplication", "app info posted: " + appInfo.getName() + " " + appInfo.getVersion() + " "
			+ appInfo.getId() + " " + appInfo.getDeployType());
	}

	public void postOnCreate() {
	}

	/** The host checks the app's custom modules here; the stand-in has none to check. */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
