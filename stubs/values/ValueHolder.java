// Stand-in for a provider of one value.
package values;

public interface ValueHolder {
    Object get();
}
