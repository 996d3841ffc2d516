/*
 * Holds an endpoint string, a set of request defaults and a readiness flag, all filled in by the
 * constructor. The static block runs its decoder calls once, when the class is first loaded.
 */
package app.network.config;

import app.crypto.base64.Base64KeyDecoder;
import app.text.Strings;

public class NetworkConfig {
    static {
        Base64KeyDecoder.decryptBase64(new byte[]{}, 114);
        Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 151);
        Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 103);
    }

    public String endpoint;
    public RequestDefaults settings;
    public boolean ready;

    public NetworkConfig() {
        String str = Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 27);
        RequestDefaults requestDefaults = new RequestDefaults();
        // Fall back to the built-in value when none is configured
        if (str.isEmpty()) {
            str = Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 33);
        }
        this.endpoint = str;
        this.settings = requestDefaults;
        // ready starts false, and nothing in this class sets it to true, so callers must set the
        // public field themselves.
        this.ready = false;
    }

    public RequestDefaults getSettings() {
        return this.settings;
    }
}
