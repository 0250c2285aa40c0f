// Stand-in for the profile installer's diagnostics callback.
package observers;

public interface Observer {
    void onDiagnostic();

    void onResult(int resultCode, Object exception);
}
