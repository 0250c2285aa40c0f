// Stand-in for kotlin.jvm.functions.Function1 (h = invoke).
package qa;

public interface l_2 {
    Object h(Object object);
}
