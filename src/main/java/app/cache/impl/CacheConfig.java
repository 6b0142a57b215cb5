/*
 * Holds a one-time global key read by CipherAdapter at each call.
 */
package app.cache.impl;

import android.text.TextUtils;

public class CacheConfig {
	private static volatile boolean initialized = false;
	private static String key = "";
	private static boolean logging;
	private static boolean verbose;

	public static void init(String key, boolean logging, boolean verbose){
		if(initialized){
			return;
		}
		// An empty key leaves initialized false, so a later init can still set the key.
		if(!TextUtils.isEmpty(key)){
			CacheConfig.key = key;
			initialized = true;
		}
		// The flags are rewritten on every call until a non-empty key has been accepted.
		CacheConfig.logging = logging;
		CacheConfig.verbose = verbose;
	}

	public static String getKey() {
		return key;
	}

}
