// Stand-in for the app framework host, which no registry serves: only what this app calls.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	final String name, id, version;

	/**
	 * This stub keeps only name, id and version and drops the other five values, unlike Titanium's
	 * class, which keeps all eight.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
		this.name = name;
		this.id = id;
		this.version = version;
	}
}
