package dalradex.sdk.http.util;

import java.util.Map;

/**
 * URL and multipart header helpers for the params interceptors.
 */
public class HttpUtil {

    /**
     * The url without its query and fragment.
     */
    public static String getBaseUrl(String url) {
        int end = url.indexOf('?');
        if (end < 0) {
            end = url.indexOf('#');
        }
        return end < 0 ? url : url.substring(0, end);
    }

    /**
     * Joins the already encoded values as k=v pairs with "&".
     */
    public static String buildQuery(Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return query.toString();
    }

    /**
     * A part whose Content-Disposition names a filename carries a file.
     */
    public static boolean isFilePart(String contentDisposition) {
        return contentDisposition != null && contentDisposition.contains("filename=");
    }

    /**
     * The value of name="..." in a Content-Disposition header, or null when there is none.
     */
    public static String getPartName(String contentDisposition) {
        if (contentDisposition == null) {
            return null;
        }
        int start = contentDisposition.indexOf("name=\"");
        if (start < 0) {
            return null;
        }
        start += 6;
        int end = contentDisposition.indexOf('"', start);
        return end < 0 ? null : contentDisposition.substring(start, end);
    }
}
