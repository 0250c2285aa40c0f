// Stand-in for the consent SDK's error listener.
package consent;

public interface ConsentErrorListener {
    void onError(ConsentError error);
}
