// Stand-in for kotlinx.coroutines' SendChannel.
package channels;

public interface SendTarget {
    Object trySend(Object element);

    void send(Object element);
}
