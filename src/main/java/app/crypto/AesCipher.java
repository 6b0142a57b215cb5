/*
 * AES in CBC mode with PKCS7 padding, turning text into Base64 ciphertext and back. The key string
 * is fitted to 32 bytes by toKeyBytes and the IV comes from the static iv field, so both
 * directions must see the same key string and iv. Failures either way are printed and reported as
 * an empty string rather than thrown.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Its 16 UTF-8 bytes form the IV that CBC needs; changing it stops earlier ciphertext
     * decrypting to the same text.
     */
    public static String iv = "01234ABCDEF56789";

    /**
     * Pads or truncates the UTF-8 key to 32 bytes; e.g. a 10-byte key is copied into a zeroed
     * 32-byte array and a 40-byte key keeps its first 32 bytes. A null key returns null.
     */
    public static byte[] toKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] result = null;
        if (key != null) {
            byte[] keyByte = key.getBytes("UTF-8");
            if (keyByte.length != 32) {
                result = new byte[32];
                System.arraycopy(keyByte, 0, result, 0, keyByte.length < 32 ? keyByte.length : 32);
            } else {
                result = keyByte;
            }
        }
        return result;
    }

    public static String encrypt(String text, String key) {
        try {
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
            SecretKeySpec newKey = new SecretKeySpec(toKeyBytes(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
            // Ciphertext bytes are Base64 encoded so they can be stored as a string.
            return Base64Util.encode(cipher.doFinal(text.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            // Any error, such as a null text or key, ends here with an empty result.
            return "";
        }

    }

    public static String decrypt(String text, String key) {
        try {
            // Base64 is undone first, mirroring the last step of encrypt.
            byte[] bytesrc = Base64Util.decode(text);
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
            SecretKeySpec newKey = new SecretKeySpec(toKeyBytes(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
            byte[] retByte = cipher.doFinal(bytesrc);
            // Plaintext bytes are read as UTF-8, matching how encrypt produced them.
            return new String(retByte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
