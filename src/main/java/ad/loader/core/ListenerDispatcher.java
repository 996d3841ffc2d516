/*
 * Fans an ad result out to one wrapped consumer and then to each consumer in the loader
 * singleton's callbacks collection, in its iteration order.
 */
package ad.loader.core;

import app.ads.lib.loader.core.AdCore.AdResult;
import app.core.values.ValueConsumer;

public final class ListenerDispatcher implements ValueConsumer {
    public final ValueConsumer $delegate;

    public ListenerDispatcher(ValueConsumer valueConsumer) {
        this.$delegate = valueConsumer;
    }

    @Override
    public final void accept(Object obj) {
        ValueConsumer delegate = $delegate;

        AdResult result = (AdResult) obj;

        // The delegate runs first, so it sees each result before any registered callback.
        delegate.accept(result);

        AdLoader2 loader = AdLoader2.getInstance();
        for (ValueConsumer valueConsumer : loader.callbacks) {
            valueConsumer.accept(result);
        }
    }
}
