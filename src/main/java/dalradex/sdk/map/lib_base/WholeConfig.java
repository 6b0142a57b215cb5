/*
 * Process-wide settings held in static fields and read back through static getters: whether mock
 * locations are enabled, a marker resource id, style paths and a style id per map vendor, and an
 * icon size. Nothing is persisted, so values last only as long as the loaded class, and a setter
 * must run before any read that depends on it. Until set, the flag is false, the id is 0, the
 * paths are null and the icon is 40 by 40.
 */
package dalradex.sdk.map.lib_base;

/**
 * 被统筹管理配置
 */
public class WholeConfig {
    private static boolean mMockEnable;
    private static int mLocationMarkerResId;
    private static String gaodeStyleDataPath;
    private static String gaodeStyleExtraDataPath;
    private static String gaodeStyleTexturePath;
    private static String gaodeStyleId;
    private static String mBaiduStylePath;
    private static String mGoogleStylePath;
    /**
     * Neither size setter checks its argument, so 0 or negative values are stored as given.
     */
    private static int mIconWidth = 40;
    private static int mIconHeight = 40;

    public static void setLocationMockEnable(boolean bool) {
        mMockEnable = bool;
    }

    public static boolean isMockEnable() {
        return mMockEnable;
    }

    /**
     * Replaces all four values in one call; passing null for one clears it instead of keeping the
     * old value.
     */
    public static void setGaodeMapStyle(String styleDataPath,
                                        String styleExtraPath, String styleTexturePath, String styleId) {
        gaodeStyleDataPath = styleDataPath;
        gaodeStyleExtraDataPath = styleExtraPath;
        gaodeStyleTexturePath = styleTexturePath;
        gaodeStyleId = styleId;
    }

    public static String getGaodeStyleDataPath() {
        return gaodeStyleDataPath;
    }

    public static String getGaodeStyleExtraDataPath() {
        return gaodeStyleExtraDataPath;
    }

    public static String getGaodeStyleTexturePath() {
        return gaodeStyleTexturePath;
    }

    public static String getGaodeStyleId() {
        return gaodeStyleId;
    }

    public static int getLocationMarkerResId() {
        return mLocationMarkerResId;
    }

    public static void setMyLocationMarkerRes(int res) {
        mLocationMarkerResId = res;
    }

    /**
     * Sets both paths together, so changing one means passing the other's current value back in,
     * for example from getBaiduStylePath().
     */
    public static void setMapStylePath(String baiduStylePath, String googleStylePath) {
        mBaiduStylePath = baiduStylePath;
        mGoogleStylePath = googleStylePath;
    }

    public static String getmGoogleStylePath() {
        return mGoogleStylePath;
    }

    public static String getBaiduStylePath() {
        return mBaiduStylePath;
    }

    public static void setOnlineIconWidth(int width) {
        mIconWidth = width;
    }

    public static void setOnlineIconHeight(int height) {
        mIconHeight = height;
    }

    public static int getIconHeight() {
        return mIconHeight;
    }

    public static int getIconWidth() {
        return mIconWidth;
    }
}
