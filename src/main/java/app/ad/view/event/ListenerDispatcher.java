package app.ad.view.event;

import app.data.Consumer2;
import app.ui.host.model.Slot;
import app.ui.host.model.entry.RequestConfig;

/**
 * Passes an ad event to the wrapped consumer, then to every pending listener.
 */
public final class ListenerDispatcher implements Consumer2 {
	public final Consumer2 delegate;

	@Override
	public final void accept(Object p1) {
		final Slot config = (Slot) p1;
		final Consumer2 consumer = this.delegate;

		consumer.accept((Object) config);

		for (Consumer2<Slot<RequestConfig>> adListener : PageCache.Holder.getCache().pending) {
			adListener.accept(config);
		}
	}

	public ListenerDispatcher(Consumer2 delegate) {
		this.delegate = delegate;
	}
}
