/*
 * Serves the app's script and config assets from one packed byte array held in memory. The static
 * initializer builds that array, then a table mapping each asset path to an offset and length
 * inside it. readAsset looks the path up and passes the matching slice to
 * TiVerify.filterDataInRange through reflection, returning the result as a String. In a production
 * deploy with a debugger attached, the process exits before any lookup. An unknown path gives
 * null, and a failed reflective call gives an empty string.
 */
package com.midavan.ors2015;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Holds no instance state. Every instance reads the same two static fields, so they all share one
 * table and one byte array.
 */
public class AssetCryptImpl
	implements KrollAssetHelper.AssetCrypt
{
	/**
	 * The packed bytes that every Range indexes into. ISO-8859-1 maps each char from 0 to 255 to
	 * exactly one byte, so the byte count equals the char count.
	 */
	private static final byte[] assetsBytes;
	
	private static final Map<String,Range> assets;
	
	static {
		// array() returns the buffer's whole backing array, not just the encoded part. The offsets
		// therefore rely on the content starting at index 0 of that array.
		assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
		assets = initAssets();
	}
	
	/**
	 * The packed asset bytes are content that this source does not hold: a blank placeholder of
	 * their full size (454464, where the last range ends) stands in for them.
	 */
	private static String initAssetsBytes() {
		return new String(new char[454464]);
	}

	/** Maps each asset path to its offset and length inside the packed asset bytes. */
	private static Map<String,Range> initAssets() {
		// Ranges lie back to back: each offset is the previous offset plus the previous length.
		// For example, app.js starts at 656, which is alloy/CFG.js's length, and
		// PushNotifications.js starts at 656 + 3760 = 4416. The last entry ends at 454272 + 192 =
		// 454464.
		Map<String,Range> assetMap = new HashMap<String,Range>();
		
		assetMap.put("alloy/CFG.js", new Range(0, 656));
		assetMap.put("app.js", new Range(656, 3760));
		assetMap.put("PushNotifications.js", new Range(4416, 1056));
		assetMap.put("UpdateAction.js", new Range(5472, 3504));
		assetMap.put("alloy/backbone.js", new Range(8976, 16416));
		assetMap.put("alloy/constants.js", new Range(25392, 5168));
		assetMap.put("alloy/controllers/AAOS.js", new Range(30560, 3488));
		assetMap.put("alloy/controllers/AbstractCategory.js", new Range(34048, 3088));
		assetMap.put("alloy/controllers/AbstractListing.js", new Range(37136, 4928));
		assetMap.put("alloy/controllers/AuthorListing.js", new Range(42064, 4448));
		assetMap.put("alloy/controllers/AuthorParticipationListing.js", new Range(46512, 4720));
		assetMap.put("alloy/controllers/AuthorSearch.js", new Range(51232, 3456));
		assetMap.put("alloy/controllers/BaseController.js", new Range(54688, 1824));
		assetMap.put("alloy/controllers/CurrentSessionListing.js", new Range(56512, 6768));
		assetMap.put("alloy/controllers/Description.js", new Range(63280, 960));
		assetMap.put("alloy/controllers/DocumentDisplay.js", new Range(64240, 2736));
		assetMap.put("alloy/controllers/ExhibitorDetails.js", new Range(66976, 4592));
		assetMap.put("alloy/controllers/ExhibitorFloorPlan.js", new Range(71568, 1680));
		assetMap.put("alloy/controllers/ExhibitorList.js", new Range(73248, 4000));
		assetMap.put("alloy/controllers/FavoriteDocuments.js", new Range(77248, 5920));
		assetMap.put("alloy/controllers/FavoriteExhibitor.js", new Range(83168, 4160));
		assetMap.put("alloy/controllers/FavoriteList.js", new Range(87328, 4448));
		assetMap.put("alloy/controllers/FavoritePerson.js", new Range(91776, 4128));
		assetMap.put("alloy/controllers/FavoritePresentation.js", new Range(95904, 5536));
		assetMap.put("alloy/controllers/FavoriteSession.js", new Range(101440, 5264));
		assetMap.put("alloy/controllers/GeneralInfo.js", new Range(106704, 3504));
		assetMap.put("alloy/controllers/IconWindow.js", new Range(110208, 18000));
		assetMap.put("alloy/controllers/Maps.js", new Range(128208, 3488));
		assetMap.put("alloy/controllers/MySchedule.js", new Range(131696, 8800));
		assetMap.put("alloy/controllers/Notifications.js", new Range(140496, 2192));
		assetMap.put("alloy/controllers/PopFeedback.js", new Range(142688, 6592));
		assetMap.put("alloy/controllers/PopPersonalSchedule.js", new Range(149280, 5312));
		assetMap.put("alloy/controllers/PopQuestion.js", new Range(154592, 3344));
		assetMap.put("alloy/controllers/ScheduleDay.js", new Range(157936, 2416));
		assetMap.put("alloy/controllers/ScheduleSessionListing.js", new Range(160352, 5072));
		assetMap.put("alloy/controllers/SessionDetails.js", new Range(165424, 8896));
		assetMap.put("alloy/controllers/SocialList.js", new Range(174320, 2304));
		assetMap.put("alloy/controllers/Tweets.js", new Range(176624, 2368));
		assetMap.put("alloy/controllers/index.js", new Range(178992, 3136));
		assetMap.put("alloy/models/Attendee_list.js", new Range(182128, 1552));
		assetMap.put("alloy/models/Author_list.js", new Range(183680, 1456));
		assetMap.put("alloy/models/Caption.js", new Range(185136, 1344));
		assetMap.put("alloy/models/Category.js", new Range(186480, 1392));
		assetMap.put("alloy/models/Documents.js", new Range(187872, 1632));
		assetMap.put("alloy/models/Event.js", new Range(189504, 1696));
		assetMap.put("alloy/models/Exhibitor.js", new Range(191200, 2800));
		assetMap.put("alloy/models/My_schedule.js", new Range(194000, 1344));
		assetMap.put("alloy/models/Notification.js", new Range(195344, 1456));
		assetMap.put("alloy/models/Person.js", new Range(196800, 1536));
		assetMap.put("alloy/models/Personal_session.js", new Range(198336, 1680));
		assetMap.put("alloy/models/Presentation.js", new Range(200016, 1760));
		assetMap.put("alloy/models/Session.js", new Range(201776, 2048));
		assetMap.put("alloy/models/Social.js", new Range(203824, 1456));
		assetMap.put("alloy/models/Tweets.js", new Range(205280, 1168));
		assetMap.put("alloy/models/Updatetime.js", new Range(206448, 528));
		assetMap.put("alloy/styles/AAOS.js", new Range(206976, 5776));
		assetMap.put("alloy/styles/AbstractCategory.js", new Range(212752, 5776));
		assetMap.put("alloy/styles/AbstractListing.js", new Range(218528, 5776));
		assetMap.put("alloy/styles/AuthorListing.js", new Range(224304, 5776));
		assetMap.put("alloy/styles/AuthorParticipationListing.js", new Range(230080, 5776));
		assetMap.put("alloy/styles/AuthorSearch.js", new Range(235856, 5840));
		assetMap.put("alloy/styles/CurrentSessionListing.js", new Range(241696, 5776));
		assetMap.put("alloy/styles/Description.js", new Range(247472, 5776));
		assetMap.put("alloy/styles/DocumentDisplay.js", new Range(253248, 5776));
		assetMap.put("alloy/styles/ExhibitorDetails.js", new Range(259024, 6320));
		assetMap.put("alloy/styles/ExhibitorFloorPlan.js", new Range(265344, 5840));
		assetMap.put("alloy/styles/ExhibitorList.js", new Range(271184, 5776));
		assetMap.put("alloy/styles/FavoriteDocuments.js", new Range(276960, 5776));
		assetMap.put("alloy/styles/FavoriteExhibitor.js", new Range(282736, 5776));
		assetMap.put("alloy/styles/FavoriteList.js", new Range(288512, 5776));
		assetMap.put("alloy/styles/FavoritePerson.js", new Range(294288, 5840));
		assetMap.put("alloy/styles/FavoritePresentation.js", new Range(300128, 5776));
		assetMap.put("alloy/styles/FavoriteSession.js", new Range(305904, 5776));
		assetMap.put("alloy/styles/GeneralInfo.js", new Range(311680, 5776));
		assetMap.put("alloy/styles/IconWindow.js", new Range(317456, 5776));
		assetMap.put("alloy/styles/Maps.js", new Range(323232, 5776));
		assetMap.put("alloy/styles/MySchedule.js", new Range(329008, 5840));
		assetMap.put("alloy/styles/Notifications.js", new Range(334848, 5776));
		assetMap.put("alloy/styles/PopFeedback.js", new Range(340624, 6896));
		assetMap.put("alloy/styles/PopPersonalSchedule.js", new Range(347520, 6864));
		assetMap.put("alloy/styles/PopQuestion.js", new Range(354384, 6608));
		assetMap.put("alloy/styles/ScheduleDay.js", new Range(360992, 5776));
		assetMap.put("alloy/styles/ScheduleSessionListing.js", new Range(366768, 5776));
		assetMap.put("alloy/styles/SessionDetails.js", new Range(372544, 5776));
		assetMap.put("alloy/styles/SocialList.js", new Range(378320, 5776));
		assetMap.put("alloy/styles/Tweets.js", new Range(384096, 5904));
		assetMap.put("alloy/styles/index.js", new Range(390000, 5776));
		assetMap.put("alloy/sync/localStorage.js", new Range(395776, 1104));
		assetMap.put("alloy/sync/properties.js", new Range(396880, 1104));
		assetMap.put("alloy/sync/sql.js", new Range(397984, 7312));
		assetMap.put("alloy/underscore.js", new Range(405296, 13488));
		assetMap.put("alloy/widget.js", new Range(418784, 800));
		assetMap.put("alloy.js", new Range(419584, 6560));
		assetMap.put("db_sync.js", new Range(426144, 80));
		assetMap.put("ti.cloud.js", new Range(426224, 28048));
		assetMap.put("_app_props_.json", new Range(454272, 192));

		// The unmodifiable wrapper means no later put can change which slice a path reads. A put
		// attempt throws UnsupportedOperationException instead.
		return Collections.unmodifiableMap(assetMap);
	}

	/**
	 * Each read runs the debugger check again before the lookup, so a debugger attached after
	 * startup is still caught on the next asset read.
	 */
	@Override
	public String readAsset(String path) {
		// productionMode stays false when no TiApplication instance exists yet, so early reads
		// skip the debugger check entirely.
		boolean productionMode = false;
		TiApplication app = TiApplication.getInstance();
		// Only the exact, case-sensitive deploy type "production" enables the check; every other
		// deploy type leaves it off.
		if (app != null) productionMode = "production".equals(app.getAppInfo().getDeployType());
		// A debugger attached to a production build is treated as tampering.
		if (productionMode && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// exit(1) ends the whole process, not just this read, so nothing after it runs and no
			// value is returned.
			System.exit(1);
		}
		// The lookup matches the key exactly, with no normalization. "app.js" hits, but "/app.js"
		// or "./app.js" miss and return null. A null path also returns null, since HashMap accepts
		// a null key and none is stored.
		Range r = assets.get(path);
		// new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
		return (r == null) ? null : new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}

	/**
	 * The result comes entirely from TiVerify.filterDataInRange. This method only forwards the
	 * whole array plus start and length. The class and method are resolved again on every call,
	 * with no caching.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int length) {
		try {
			Class<?> verify = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so the lookup matches a method with parameters
			// (byte[], int, int).
			Method m = verify.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			return (byte[]) m.invoke(verify, data, start, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			return new byte[0];
		}
	}

	/**
	 * Plain holder for one slice. offset is the index of the first byte in assetsBytes, and length
	 * is the byte count. Both are set only by the constructor.
	 */
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
