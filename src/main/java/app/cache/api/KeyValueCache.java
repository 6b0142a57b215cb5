/*
 * Typed cache over a string store: keys and boxed values are Java-serialized to text by
 * ObjectCodec, optionally passed through a StringCipher, then written to or read from
 * CacheStorage. The two-argument get and put use the cipher given at construction, while the
 * three-argument forms take one per call. A null cipher stores plain serialized text.
 */
package app.cache.api;

import app.crypto.ObjectCodec;

public class KeyValueCache<K, V> {

	private String name;
	private CacheStorage storage;
	private StringCipher cipher;

	public KeyValueCache(String name, CacheStorage storage, StringCipher cipher) {
		this.name = name;
		this.storage = storage;
		this.cipher = cipher;
	}

	@SuppressWarnings("unchecked")
	public <K, V> V get(K k, V defaultValue){
		return (V) get(k, defaultValue, cipher);
	}

	public <K, V> void put(K k, V v){
		put(k, v, cipher);
	}

	@SuppressWarnings("unchecked")
	public <K,V> V get(K k, V defaultValue, StringCipher cipher) {
		if (k == null) {
			throw new NullPointerException();
		}
		// The key is serialized and encrypted exactly as in put, so it matches the stored key
		// string.
		String strKey = ObjectCodec.serialize(k);
		strKey = encryptKey(cipher, strKey);
		String strValue = storage.load(strKey);
		// The loaded value is decrypted before deserializing, undoing the order used when writing.
		strValue = decryptKey(cipher, strValue);
		Box<V> result = (Box<V>) ObjectCodec.deserialize(strValue);
		// A missing entry or one that fails to decode gives a null Box and so defaultValue, while
		// a Box holding null returns null.
		return result == null ? defaultValue : result.getValue();
	}

	public <K, V> void put(K k, V v, StringCipher cipher) {
		if (k == null) {
			throw new NullPointerException();
		}
		Box<V> value = new Box<>(v);
		String strKey = ObjectCodec.serialize(k);
		String strValue = ObjectCodec.serialize(value);
		strKey = encryptKey(cipher, strKey);
		// The value passes through the same helper as the key, and decryptKey reverses it on read.
		strValue = encryptKey(cipher, strValue);
		storage.put(strKey, strValue);
	}

	private String encryptKey(StringCipher cipher, String strKey) {
		if (cipher == null) {
			return strKey;
		}
		return cipher.encrypt(strKey);
	}

	public void clearAll() {
		storage.clear();
	}

	private String decryptKey(StringCipher cipher, String strValue) {
		if (cipher == null) {
			return strValue;
		}
		return cipher.decrypt(strValue);
	}
}
