/*
 * Handles the detail screen's button clicks through the binding that created each handler. Each
 * handler stores a click id, and onClick reads the binding's current view model at click time. Id
 * 1 sends events and finishes the activity. Id 2 logs and sends events, then routes to another
 * screen with the activity's image path as a string extra, then finishes. A click while no view
 * model is set does nothing.
 */
package app.ui.generated.callback;

import android.view.View;

import app.photo.PhotoPreviewActivity;

import java.util.Objects;

import app.ui.databinding.DetailBinding;
import app.ui.databinding.DetailBindingBase;
import app.face.config.FaceConfig;
import app.binding.Logger;
import app.binding.EventDispatcher;
import app.crypto.base64.StringDecoder;

import com.alibaba.android.arouter.launcher.ARouter;

import text.codec.cipher.impl.StringCipher;

public final class ClickHandler implements View.OnClickListener {
    public final int clickId;
    public final ClickOwner owner;

    public ClickHandler(ClickOwner owner, int clickId) {
        this.owner = owner;
        this.clickId = clickId;
    }

    // clickId 1 closes the screen, clickId 2 opens the routed screen and then closes
    @Override
    public void onClick(View view) {
        ClickOwner owner = this.owner;
        int clickId = this.clickId;
        // The owner is cast to DetailBinding, so any other ClickOwner throws ClassCastException
        // here.
        DetailBindingBase binding = (DetailBinding) owner;
        Objects.requireNonNull(binding);
        int zero = 0;
        if (clickId != 1) {
            if (clickId == 2) {
                PhotoPreviewActivity.ClickListener viewModel = binding.viewModel;
                // A null view model, as before setViewModel runs, turns the click into a no-op.
                if ((viewModel != null ? 1 : zero) != 0) {
                    Objects.requireNonNull(viewModel);
                    Logger.log(StringDecoder.decode(new byte[]{}, 204));
                    EventDispatcher.INSTANCE.reportError(StringDecoder.decode(new byte[]{}, 85));
                    FaceConfig.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 251));
                    PhotoPreviewActivity activity = viewModel.activity;
                    int defaultIndex = PhotoPreviewActivity.defaultIndex;
                    Objects.requireNonNull(activity);
                    // Navigation starts before finish, so the next screen is launched while this
                    // activity still exists.
                    ARouter.getInstance().build(StringCipher.decode(new byte[]{}, 132))
                            .withString(StringCipher.decode(new byte[]{}, 79), activity.imagePath)
                            .navigation();
                    activity.finish();
                }
            }
        } else {
            PhotoPreviewActivity.ClickListener viewModel = binding.viewModel;
            if ((viewModel != null ? 1 : zero) != 0) {
                Objects.requireNonNull(viewModel);
                EventDispatcher.INSTANCE.reportError(StringDecoder.decode(new byte[]{}, 55));
                FaceConfig.INSTANCE.sendEvent(StringCipher.decode(new byte[]{}, 47));
                viewModel.activity.finish();
            }
        }
    }

    /**
     * Has no methods; it only lets a binding pass itself as the owner.
     */
    public interface ClickOwner {
    }
}
