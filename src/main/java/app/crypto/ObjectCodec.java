/*
 * Converts a Serializable object to a text string and back with Java serialization. The bytes are
 * mapped to characters via ISO-8859-1, then URL-encoded into plain ASCII text, and deserialize
 * reverses both steps in the opposite order. Both methods print and swallow errors and return
 * null.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class ObjectCodec {
	public static String serialize(Object object) {
		ByteArrayOutputStream baos = null;
		ObjectOutputStream oos = null;
		try {
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(object);
			// ISO-8859-1 maps each byte 0 to 255 to one char, so no byte is lost going back.
			String content = baos.toString("ISO-8859-1");
			content = URLEncoder.encode(content, "UTF-8");
			return content;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Each close has its own try, so a null stream or a failing close does not skip
				// the other.
				baos.close();
			} catch (Exception e) {
			}
			try {
				oos.close();
			} catch (Exception e) {
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static <T> T deserialize(String strObj) {
		ByteArrayInputStream bais = null;
		ObjectInputStream ois = null;
		try {
			// A null or malformed input ends in the catch and yields null.
			String content = URLDecoder.decode(strObj, "UTF-8");
			bais = new ByteArrayInputStream(content.getBytes("ISO-8859-1"));
			ois = new ObjectInputStream(bais);
			return (T) ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				bais.close();
			} catch (Exception e) {
			}
		}
		return null;
	}
}
