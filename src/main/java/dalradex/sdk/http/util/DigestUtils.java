/*
 * Hashes strings to lowercase hex. md5 converts the digest bytes with its own loop over UTF-8
 * input, and sha256 goes through the shared hash helper. Both return "" instead of throwing when
 * hashing fails.
 */
package dalradex.sdk.http.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    public static String md5(String keyUUID) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            md.update(keyUUID.getBytes("utf-8"));
            byte hash[] = md.digest();
            StringBuilder buf = new StringBuilder(hash.length * 2);
            for(int b1 : hash){
                // The byte widens to int with sign extension, so the mask is needed: 0xF0 arrives
                // as -16, becomes 240 and prints "f0". A value below 16, such as 10, gets a
                // leading zero to give "0a", so the output is always 32 characters.
                b1 &= 255;
                if(b1 < 16){
                    buf.append("0");
                }
                String hex = Integer.toHexString(b1);
                buf.append(hex);
            }

            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on any exception, for example a null argument, while an empty string still
        // hashes normally.
        return "";
    }

    /**
     * 计算字符串的SHA-256摘要（十六进制）
     */
    public static String sha256(String value) {
        return hash(value, "SHA-256");
    }

    /**
     * 按指定算法计算字符串的摘要（十六进制）
     */
    private static String hash(String value, String type) {
        // Unlike md5, both null and empty input return "" without hashing.
        if(TextUtils.isEmpty(value)) {
            return "";
        }

        String hashVal = "";
        MessageDigest sha;
        try {
            sha = MessageDigest.getInstance(type);
            // getBytes() without a charset uses the platform default, while md5 asks for UTF-8
            // explicitly.
            sha.update(value.getBytes());
            byte[] bytes = sha.digest();
            StringBuffer sb = new StringBuffer();
            for(byte index : bytes){
                // Masking with 0xff maps negative bytes into 0 to 255. A single-digit result such
                // as "5" from 0x05 is padded to "05" below, so SHA-256 yields 64 characters.
                String hex = Integer.toHexString(index & 0xff);
                //不足两位的前面补零
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            hashVal = sb.toString();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        return hashVal;
    }

}
