// Stand-in for the Firebase logger: p() gives the shared logger.
package f8;

public final class b_2 {
    private static final b_2 LOGGER = new b_2();

    public static b_2 p() {
        return LOGGER;
    }
}
