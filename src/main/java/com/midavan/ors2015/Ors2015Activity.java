/*
 * Root launch activity that takes all of its behaviour unchanged from the Titanium root activity.
 */
package com.midavan.ors2015;

import org.appcelerator.titanium.TiRootActivity;

public final class Ors2015Activity extends TiRootActivity {
}
