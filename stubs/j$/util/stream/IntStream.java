// Stand-in for the desugared library's IntStream type.
package j$.util.stream;

public interface IntStream {
    int[] toArray();
}
