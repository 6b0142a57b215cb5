// Stand-in for the AMap SDK (com.amap.api.maps.model.TextOptions): the app names the type only.
package com.amap.api.maps.model;

public class TextOptions {
}
