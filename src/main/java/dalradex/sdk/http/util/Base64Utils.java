/*
 * Thin wrappers over android.util.Base64 with NO_WRAP, so encoded text has no line breaks. Null
 * input gives "" when encoding and null when decoding.
 */
package dalradex.sdk.http.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Utils {

    public static String encodeBase64(byte[] data){
        if(data != null){
            try {
                return new String(Base64.encode(data, Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static byte[] decodeBase64(String base64){
        return base64 != null ? Base64.decode(base64, Base64.NO_WRAP) : null;
    }

}
