/*
 * Adapter class names per map type; empty ones make getInstance return null.
 */
package dalradex.sdk.map.locationentry.consts;

public interface ConstLocation {
    String AMAP_PATH = "dalradex.sdk.map.alocation.ALocationAdapter";
    String BMAP_PATH = "";
    String GMAP_PATH = "";
}
