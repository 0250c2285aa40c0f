// Stand-in for kotlin.jvm.internal.ClassReference: b() = the simple name.
package ra;

public final class c_2 {
    private final Class jClass;

    c_2(Class jClass) {
        this.jClass = jClass;
    }

    public String b() {
        return jClass.getSimpleName();
    }
}
