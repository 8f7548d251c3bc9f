/*
 * Reports fixed application metadata to Titanium: every getter returns a hard-coded constant, so
 * the values change only when this class is edited. Ors2015Application builds one instance at
 * startup and assigns it as the application's info.
 */
package com.midavan.ors2015;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class Ors2015AppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument fits the construction call in Ors2015Application but is never
	 * stored or read.
	 */
	public Ors2015AppInfo(TiApplication app)
	{
	}

	/**
	 * The deploy type is fixed at production whatever kind of build produced the package.
	 */
	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		return "com.midavan.ors2015";
	}

	public String getName()
	{
		return "ORS 2015";
	}

	public String getVersion()
	{
		return "1.6";
	}

	public String getPublisher()
	{
		return "examplepublisher";
	}

	public String getUrl()
	{
		return "http://";
	}

	public String getCopyright()
	{
		return "2015 by examplepublisher";
	}

	public String getDescription()
	{
		return "undefined";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	public String getBuildType()
	{
		return "";
	}
}
