// Stand-in for the Remote Config component: a() gives the default Remote Config instance.
package r9;

public final class j_2 {
    private c_2 config;

    public synchronized c_2 a() {
        if (config == null) {
            config = new c_2();
        }
        return config;
    }
}
