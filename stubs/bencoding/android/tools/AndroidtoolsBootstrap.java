// Stand-in for the AndroidTools add-on module, which no registry serves.
package bencoding.android.tools;

public class AndroidtoolsBootstrap {
}
