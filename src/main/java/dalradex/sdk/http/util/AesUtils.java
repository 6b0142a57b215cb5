/*
 * AES in CBC mode with PKCS7 padding for strings. Encrypt turns the UTF-8 plaintext into
 * ciphertext and then into Base64 text, and decrypt undoes those steps in reverse order. Both
 * share the static IV and a key fitted to 32 bytes by toKeyBytes, so encrypt and decrypt must get
 * the same key string.
 */
package dalradex.sdk.http.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * Its 16 UTF-8 bytes match the AES block size that CBC requires for an IV. Changing it makes
     * earlier ciphertext undecryptable.
     */
    public static String IV = "01234ABCDEF56789";

    /**
     * A null key returns null, which makes the SecretKeySpec constructor throw, so the caller
     * returns "". Otherwise the key is zero-padded or cut to 32 bytes: a 10-byte key becomes those
     * 10 bytes plus 22 zero bytes, and a 40-byte key keeps only its first 32.
     */
    public static byte[] toKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keybyte = null;
        if(key != null){
            keybyte = key.getBytes("UTF-8");
            if (keybyte.length != 32) { // 密钥长度不是32字节
                byte[] temp = new byte[32]; // 创建一个32字节的临时空数组,使用0填充
                System.arraycopy(keybyte, 0, temp, 0, keybyte.length < 32 ? keybyte.length : 32);  // 将密钥的内容复制到临时数组中
                keybyte = temp;  // 将临时数组赋值给keybyte,即32字节
            }
        }
        return keybyte;
    }

    public static String encrypt(String value, String key){
        try {
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(toKeyBytes(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
            return Base64Utils.encodeBase64(encrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any failure, including a null value or key, ends here. A successful encryption is never
        // empty, because even "" pads to one 16-byte block.
        return "";
    }

    public static String decrypt(String encrypted, String key) {
        try {
            byte[] enc = Base64Utils.decodeBase64(encrypted);
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(toKeyBytes(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(enc);
            return new String(decrypted, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Bad Base64, a wrong key or corrupt data all land here, so "" can mean either a failure
        // or a plaintext that was itself empty.
        return "";
    }

}
