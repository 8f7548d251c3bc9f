// Stand-in for the app framework host, which no registry serves: only what this app calls.
package org.appcelerator.titanium;

public class TiStylesheet {
}
