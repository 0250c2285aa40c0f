// Stand-in for kotlinx.coroutines' channel constants: segment size and the cell markers.
package channels;

import markers.Marker;

public final class ChannelSymbols {
    /**
     * Fixed here; kotlinx.coroutines reads a system property that defaults to 32.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final Marker RECEIVE_WAITER = new Marker("RECEIVE_WAITER");
    public static final Marker SUSPEND = new Marker("SUSPEND");
    public static final Marker SUSPEND_NO_WAITER = new Marker("SUSPEND_NO_WAITER");
    public static final Marker RETRY = new Marker("RETRY");
    static final Marker BROKEN = new Marker("BROKEN");
    static final Marker TAKEN = new Marker("TAKEN");
}
