package ti.modules.titanium.ui;

public final class Manifest {
    /**
     * Same string as com.midavan.ors2015.Manifest; change both together.
     */
    public final static class permission {
        public static final String C2D_MESSAGE = "com.midavan.ors2015.permission.C2D_MESSAGE";

    }
}
