/*
 * Titanium stylesheet subclass with no rules of its own, which the application creates at startup.
 */
package com.midavan.ors2015;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
	public ApplicationStylesheet(){
		super();
	}
}
