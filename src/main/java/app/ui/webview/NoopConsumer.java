/*
 * Supplies one shared ValueConsumer whose accept discards every value it is given.
 */
package app.ui.webview;

import app.news.core.model.data.entity.ResultEntity;
import app.core.values.ValueConsumer;

public final class NoopConsumer implements ValueConsumer {

    /**
     * The consumer is stateless, so this single instance can serve every caller.
     */
    public final static NoopConsumer instance = new NoopConsumer();

    // Accepts the value without acting on it.
    @Override
    public final void accept(Object o) {

        Object value = o;
        int i = WebViewModel.MARKER;
    }
}
