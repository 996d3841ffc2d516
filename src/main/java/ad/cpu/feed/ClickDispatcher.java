/*
 * Passes an ad-loading result on to one of three callbacks of a transition listener, along with
 * the stored activity and the result's value cast to AdRequest. The callback is chosen by the
 * status ordinal: 3 calls onStart, 4 calls onPrepare and 7 calls onAttach.
 */
package ad.cpu.feed;

import androidx.fragment.app.FragmentActivity;

import app.ads.lib.loader.core.AdCore.AdResult;
import app.ad.slot.AdRequest;
import app.core.values.ValueConsumer;
import app.ui.transition.model.TransitionListener;

public final class ClickDispatcher implements ValueConsumer {
    public final TransitionListener registrar;
    public final FragmentActivity activity;

    public ClickDispatcher(final TransitionListener registrar, final FragmentActivity activity) {
        this.registrar = registrar;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object result2) {
        TransitionListener registrar = this.registrar;
        FragmentActivity activity = this.activity;
        // The cast throws ClassCastException for anything that is not an AdResult, before any null
        // check runs.
        AdResult result = (AdResult) result2;
        // Forwards the payload according to the status ordinal.
        int ordinal = result.status.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                // Any other ordinal, or a null listener, makes no call at all.
                if (ordinal == 7 && registrar != null) {
                    registrar.onAttach(activity, (AdRequest) result.value);
                }
            } else if (registrar != null) {
                registrar.onPrepare(activity, (AdRequest) result.value);
            }
        } else if (registrar != null) {
            registrar.onStart(activity, (AdRequest) result.value);
        }
    }
}
