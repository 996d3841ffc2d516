/*
 * Turns a callback signal into state reports on a BaseTimedTask. The consumer holds a launcher, an
 * owner and a tag. On accept, the launcher's ordinal selects one of the owner's flags, and
 * setState is called with the launcher and tag only if that flag is newly raised. The flags live
 * on the owner, so every consumer built for the same owner shares them.
 */
package app.async.timed;

import app.core.ad.nativead.model.ActivityLauncher;
import app.data.Consumer2;
import app.crypto.base64.Base64KeyDecoder;

import app.crypto.base64.StringDecoder;

import support.lang.checks.Preconditions;

public final class ActionConsumer implements Consumer2 {
    public final ActivityLauncher action;
    public final BaseTimedTask owner;
    public final String tag;

    public ActionConsumer(ActivityLauncher action, BaseTimedTask owner, String tag) {
        this.action = action;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void accept(Object value) {
        ActivityLauncher action = this.action;
        BaseTimedTask owner = this.owner;
        String tag = this.tag;
        Boolean toSet = (Boolean) value;

        Preconditions
                .requireNonNull(action, StringDecoder.decode(new byte[]{}, 59));
        Preconditions
                .requireNonNull(owner, Base64KeyDecoder.decryptBase64(new byte[]{}, 239));
        Preconditions
                .requireNonNull(tag, Base64KeyDecoder.decryptBase64(new byte[]{}, 6));

        // Each state is reported at most once, except ordinal 6, which is reported every time.
        switch (action.ordinal()) {
            // Ordinal 0 and any ordinal above 11 match no case, so they leave the owner untouched.
            case 1:
                // compareAndSet succeeds for one caller only, even across threads, and nothing
                // here resets the flag, so this branch reaches setState once per owner.
                if (owner.started.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;

            case 2:
                if (owner.cancelled.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;

            // Ordinals 3 and 9 share the finished flag, so only the first of them is reported. For
            // example, 9 followed by 3 reports just 9.
            case 3:
            case 9:
                if (owner.finished.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;

            case 4:
                if (owner.retried.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;

            // Ordinals 5 and 10 share the timedOut flag in the same way, so whichever comes first
            // suppresses the other.
            case 5:
            case 10:
                if (owner.timedOut.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;

            case 6:
                owner.completed.set(true);
                owner.setState(action, tag);
                return;

            case 7:
                if (owner.failed.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;

            case 8:
                if (owner.stopped.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;

            case 11:
                if (owner.closed.compareAndSet(false, true)) {
                    owner.setState(action, tag);
                }
                return;
        }
    }
}
