// Stand-in for datatransport's TransportContext builder.
package builders;

import contexts.BackendContext;
import priorities.PriorityCodes;

public final class ContextBuilder {
    public String backendName;
    public PriorityCodes priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String name) {
        backendName = name;
        return this;
    }

    /**
     * A missing backend name passes here, while the real builder throws.
     */
    public BackendContext build() {
        return new BackendContext(backendName, priority, extras);
    }
}
