/*
 * Keeps a shared logger, created at class load under a decoded tag, plus a public static counter.
 */
package app.config.xml;

import app.log3.LogManager;
import app.crypto.base64.StringDecoder;

public class StringTable {

    public static LogManager.TaggedLogger decoder;

    static {
        decoder = LogManager.getLogger(StringDecoder.decode(new byte[] {}, 124));
    }

    public static int counter;
}
