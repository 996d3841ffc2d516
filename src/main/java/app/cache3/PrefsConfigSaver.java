/*
 * Terminal collector that passes each ConfigData to ConfigStore.verify. When the cached flag is
 * false, it writes the data into PrefsCache's SharedPreferences through ConfigPrefsWriter.
 */
package app.cache3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.SharedPreferences;

public final class PrefsConfigSaver implements FlowCollector {

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ConfigData configData = (ConfigData) obj;
        ConfigStore.INSTANCE.verify(configData);
        if (!configData.cached) {
            PrefsCache prefsCache = PrefsCache.INSTANCE;
            ConfigPrefsWriter configPrefsWriter = new ConfigPrefsWriter(configData);
            SharedPreferences.Editor editor = ((SharedPreferences) PrefsCache.prefsLazy.getValue()).edit();
            configPrefsWriter.invoke(editor);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so emit returns without blocking.
            editor.apply();
        }
        return Unit.INSTANCE;
    }
}
