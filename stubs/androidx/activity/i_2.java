// Stand-in for ComponentActivity's activity-result registry (nothing is launched through it here).
package androidx.activity;

public final class i_2 extends androidx.activity.result.e {
}
