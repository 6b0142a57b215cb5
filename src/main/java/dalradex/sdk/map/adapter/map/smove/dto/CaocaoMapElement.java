package dalradex.sdk.map.adapter.map.smove.dto;

import dalradex.sdk.map.adapter.map.model.CaocaoMarker;

/**
 * 地图上移动的元素: 位置, 角度, 标识, 以及需要更新的 Marker
 */
public class CaocaoMapElement {
    private CaocaoElementFlag flag;
    private float angle;
    private double lat;
    private double lng;
    private CaocaoMarker needUpdateMarker;

    public CaocaoMapElement(String elementNo, float angle, double lat, double lng, String imgUrl) {
        this.flag = new CaocaoElementFlag(elementNo, imgUrl);
        this.angle = angle;
        this.lat = lat;
        this.lng = lng;
    }

    public CaocaoElementFlag getFlag() {
        return flag;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public CaocaoMarker getNeedUpdateMarker() {
        return needUpdateMarker;
    }

    public void setNeedUpdateMarker(CaocaoMarker needUpdateMarker) {
        this.needUpdateMarker = needUpdateMarker;
    }
}
