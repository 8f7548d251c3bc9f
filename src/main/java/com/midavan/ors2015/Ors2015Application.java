/*
 * Starts the Titanium application in onCreate. It installs the metadata from Ors2015AppInfo, then
 * sets up a V8 JavaScript runtime with two native modules bound to their JavaScript ids. After the
 * runtime is initialised it installs ApplicationStylesheet, then adds a description record for
 * each module.
 */
package com.midavan.ors2015;

import bencoding.android.tools.AndroidtoolsBootstrap;
import bencoding.android.tools.AndroidtoolsModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.cloudpush.CloudpushBootstrap;

public final class Ors2015Application extends TiApplication {
	@Override
	public void onCreate() {
		super.onCreate();

		// appInfo is assigned before postAppInfo is called, so that call sees the Ors2015AppInfo
		// instance.
		appInfo = new Ors2015AppInfo(this);
		postAppInfo();

		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime v8Runtime = new V8Runtime();
		// Each external module id maps to the bootstrap class for its native code; both are added
		// before KrollRuntime.init receives this runtime.
		v8Runtime.addExternalModule("ti.cloudpush", CloudpushBootstrap.class);
		v8Runtime.addExternalModule("bencoding.android.tools", AndroidtoolsBootstrap.class);
		KrollRuntime.init(this, v8Runtime);
		stylesheet = new ApplicationStylesheet();

		postOnCreate();
		// Description records are added after postOnCreate, and each one's id string matches the
		// id registered on the runtime above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.3.7", "ACS Push notifications for Android", "Module Author A, Module Author B, Module Author C and Module Author D", "Appcelerator Commercial License", "Copyright (c) 2012-2014 by Appcelerator, Inc."));
		// Runs the Android tools module's application-start hook, with this application as its
		// context.
		AndroidtoolsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("AndroidTools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d", "0.34",
			"A collection of utilities designed to make working with Titanium on Android alittle easier.", "Tools Author", "Apache 2 see attached licensing file",
			"Copyright (c) 2013 by Tools Author"));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

	private static final String TAG = "Ors2015Application";
}
