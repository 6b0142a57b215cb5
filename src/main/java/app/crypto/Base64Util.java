/*
 * Thin wrapper over android.util.Base64 with NO_WRAP, so encoded text has no line breaks and
 * decoding uses the same flag.
 */
package app.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Util {

    public static String encode(byte[] src) {
        // A null input encodes to an empty string, whereas decode returns null for null.
        String result = "";
        if (src != null) {
            try {
                result = new String(Base64.encode(src, Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static byte[] decode(String src) {
        return src == null ? null : Base64.decode(src, Base64.NO_WRAP);
    }

}
