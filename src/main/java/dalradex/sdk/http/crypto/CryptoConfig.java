/*
 * Holds process-wide crypto settings that EncryptInterceptor reads statically: the AES key, the
 * names of fields to encrypt, and a global flag to skip encryption.
 */
package dalradex.sdk.http.crypto;

import android.text.TextUtils;

import java.util.List;

public class CryptoConfig {
    private static String key = "";
    private static String iv;

    private static List<String> encryptedFields; //需要加密的字段列表
    private static boolean enabled;

    private static boolean skipEncrypt = false; //默认不跳过加密

    private static volatile boolean initialized = false;

    public static void configure(String key, String iv, boolean enabled, boolean skipEncrypt, List<String> encryptedFields) {
        // Once a non-empty key has been stored, later calls change nothing; a call with an empty
        // key still overwrites the other settings and leaves configuration open.
        if (initialized) {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            CryptoConfig.key = key;
            initialized = true;
        }
        CryptoConfig.enabled = enabled;
        CryptoConfig.skipEncrypt = skipEncrypt;
        CryptoConfig.iv = iv;
        CryptoConfig.encryptedFields = encryptedFields;
    }

    public static List<String> getEncryptedFields() {
        return encryptedFields;
    }

    public static boolean isSkipEncrypt() {
        return skipEncrypt;
    }

    public static String getKey() {
        return key;
    }
}
