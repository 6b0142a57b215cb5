/*
 * CacheStorage backed by an MMKV instance chosen by id, storing each value as a string under its
 * key.
 */
package app.cache.mmkv;

import android.content.Context;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import app.cache.api.CacheStorage;

public class MmkvStorage implements CacheStorage {

	private MMKV mmkv;

	public MmkvStorage(Context context, String id){
		// MMKV.initialize must run before mmkvWithID; the root path it returns is logged.
		Log.e("MMKVProcessor", "path:"+MMKV.initialize(context));
		mmkv = MMKV.mmkvWithID(id);
	}

	@Override
	public void put(String key, String value) {
		mmkv.encode(key, value);
	}

	@Override
	public void clear() {
		mmkv.clear();
	}

	@Override
	public String load(String key) {
		return mmkv.decodeString(key);
	}
}
