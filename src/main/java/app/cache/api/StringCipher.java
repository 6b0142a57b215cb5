/*
 * Reversible string transform that KeyValueCache applies to serialized keys and values.
 */
package app.cache.api;

public interface StringCipher{
	String encrypt(String value);

	String decrypt(String value);
}
