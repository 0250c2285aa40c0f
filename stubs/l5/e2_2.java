// Stand-in for the Mobile Ads SDK's background initialisation task.
package l5;

public final class e2_2 implements Runnable {
    public final f2_2 sdk;
    public final int kind;

    public e2_2(f2_2 sdk, int kind) {
        this.sdk = sdk;
        this.kind = kind;
    }

    @Override
    public void run() {
        sdk.c();
    }
}
