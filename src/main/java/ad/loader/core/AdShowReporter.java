/*
 * Logs each ad result it receives under the ad source's tag, with the result's string form
 * appended to a decoded message.
 */
package ad.loader.core;

import app.ads.lib.loader.core.AdCore.AdResult;
import app.core.common.ad.log.Logger;
import app.core.values.ValueConsumer;
import app.crypto.base64.StringDecoder;
import runtime.jvm.internal.RuntimeHelpers;
import strings.codec.StringCodec;

public final class AdShowReporter implements ValueConsumer {
    /**
     * The reporter holds no state, so one shared instance serves every caller.
     */
    public static final AdShowReporter INSTANCE = new AdShowReporter();

    @Override
    public final void accept(Object obj) {
        AdResult result = (AdResult) obj;

        Logger.info(AdSourceName.INSTANCE.getTag(), StringCodec.decode(new byte[]{}, 132),
                RuntimeHelpers.stringPlus(StringDecoder.decode(new byte[]{}, 170), result), null, 4, null);
    }
}
