/*
 * Adapts a two-argument callback into AdSession.updateStatus. It casts the first argument to
 * AdStatus and the second to String, then checks the session and both arguments before forwarding.
 */
package adapter.kinetic.ad;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import runtime.internal.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class SessionStatusCallback implements app.core.values.PairConsumer {
    public final AdSession session;

    @Override
    public final void acceptPair(Object o1, Object o2) {
        final AdSession session = this.session;
        final AdStatus status = (AdStatus) o1;
        final String key = (String) o2;
        Preconditions.checkNotNull(session, StringDecoder.decode(new byte[]{}, 89));
        // The casts run before these checks, so a wrongly typed argument throws
        // ClassCastException, while a null passes the cast and is caught here.
        Preconditions.checkArgumentNotNull(status, StringDecoder.decode(new byte[]{}, 189));
        Preconditions.checkArgumentNotNull(key, StringDecoder.decode(new byte[]{}, 215));
        session.updateStatus(status, key);
    }

    public SessionStatusCallback(final AdSession session) {
        this.session = session;
    }
}
