/*
 * Loads typefaces from the top activity's assets and keeps them in a static map keyed by asset
 * name for the life of the process.
 */
package app.util;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final Map<String, Typeface> typefaceCache = new HashMap<>();


    public static Typeface getTypeface(String name) {
        return loadTypeface(name);
    }


    /**
     * 加载字体
     * @param fontName 字体类型
     * @return Typeface 实例对象
     */
    private static Typeface loadTypeface(String fontName) {
        try {
            // The lookup and the insert happen under one lock, so concurrent first calls for the
            // same name create that typeface only once.
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(fontName)) {
                    Typeface t = Typeface.createFromAsset(
                            ActivityStackManager.getInstance()
                                    .getTopActivity()
                                    .getAssets(),
                            fontName);
                    typefaceCache.put(fontName, t);
                }
                return typefaceCache.get(fontName);
            }
        } catch (Exception e) {
            // Any exception, whether from reaching the activity's assets or from createFromAsset,
            // returns null. Nothing is cached in that case, so the next call tries again.
            return null;
        }
    }
}
