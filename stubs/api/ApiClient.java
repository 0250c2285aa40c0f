// Stand-in for Play services' Api.Client: disconnect ends the connection for the given reason.
package api;

public interface ApiClient {
    void disconnect(String reason);
}
