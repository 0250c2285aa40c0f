// Stand-in for the registry's callback holder.
package androidx.activity.result;

public final class c_2 {
    public final a_2 a;

    public c_2(a_2 a) {
        this.a = a;
    }
}
