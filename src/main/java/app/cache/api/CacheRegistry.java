/*
 * Process-wide name-to-cache lookup: create builds a KeyValueCache and records it under its name,
 * and get returns it later, or null if never created.
 */
package app.cache.api;

import java.util.HashMap;
import java.util.Map;

public class CacheRegistry<K, V> {
	private static Map<String, KeyValueCache> caches = new HashMap<>();
	public static <K, V> KeyValueCache<K, V> create(String name, CacheStorage storage, StringCipher cipher){
		KeyValueCache<K, V> cache = new KeyValueCache<>(name, storage, cipher);
		// A second create with the same name replaces the earlier entry.
		caches.put(name, cache);
		return cache;
	}

	public static <K, V> KeyValueCache<K, V> get(String name){
		return caches.get(name);
	}
}
