// Stand-in for the Mobile Ads SDK's failed-load task of a loader without an ads service.
package adclient;

public final class LoadFailureStub {
    public final ListenerStub target;

    public LoadFailureStub(ListenerStub target) {
        this.target = target;
    }
}
