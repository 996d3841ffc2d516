/*
 * Reacts to a value by forwarding its fixed AdStatus and key to the held BaseAdAdapter's
 * checkStatus, at most once per status flag. The three fields are read into locals and checked
 * before the switch. The switch picks one of the adapter's atomic flags by the status ordinal, and
 * compareAndSet(false, true) lets only the first caller through, even across threads. Two pairs of
 * ordinals share a flag, so those statuses deduplicate against each other.
 */
package ad.loader.impl;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.text.codec.EncodedStringResolver;
import runtime.internal.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class AdStatusHandler implements app.core.values.ValueConsumer {
    public final AdStatus status;
    public final BaseAdAdapter adState;
    public final String adKey;

    @Override
    public final void accept(Object value) {
        final AdStatus status = this.status;
        final BaseAdAdapter adState = this.adState;
        final String key = this.adKey;
        // The value is cast to Boolean, so a non-null value of another type throws
        // ClassCastException before the null checks run.
        final Boolean isReward = (Boolean) value;
        Preconditions.checkNotNull(status, EncodedStringResolver.decode(new byte[]{}, 114));
        Preconditions.checkNotNull(adState, EncodedStringResolver.decode(new byte[]{}, 126));
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 26));
        // Each status is forwarded only the first time its flag is set; the rewarded status is always forwarded.
        switch (status.ordinal()) {
            // Cases follow the AdStatus declaration order, so reordering that enum silently remaps
            // which flag each status uses.
            case 1:
                if (adState.loading.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            case 2:
                if (adState.ready.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            case 3:
            // Ordinals 3 and 9 share the destroyed flag: if 3 arrives first it is forwarded and a
            // later 9 is dropped, and the same holds the other way round.
            case 9:
                if (adState.destroyed.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            case 4:
                if (adState.expired.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            case 5:
            case 10:
                if (adState.reported.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            case 6:
                // Setting an already-true flag changes nothing, so a first reward and a repeated
                // one are handled identically.
                adState.rewarded.set(true);
                adState.checkStatus(status, key);
                break;
            case 7:
                if (adState.clicked.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            case 8:
                if (adState.closed.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            case 11:
                if (adState.shown.compareAndSet(false, true)) {
                    adState.checkStatus(status, key);
                }
                break;
            // Ordinal 0 and any ordinal above 11 land here and are ignored.
            default:
                break;
        }
    }

    public AdStatusHandler(final AdStatus status, final BaseAdAdapter adState, final String adKey) {
        this.status = status;
        this.adState = adState;
        this.adKey = adKey;
    }
}
