/*
 * Wires providers from a RequestKey module and an EmptyStub and fills a NewsFeedFragment2 through
 * inject. Name, context and token from the module feed a ChannelIdProvider for the CpuAdRequest,
 * and HistoryTab supplies settings. The action listener here comes from ValidatedConfigProvider
 * over InstanceProvider.InstanceHolder.INSTANCE, so no event tracker is built.
 */
package app.feed.model;

import android.content.Context;

import o00Ooo.o000ooO0.o000ooO0;

import app.core.data.prefs.store.app.Settings;
import app.feed.news.page.model.channel.ChannelIdProvider;
import app.cpu.feed.channel.CpuAdRequest;

public final class ContextConfigMembersInjector extends AbstractPageHolder {
    public o000ooO0<NewsFeedFragment2.FeedViewModelFactory> viewModelFactoryProvider;
    public o000ooO0<String> nameProvider;
    public o000ooO0<PageCallbacks.ActionListener> actionListenerProvider;
    public o000ooO0<Context> contextProvider;
    public o000ooO0<Settings> settingsProvider;
    public o000ooO0<String> tokenProvider;
    public o000ooO0<CpuAdRequest> adRequestProvider;

    public ContextConfigMembersInjector(final RequestKey cpuNativeFeedChannelModule, final EmptyStub cpuPageModule, ContextConfigMembersInjectorListener cpuInjectionsStatusListenerModule) {
        WelcomeDialogBinding nameSource = new WelcomeDialogBinding(cpuNativeFeedChannelModule);
        nameProvider = nameSource;
        ContextProvider contextSource = new ContextProvider(cpuNativeFeedChannelModule);
        contextProvider = contextSource;
        BaseDustTextBinding tokenSource = new BaseDustTextBinding(cpuNativeFeedChannelModule);
        tokenProvider = tokenSource;
        o000ooO0 adRequestSource = new ChannelIdProvider(nameSource, contextSource, tokenSource);
        Object uninitialized = o00O0o.o000ooO0.o000ooO0.oO0OOoOo;
        // wrap unless already wrapped
        adRequestProvider = !(adRequestSource instanceof o00O0o.o000ooO0.o000ooO0) ? new o00O0o.o000ooO0.o000ooO0(adRequestSource) : adRequestSource;
        // ValidatedConfigProvider returns the DefaultInstance it gets after a null check on
        // cpuPageModule, so the listener slot and the fragment binding receive that instance.
        o000ooO0 listenerSource = new ValidatedConfigProvider(cpuPageModule, InstanceProvider.InstanceHolder.INSTANCE);
        if (!(listenerSource instanceof o00O0o.o000ooO0.o000ooO0)) {
            listenerSource = new o00O0o.o000ooO0.o000ooO0(listenerSource);
        }
        actionListenerProvider = listenerSource;
        HistoryTab settingsSource = new HistoryTab(cpuNativeFeedChannelModule);
        settingsProvider = settingsSource;
        // listenerSource is the same object stored in actionListenerProvider, so the factory and
        // the fragment's binding draw from one provider.
        o000ooO0 factorySource = new CombinedConfigProvider((o000ooO0) adRequestProvider, listenerSource, settingsSource);
        viewModelFactoryProvider = !(factorySource instanceof o00O0o.o000ooO0.o000ooO0) ? new o00O0o.o000ooO0.o000ooO0(factorySource) : factorySource;
    }

    @Override
    public void inject(final NewsFeedFragment2 targetInstance) {
        // Sets the factory field first, then the binding; both rely on the wiring done in the
        // constructor.
        targetInstance.viewModelFactory = viewModelFactoryProvider.get();
        targetInstance.binding = actionListenerProvider.get();
    }
}
