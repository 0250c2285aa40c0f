// Stand-in for the datatransport event store's database function (apply(db) gives a result).
package store;

public interface DbFunction {
    Object apply(Object database);
}
