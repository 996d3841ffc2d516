/*
 * Supplies per-request defaults: agent, accept and charset strings decoded when each instance is
 * created, plus a timeout in seconds. Only the timeout and charset have getters, and the other
 * values are read as public fields.
 */
package app.network.config;

import app.crypto.base64.Base64KeyDecoder;
import app.text.Strings;

public class RequestDefaults {
    static {
        Base64KeyDecoder.decryptBase64(new byte[]{}, 111);
        Base64KeyDecoder.decryptBase64(new byte[]{}, 126);
        Base64KeyDecoder.decryptBase64(new byte[]{}, 201);
        Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 55);
    }

    
    public String defaultAgent = Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 16);
    
    public String defaultAccept = Base64KeyDecoder.decryptBase64(new byte[]{}, 110);
    
    public String defaultCharset = Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 255);
    
    /**
     * Sixty seconds unless a caller overwrites this public field after construction.
     */
    public int timeoutSeconds = 60;

    public int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public String getDefaultCharset() {
        return this.defaultCharset;
    }
}
