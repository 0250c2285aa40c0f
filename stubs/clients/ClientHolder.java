// Stand-in for Play services' per-API client holder: its client, and process() runs its queued calls.
package clients;

import api.ApiClient;

public abstract class ClientHolder {
    public ApiClient client;

    public abstract void process();
}
