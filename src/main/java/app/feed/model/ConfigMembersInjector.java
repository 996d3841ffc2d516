/*
 * Wires a chain of providers from a TaggedValue module and AdsLifecycleCallbacks, then fills a
 * NewsFeedFragment2 through inject. The key provider feeds both the repository and the event
 * tracker, the tracker feeds the action listener, and the repository, listener and settings feed
 * the view model factory. The constructor only links providers and calls no get(), so a missing
 * key surfaces only once inject asks for a value.
 */
package app.feed.model;

import o00Ooo.o000ooO0.o000ooO0;

import app.core.data.prefs.store.app.Settings;

public final class ConfigMembersInjector extends BaseItem {
    public o000ooO0<NewsFeedFragment2.FeedViewModelFactory> viewModelFactoryProvider;
    public o000ooO0<PageCallbacks.ActionListener> actionListenerProvider;
    public o000ooO0<String> keyProvider;
    public o000ooO0<NewsRepository> newsRepositoryProvider;
    public o000ooO0<EventTracker> eventTrackerProvider;
    public o000ooO0<Settings> settingsProvider;

    public ConfigMembersInjector(final TaggedValue odsFeedFragmentModule, final AdsLifecycleCallbacks adsFeedFragmentPageModel, ConfigMembersInjectorListener odsFeedFragmentListenerModule) {
        keyProvider = new SelectViewHolder(odsFeedFragmentModule);
        o000ooO0 repositorySource = new BaseNotifyContentBinding(keyProvider);
        Object uninitialized = o00O0o.o000ooO0.o000ooO0.oO0OOoOo;
        // wrap unless already wrapped
        newsRepositoryProvider = !(repositorySource instanceof o00O0o.o000ooO0.o000ooO0) ? new o00O0o.o000ooO0.o000ooO0(repositorySource) : repositorySource;
        // Left unwrapped, so each get() on eventTrackerProvider builds a new EventTracker.
        NameWrapperProvider eventTrackerSource = new NameWrapperProvider(keyProvider);
        eventTrackerProvider = eventTrackerSource;
        o000ooO0 listenerSource = new AppDispatchers(adsFeedFragmentPageModel, eventTrackerSource);
        if (!(listenerSource instanceof o00O0o.o000ooO0.o000ooO0)) {
            listenerSource = new o00O0o.o000ooO0.o000ooO0(listenerSource);
        }
        actionListenerProvider = listenerSource;
        FieldValueProvider settingsSource = new FieldValueProvider(odsFeedFragmentModule);
        settingsProvider = settingsSource;
        // The same listenerSource object goes to the factory and to actionListenerProvider, so the
        // factory's listener and the fragment's binding come from one provider.
        o000ooO0 factorySource = new CombinedConfigProvider((o000ooO0) newsRepositoryProvider, listenerSource, settingsSource);
        viewModelFactoryProvider = !(factorySource instanceof o00O0o.o000ooO0.o000ooO0) ? new o00O0o.o000ooO0.o000ooO0(factorySource) : factorySource;
    }

    @Override
    public void inject(final NewsFeedFragment2 targetInstance) {
        targetInstance.viewModelFactory = viewModelFactoryProvider.get();
        targetInstance.binding = actionListenerProvider.get();
    }
}
