// Stand-in for the AndroidTools add-on module, which no registry serves.
package bencoding.android.tools;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class AndroidtoolsModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("AndroidtoolsModule", "told of app creation: " + app.getClass().getName());
	}
}
