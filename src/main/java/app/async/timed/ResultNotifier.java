/*
 * Runnable that, when run, null-checks its stored callback and then passes it Boolean.TRUE,
 * delivering one signal per run.
 */
package app.async.timed;

import app.data.Consumer2;
import app.crypto.base64.Base64KeyDecoder;

import runtime.core.checks.Preconditions;

public final class ResultNotifier implements Runnable {
    public final Consumer2 callback;

    public ResultNotifier(Consumer2 callback) { this.callback = callback; }

    @Override
    public final void run() {
        Consumer2 c = this.callback;
        Preconditions
                .requireNonNull(c, Base64KeyDecoder.decryptBase64(new byte[]{}, 105));
        c.accept(Boolean.TRUE);
    }
}
