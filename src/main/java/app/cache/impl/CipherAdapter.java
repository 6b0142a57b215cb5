/*
 * Adapts AesCipher to StringCipher using the key CacheConfig holds at call time, so
 * CacheConfig.init should run before any cache traffic.
 */
package app.cache.impl;

import android.text.TextUtils;

import app.cache.api.StringCipher;
import app.crypto.AesCipher;

public class CipherAdapter implements StringCipher {
	@Override
	public String encrypt(String value) {
		// Null and empty strings pass through untouched, so a null from storage stays null on
		// decrypt.
		if(TextUtils.isEmpty(value)){
			return value;
		}
		try {
			value = AesCipher.encrypt(value, CacheConfig.getKey());
		} catch (Exception e) {
			// AesCipher already catches its own errors, so this handler rarely runs.
			e.printStackTrace();
		}
		return value;
	}

	@Override
	public String decrypt(String value) {
		if(TextUtils.isEmpty(value)){
			return value;
		}
		try {
			value = AesCipher.decrypt(value, CacheConfig.getKey());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
}
