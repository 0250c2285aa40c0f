// Stand-in for a provider of a cache key string.
package caching;

public interface CacheKeyProvider {
    String getKey();
}
