// Stand-in for the Mobile Ads SDK's background initialisation task.
package l5;

public final class e2_2 implements Runnable {
    public final f2_2 sdk;

    public e2_2(f2_2 sdk, int kind) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        sdk.c();
    }
}
