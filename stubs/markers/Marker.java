// Stand-in for kotlinx.coroutines' Symbol: a named marker object.
package markers;

public class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }
}
