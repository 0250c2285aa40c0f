// Stand-in for WorkManager's network state value.
package trackers;

/**
 * This stub lacks WorkManager's validated flag, so validation never affects equality here.
 */
public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NetworkState && ((NetworkState) o).connected == connected
                && ((NetworkState) o).metered == metered && ((NetworkState) o).notRoaming == notRoaming;
    }

    @Override
    public int hashCode() {
        return (connected ? 4 : 0) + (metered ? 2 : 0) + (notRoaming ? 1 : 0);
    }
}
