/*
 * Triggers a settings fetch with the application context when run.
 */
package app.dp.settings;

import solvevik.utils.SolveVikUtils;

public final class PrefetchVodRunnable implements Runnable {
    @Override
    public void run() {
        SettingsManager.fetchSettings(SolveVikUtils.appContext);
    }
}
