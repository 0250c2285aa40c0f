// Stand-in for DataStore's actor completion handler.
package store;

public interface CompletionCallback {
    void onComplete(Throwable cause);
}
