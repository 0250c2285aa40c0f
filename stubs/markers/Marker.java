// Stand-in for kotlinx.coroutines' Symbol: a named marker object.
package markers;

public class Marker {
    public Marker(String symbol) {
    }
}
