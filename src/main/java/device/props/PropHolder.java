package device.props;

import device.log.report.core.base.impl.Logger;
import device.text.codec.impl.core.StringDecoder;

public class PropHolder {

    public static Logger.Reporter delegate = Logger.getReporter(StringDecoder.decode(new byte[]{}, 154));
    public static int slot = 0;
}
