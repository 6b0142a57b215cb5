package dalradex.sdk.map.adapter.map.smove.dto;

/**
 * 地图元素的标识: 编号和图片地址; 编号相同即为同一元素
 */
public class CaocaoElementFlag {
    private String elementNo;
    private String elementImgUrl;

    public CaocaoElementFlag(String elementNo, String elementImgUrl) {
        this.elementNo = elementNo;
        this.elementImgUrl = elementImgUrl;
    }

    public String getElementNo() {
        return elementNo;
    }

    public String getElementImgUrl() {
        return elementImgUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CaocaoElementFlag && (elementNo == null ? ((CaocaoElementFlag) o).elementNo == null : elementNo.equals(((CaocaoElementFlag) o).elementNo));
    }

    @Override
    public int hashCode() {
        return elementNo == null ? 0 : elementNo.hashCode();
    }
}
