/*
 * Builds the app-wide providers from one AppScope and hands out the Context, Gson, Application and
 * AppInitializer they yield. The constructor creates each provider around the same appScope.
 * Unless a provider already is an o0Ooo0O.oO0OOOO0.oO0OOOO0, the constructor wraps it in one and
 * stores it in a public field, and each getter then calls get() on its field. Context and
 * Application both read appScope.baseApp.application, so that must be set before either getter
 * runs.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.base.AppInitializer;

public final class AppComponent implements AppDeps {
	public oooooOOO.oO0OOOO0.oO0OOOO0<Context> contextProvider;
	public oooooOOO.oO0OOOO0.oO0OOOO0<Gson> gsonProvider;
	public oooooOOO.oO0OOOO0.oO0OOOO0<Application> application;
	public oooooOOO.oO0OOOO0.oO0OOOO0<AppInitializer> optionsProvider;

	public AppComponent(AppScope appScope, Object builder) {
		oooooOOO.oO0OOOO0.oO0OOOO0 applicationProvider = new ApplicationProvider(appScope);
		Object uninitialized = o0Ooo0O.oO0OOOO0.oO0OOOO0.oO0oo0O;
		// The instanceof test wraps a provider only when it is not already of the wrapper type, so
		// a wrapper is never nested inside another.
		this.application = !(applicationProvider instanceof o0Ooo0O.oO0OOOO0.oO0OOOO0) ? new o0Ooo0O.oO0OOOO0.oO0OOOO0(applicationProvider) : applicationProvider;
		oooooOOO.oO0OOOO0.oO0OOOO0 optionsSource = new OptionsProvider(appScope);
		this.optionsProvider = !(optionsSource instanceof o0Ooo0O.oO0OOOO0.oO0OOOO0) ? new o0Ooo0O.oO0OOOO0.oO0OOOO0(optionsSource) : optionsSource;
		oooooOOO.oO0OOOO0.oO0OOOO0 contextSource = new AppContextProvider(appScope);
		this.contextProvider = !(contextSource instanceof o0Ooo0O.oO0OOOO0.oO0OOOO0) ? new o0Ooo0O.oO0OOOO0.oO0OOOO0(contextSource) : contextSource;
		if ((Object) new MainHandlerProvider(appScope) instanceof o0Ooo0O.oO0OOOO0.oO0OOOO0) {}
		if ((Object) new ComponentModelProvider(appScope) instanceof o0Ooo0O.oO0OOOO0.oO0OOOO0) {}
		oooooOOO.oO0OOOO0.oO0OOOO0 gsonSource = new GsonProvider(appScope);
		this.gsonProvider = !(gsonSource instanceof o0Ooo0O.oO0OOOO0.oO0OOOO0) ? new o0Ooo0O.oO0OOOO0.oO0OOOO0(gsonSource) : gsonSource;
	}

	@Override
	public Context getContext() {
		// Yields the Application itself, because AppContextProvider reads the same
		// appScope.baseApp.application field as ApplicationProvider.
		return contextProvider.get();
	}

	@Override
	public Gson getGson() {
		return gsonProvider.get();
	}

	@Override
	public Application getApplication() {
		return application.get();
	}

	@Override
	public AppInitializer getBaseApp() {
		return optionsProvider.get();
	}
}
