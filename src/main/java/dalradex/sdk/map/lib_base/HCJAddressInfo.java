/*
 * Plain mutable holder for one location or place result: coordinates, altitude, accuracy, speed,
 * direction, satellite count, a time value, a provider name with a mock flag, and address parts
 * from country and province down to street, building and POI fields. copy builds a new base-class
 * instance from another one's getters, and compareTo orders instances by accuracy alone, so a list
 * of them can be sorted with the standard collections sort. No setter validates its input; fields
 * never set stay at null, 0 or false.
 */
package dalradex.sdk.map.lib_base;

public class HCJAddressInfo implements Comparable<HCJAddressInfo> {
    /**
     * Sort key for compareTo; nothing here checks its range or sign.
     */
    private float accuracy;
    private String poiId;
    private String poiName;
    private double lat;
    private double lng;
    /**
     * Reached only through getTime and setTime; copy leaves it at 0 in the result.
     */
    private long time;
    private String cityCode;
    private String cityName;
    private String adCode;
    private String adName;
    private String originCityCode;
    private String originCityName;
    private String address;
    private String title;
    private String streetNumber;
    private String street;
    private String township;
    private String neighborhood;
    private String building;
    private int satellites;
    private float direction;
    private float speed;
    /**
     * copy does not carry this or the mock flag over, so a copy holds null and false for them.
     */
    private String provider;
    private boolean isFromMockProvider;
    private String countryName;
    private String provinceName;
    private double altitude;
    private String aoiName;

    /**
     * Fills a new HCJAddressInfo field by field, passing each of the source's getters to the
     * matching setter. The result is always the base class, so an HCJSearchAddressInfo passed in
     * loses its snippet, type code and sub-POI values. time, provider and the mock flag are not
     * read here, so the copy holds 0, null and false for them. String values are shared with the
     * source rather than duplicated. A null argument throws NullPointerException at the first
     * getter call.
     */
    public static HCJAddressInfo copy(HCJAddressInfo info) {
        HCJAddressInfo result = new HCJAddressInfo();
        result.setAccuracy(info.getAccuracy());
        result.setPoiId(info.getPoiId());
        result.setPoiName(info.getPoiName());
        result.setLat(info.getLat());
        result.setLng(info.getLng());
        result.setTitle(info.getTitle());
        result.setAddress(info.getAddress());
        result.setCityCode(info.getCityCode());
        result.setCityName(info.getCityName());
        result.setAdCode(info.getAdCode());
        result.setAdName(info.getAdName());
        result.setOriginCityName(info.getOriginCityName());
        result.setOriginCityCode(info.getOriginCityCode());
        result.setCountryName(info.getCountryName());
        result.setProvinceName(info.getProvinceName());
        result.setAltitude(info.getAltitude());
        result.setAoiName(info.getAoiName());
        result.setSatellites(info.getSatellites());
        result.setDirection(info.getDirection());
        result.setSpeed(info.getSpeed());
        result.setStreetNumber(info.getStreetNumber());
        result.setStreet(info.getStreet());
        result.setTownship(info.getTownship());
        result.setNeighborhood(info.getNeighborhood());
        result.setBuilding(info.getBuilding());
        return result;
    }

    /**
     * Orders by accuracy only, ascending: 5.0 against 12.5 returns -1, so a sort puts the 5.0
     * entry first. Two entries with equal accuracy return 0 whatever their coordinates or
     * addresses, so this order does not match equals, which is not overridden and compares
     * identity. A NaN accuracy fails both tests and returns 0 against anything. A null argument
     * throws NullPointerException.
     */
    @Override
    public int compareTo(HCJAddressInfo o) {
        if (accuracy > o.accuracy) {
            return 1;
        } else if (accuracy < o.accuracy) {
            return -1;
        } else {
            return 0;
        }
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getOriginCityCode() {
        return originCityCode;
    }

    public void setOriginCityCode(String originCityCode) {
        this.originCityCode = originCityCode;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public void setOriginCityName(String originCityName) {
        this.originCityName = originCityName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public boolean isFromMockProvider() {
        return isFromMockProvider;
    }

    /**
     * The getter keeps the is prefix and this setter drops it, so JavaBeans-style tools see a
     * boolean property named fromMockProvider, while the field itself is isFromMockProvider.
     */
    public void setFromMockProvider(boolean fromMockProvider) {
        isFromMockProvider = fromMockProvider;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}
