// Stand-in for Kotlin's string-concatenation helper: a StringBuilder holding a then b.
package text;

public final class TextUtil {
    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
