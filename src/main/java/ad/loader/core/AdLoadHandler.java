/*
 * Prepares an ad request before use. It attaches a fresh notify-content binding, replacing any
 * earlier one, and copies the label and message from the shared request state into the request as
 * one extra key/value pair.
 */
package ad.loader.core;

import com.vellafen.api.biz.ad.AdActivity;

import app.ad.slot.AdRequest;
import app.core.values.ValueConsumer;
import shared.notify.databinding.BaseNotifyContentBinding;

public final class AdLoadHandler implements ValueConsumer {
    public final AdActivity.AdRequest $stateHolder;

    public AdLoadHandler(AdActivity.AdRequest state) {
        this.$stateHolder = state;
    }

    @Override
    public final void accept(Object obj) {
        AdActivity.AdRequest stateHolder = $stateHolder;

        AdRequest normalizedRequest = (AdRequest) obj;
        normalizedRequest.notifyContent = new BaseNotifyContentBinding();

        String extraKey = stateHolder.label;
        String extraValue = stateHolder.message;
        // the pair is only passed on when both values are present
        if (extraKey != null && extraKey.length() != 0
                && extraValue != null && extraValue.length() != 0) {
            normalizedRequest.putExtra(extraKey, extraValue);
        }
    }
}
