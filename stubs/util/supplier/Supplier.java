// Stand-in for Guava's Supplier: gives a value on request.
package util.supplier;

public interface Supplier {
    Object get();
}
