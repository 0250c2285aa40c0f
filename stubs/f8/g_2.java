// Stand-in for FirebaseApp: the default app and its component container d.
package f8;

public final class g_2 {
    private static g_2 instance;
    public final Components d = new Components();

    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** The default app is never deleted here, so there is nothing to refuse. */
    public void a() {
    }
}
