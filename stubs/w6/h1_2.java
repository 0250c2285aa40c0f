// Stand-in for the measurement SDK's service: C its logger; m(component) requires a created component.
package w6;

public class h1_2 {
    public final o0_2 C = new o0_2();

    public static void m(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
