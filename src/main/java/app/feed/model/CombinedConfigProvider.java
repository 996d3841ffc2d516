/*
 * Assembles a new NewsFeedFragment2.FeedViewModelFactory on each get() from three providers. They
 * are queried in argument order, page API then action listener then settings, so a failure in an
 * earlier one stops the later ones.
 */
package app.feed.model;

import o00Ooo.o000ooO0.o000ooO0;

import app.core.data.prefs.store.app.Settings;

public final class CombinedConfigProvider implements o000ooO0 {
    public final o000ooO0<NetworkModule.PageApi> provider;
    public final o000ooO0<PageCallbacks.ActionListener> provider2;
    public final o000ooO0<Settings> provider3;

    public CombinedConfigProvider(final o000ooO0<NetworkModule.PageApi> provider, final o000ooO0<PageCallbacks.ActionListener> provider2, final o000ooO0<Settings> provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public Object get() {
        return new NewsFeedFragment2.FeedViewModelFactory(provider.get(), provider2.get(), provider3.get());
    }
}
