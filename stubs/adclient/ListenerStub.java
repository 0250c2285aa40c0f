// Stand-in for the Mobile Ads SDK's ad loader used when no ads service exists (loads always fail).
package adclient;

public final class ListenerStub {
    public final LoadListener listener;

    public ListenerStub(LoadListener listener) {
        this.listener = listener;
    }
}
