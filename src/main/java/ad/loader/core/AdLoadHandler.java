package ad.loader.core;

import com.vellafen.api.biz.ad.AdActivity;

import app.core.common.ad.loader.model.request.AdRequest;
import app.core.values.ValueConsumer;
import shared.notify.databinding.BaseNotifyContentBinding;

public final class AdLoadHandler implements ValueConsumer {
    public final AdActivity.State $stateHolder;

    public AdLoadHandler(AdActivity.State state) {
        this.$stateHolder = state;
    }

    @Override
    public final void accept(Object obj) {
        AdActivity.State stateHolder = $stateHolder;

        AdRequest normalizedRequest = (AdRequest) obj;
        normalizedRequest.notifyContent = new BaseNotifyContentBinding();

        String extraKey = stateHolder.extraKey;
        String extraValue = stateHolder.extraValue;
        // the pair is only passed on when both values are present
        if (extraKey != null && extraKey.length() != 0
                && extraValue != null && extraValue.length() != 0) {
            normalizedRequest.putExtra(extraKey, extraValue);
        }
    }
}
