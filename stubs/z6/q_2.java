// Stand-in for the Tasks API's Task: completes once with a result or an exception; b holds the
// completion listeners, p() hands them the task once it is complete.
package z6;

import com.google.android.gms.internal.measurement.h4_2;

public final class q_2 {
    public final h4_2 b = new h4_2();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        p();
    }

    public void setException(Exception error) {
        synchronized (this) {
            complete = true;
            exception = error;
        }
        p();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void p() {
        if (isComplete()) {
            b.j(this);
        }
    }
}
