// Stand-in for datatransport's TransportContext: backend name, priority and extras.
package contexts;

import builders.ContextBuilder;
import priorities.PriorityCodes;

public final class BackendContext {
    public final String backendName;
    public final PriorityCodes priority;
    public final byte[] extras;

    public BackendContext(String backendName, PriorityCodes priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
