// Stand-in for kotlin.jvm.internal.Intrinsics' equality check.
package lambdas;

import java.util.Objects;

public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
