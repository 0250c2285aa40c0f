// Stand-in for the measurement SDK's network-request callback (key, status code, error, body, headers).
package w6;

import java.util.Map;

public interface q0_2 {
    void b(String key, int code, Throwable error, byte[] body, Map<?, ?> headers);
}
