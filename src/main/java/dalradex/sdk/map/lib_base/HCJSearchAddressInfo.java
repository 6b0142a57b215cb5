/*
 * Extends the address record with a snippet, a type code, a sub-POI title and a list of child
 * results of the same type, so a result can carry a tree of nested places.
 */
package dalradex.sdk.map.lib_base;

import java.util.List;

public class HCJSearchAddressInfo extends HCJAddressInfo {
    private String Snippet;
    private String typeCode;
    private String subPoiTitle;
    /**
     * setSubPois stores the list reference as given; null is allowed and is what getSubPois
     * returns until set.
     */
    private List<HCJSearchAddressInfo> subPois;

    public String getSnippet() {
        return Snippet;
    }

    public void setSnippet(String snippet) {
        Snippet = snippet;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getSubPoiTitle() {
        return subPoiTitle;
    }

    public void setSubPoiTitle(String subPoiTitle) {
        this.subPoiTitle = subPoiTitle;
    }

    public List<HCJSearchAddressInfo> getSubPois() {
        return subPois;
    }

    public void setSubPois(List<HCJSearchAddressInfo> subPois) {
        this.subPois = subPois;
    }
}
