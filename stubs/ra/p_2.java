// Stand-in for kotlin.jvm.internal.Reflection: a = the factory, a(Class) = the class reference.
package ra;

public final class p_2 {
    public static final p_2 a = new p_2();

    public static c_2 a(Class jClass) {
        return new c_2(jClass);
    }
}
