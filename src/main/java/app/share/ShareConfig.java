/*
 * Keeps one configuration entry per share platform in a static map that is filled once when the
 * class loads. QQ, WX_MOMENT, WX_SESSION, SINA and ALIPAY each get an entry, and every other
 * SharePlatform value maps to null. setWechatKey writes one key into both WeChat entries, and
 * getPlatformConfig hands out those shared, mutable entries.
 */
package app.share;

import java.util.HashMap;
import java.util.Map;

public class ShareConfig {

    private static Map<SharePlatform, PlatformConfig> platformConfigs = new HashMap<>();

    static {
        platformConfigs.put( SharePlatform.QQ, new PlatformConfig( SharePlatform.QQ ) );

        platformConfigs.put( SharePlatform.WX_MOMENT, new PlatformConfig( SharePlatform.WX_MOMENT ) );
        platformConfigs.put( SharePlatform.WX_SESSION, new PlatformConfig( SharePlatform.WX_SESSION ) );

        platformConfigs.put( SharePlatform.SINA, new SinaConfig( SharePlatform.SINA ) );

        platformConfigs.put( SharePlatform.ALIPAY, new PlatformConfig( SharePlatform.ALIPAY ) );

    }

    /**
     * Both WeChat entries receive the same key. WX_FAVOURITE has no entry, so it is not updated.
     */
    public static void setWechatKey( String key ) {
        platformConfigs.get( SharePlatform.WX_MOMENT ).value = key;
        platformConfigs.get( SharePlatform.WX_SESSION ).value = key;
    }

    /**
     * Returns null for any platform the static block did not add, for example SMS or SYSTEM.
     */
    public static PlatformConfig getPlatformConfig( SharePlatform program ) {
        return platformConfigs.get( program );
    }

    public static class SinaConfig extends PlatformConfig {
        public SinaConfig( SharePlatform platform ) {
            super( platform );
        }
    }

    public static class PlatformConfig {
        public PlatformConfig( SharePlatform platform ) {
            this.platform = platform;
        }

        public String getValue() {
            return value;
        }

        private SharePlatform platform;

        // 平台对应的key
        private String value;
    }

}
