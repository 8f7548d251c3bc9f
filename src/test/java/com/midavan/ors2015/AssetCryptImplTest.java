/*
 * Checks under Robolectric that KrollAssetHelper returns each listed asset at its known length and
 * null for any other path. The test needs an AssetCrypt to be set before it runs, because
 * readAsset calls it without a null check.
 */
package com.midavan.ors2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {
	@Test
	public void readsListedAssetsByExactPathOnly() {
		assertEquals(656, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(3760, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(192, KrollAssetHelper.readAsset("_app_props_.json").length());

		// Paths must match exactly. A leading slash or a change of case is not normalized, so each
		// gives null, as an unknown name does.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.readAsset("/app.js"));
		assertNull(KrollAssetHelper.readAsset("APP.JS"));
	}
}
