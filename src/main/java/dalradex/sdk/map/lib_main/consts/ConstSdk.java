/*
 * Fully qualified class names; LOCATION_PATH names HCJLocationEntry below.
 */
package dalradex.sdk.map.lib_main.consts;

public interface ConstSdk {
    String MAP_PATH = "dalradex.sdk.map.mapentry.HCJMapEntry";
    String LOCATION_PATH = "dalradex.sdk.map.locationentry.HCJLocationEntry";
}
