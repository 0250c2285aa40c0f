// Stand-in for kotlin.jvm.internal.PropertyReference1Impl: a reference to a property of a class.
package ra;

public final class k_2 implements va.b_2 {
    public k_2(Object receiver, Class owner, String name, String signature, int flags) {
    }
}
