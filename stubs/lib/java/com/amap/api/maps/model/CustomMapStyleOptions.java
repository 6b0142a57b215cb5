// Stand-in for the AMap SDK (com.amap.api.maps.model.CustomMapStyleOptions): the style paths given.
package com.amap.api.maps.model;

/**
 * Nothing in this stub reads these values, as the map draws no custom style.
 */
public class CustomMapStyleOptions {
    private boolean enable;
    private String styleDataPath, styleExtraPath, styleTexturePath, styleId;

    public CustomMapStyleOptions setEnable(boolean enable) { this.enable = enable; return this; }
    public CustomMapStyleOptions setStyleDataPath(String path) { styleDataPath = path; return this; }
    public CustomMapStyleOptions setStyleExtraPath(String path) { styleExtraPath = path; return this; }
    public CustomMapStyleOptions setStyleTexturePath(String path) { styleTexturePath = path; return this; }
    public CustomMapStyleOptions setStyleId(String id) { styleId = id; return this; }
}
