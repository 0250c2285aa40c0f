// Stand-in for datatransport's event priorities and their stored codes.
package priorities;

public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromCode(int code) {
        if (code < 0 || code >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values()[code];
    }
}
