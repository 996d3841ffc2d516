/*
 * Holds shared static state: a logging reporter created at class load, and an integer slot
 * starting at zero.
 */
package device.props;

import app.base.common.core.log.reporting.Logger;
import app.crypto.base64.StringDecoder;

public class PropHolder {

    public static Logger.Reporter delegate = Logger.getReporter(StringDecoder.decode(new byte[]{}, 154));
    public static int slot = 0;
}
