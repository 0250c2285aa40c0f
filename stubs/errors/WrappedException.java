// Stand-in for a library's unchecked wrapper around a thrown cause.
package errors;

public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
