// Stand-in for the desugared library's wrapper that turns a platform IntStream into its own type.
package j$.util.stream;

public final class IntStream$VivifiedWrapper implements IntStream {
    public final java.util.stream.IntStream wrappedValue;

    private IntStream$VivifiedWrapper(java.util.stream.IntStream wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static IntStream convert(java.util.stream.IntStream stream) {
        return stream == null ? null : new IntStream$VivifiedWrapper(stream);
    }

    @Override
    public int[] toArray() {
        return wrappedValue.toArray();
    }
}
