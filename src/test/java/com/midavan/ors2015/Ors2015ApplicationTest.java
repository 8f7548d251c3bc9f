package com.midavan.ors2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Ors2015ApplicationTest {
	/**
	 * Compares whole message texts, so any change to a stub's log wording breaks these assertions.
	 */
	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}

	@Test
	public void launchIntentStartsAppAndRunsAppJs() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof Ors2015Application);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Ors2015Activity.class.getName(), launch.getComponent().getClassName());

		// setup() takes the activity through create, start and resume. The module and app.js
		// messages are checked only after it returns.
		Robolectric.buildActivity(Ors2015Activity.class, launch).setup();

		assertTrue(logged("KrollModule", "custom module registered: cloudpush 3.3.7 (ti.cloudpush)"));
		assertTrue(logged("KrollModule", "custom module registered: AndroidTools 0.34 (bencoding.android.tools)"));
		// 3760 is the length of app.js as KrollAssetHelper reads it, the same figure the asset
		// test checks.
		assertTrue(logged("KrollRuntime", "running app.js (3760 characters)"));
	}

	@Test
	public void runtimeReadsAppMetadata() {
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		assertEquals("ORS 2015", info.getName());
		assertEquals("1.6", info.getVersion());
		assertEquals("com.midavan.ors2015", info.getId());
		assertEquals("production", info.getDeployType());
	}

	@Test
	public void pushPermissionIsDeclaredSignatureAndRequested() throws Exception {
		// The name is the app id plus a fixed suffix, giving
		// com.midavan.ors2015.permission.C2D_MESSAGE. Both Manifest classes must hold this same
		// string.
		String permission = TiApplication.getInstance().getAppInfo().getId() + ".permission.C2D_MESSAGE";
		assertEquals(permission, Manifest.permission.C2D_MESSAGE);
		assertEquals(permission, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);

		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(permission, 0).getProtection());
		String[] requested = pm.getPackageInfo("com.midavan.ors2015", PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(permission));
	}
}
