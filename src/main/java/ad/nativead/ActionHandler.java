/*
 * Adapts a two-argument callback to NativeAdHolder.handleAction. The first argument is cast to
 * ActivityLauncher and the second to String, and both are null-checked along with the stored
 * holder before the call.
 */
package ad.nativead;

import app.core.ad.nativead.model.ActivityLauncher;
import app.data.BiConsumer;
import app.crypto.base64.Base64KeyDecoder;

import app.crypto.base64.StringDecoder;

import support.lang.checks.Preconditions;

public final class ActionHandler implements BiConsumer {
    public final NativeAdHolder target;

    public ActionHandler(NativeAdHolder target) { this.target = target; }

    @Override
    public final void accept(Object first, Object second) {
        NativeAdHolder self = this.target;
        // A wrong argument type fails at these casts with ClassCastException, before any null
        // check runs.
        ActivityLauncher launcher = (ActivityLauncher) first;
        String tag = (String) second;

        Preconditions
                .requireNonNull(self, StringDecoder.decode(new byte[]{}, 68));
        Preconditions
                .requireNonNullAlias(launcher, Base64KeyDecoder.decryptBase64(new byte[]{}, 142));
        Preconditions
                .requireNonNullAlias(tag, Base64KeyDecoder.decryptBase64(new byte[]{}, 158));

        self.handleAction(launcher, tag);
    }
}
