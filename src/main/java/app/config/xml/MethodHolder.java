/*
 * Holds one reflective Method in a public field; loading the class runs four decoder calls whose
 * results are discarded.
 */
package app.config.xml;

import java.lang.reflect.Method;

import app.crypto.base64.Base64KeyDecoder;
import app.crypto.base64.StringDecoder;

public class MethodHolder {
	
	static {
		StringDecoder.decode(new byte[] {}, 78);
		Base64KeyDecoder.decryptBase64(new byte[] {}, 207);
		StringDecoder.decode(new byte[] {}, 131);
		Base64KeyDecoder.decryptBase64(new byte[] {}, 87);
	}
	

	public Method method;
	
}
