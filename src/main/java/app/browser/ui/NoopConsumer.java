/*
 * Shared stateless Consumer2 that discards whatever it is given; use INSTANCE rather than creating
 * new ones.
 */
package app.browser.ui;

import app.data.Consumer2;

public final class NoopConsumer implements Consumer2 {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void accept(Object o) {
        // Accepted values are ignored.
    }
}
