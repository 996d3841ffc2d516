/*
 * Handles each ad result delivered to an ad activity. It logs the result, then forwards it to the
 * consumer held in the activity's static soft reference. By the result's status ordinal, it either
 * hides the loading layout and marks the request state visible, or clears that static reference
 * and finishes the activity. Once the activity is finishing or destroyed, only the log line runs.
 */
package ad.loader.core;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import app.ads.lib.loader.core.AdCore.AdResult;
import app.ad.slot.AdRequest;
import app.core.common.ad.log.Logger;
import app.core.common.constants.Tags;
import ad.databinding.LoadingBaseBinding;
import app.core.values.ValueConsumer;
import app.crypto.base64.StringDecoder;
import runtime.jvm.internal.RuntimeHelpers;
import strings.codec.StringCodec;

public final class AdCloseCallback implements ValueConsumer {
    public final AdActivity $activity;

    public final AdActivity.AdRequest $state;

    public AdCloseCallback(AdActivity adActivity, AdActivity.AdRequest state) {
        this.$activity = adActivity;
        this.$state = state;
    }

    @Override
    public final void accept(Object obj) {
        AdActivity activity = $activity;

        AdActivity.AdRequest state = $state;

        AdResult result = (AdResult) obj;
        Logger.info(Tags.AD, StringDecoder.decode(new byte[]{}, 245),
                RuntimeHelpers.stringPlus(StringCodec.decode(new byte[]{}, 136), result), null, 4, null);

        // This guard keeps the code from touching views of, or finishing, an activity that is
        // already going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ValueConsumer valueConsumer;
            SoftReference softReference = AdActivity.callbackRef;
            // A null or already-cleared soft reference simply skips forwarding, so the status
            // handling below still runs.
            if (softReference != null && (valueConsumer = (ValueConsumer) softReference.get()) != null) {
                valueConsumer.accept(result);
            }

            // status ordinal 3 hides the loading view; 6 and 7 close the activity
            int ordinal = result.status.ordinal();
            // Any other ordinal only forwards the result and leaves the screen unchanged.
            if (ordinal != 3) {
                if (ordinal == 6 || ordinal == 7) {
                    // Clearing the static reference first means any later result finds it null and
                    // is not forwarded to a consumer tied to the closed screen.
                    AdActivity.callbackRef = null;
                    activity.finish();
                }
            } else {
                ((LoadingBaseBinding) activity.getBinding()).loadingLayout.setVisibility(8);
                state.visible = true;
            }
        }
    }
}
