/*
 * Pluggable string-to-string store that KeyValueCache writes its encoded keys and values into.
 */
package app.cache.api;

public interface CacheStorage {
	void put(String name, String value);

	void clear();

	String load(String key);
}
