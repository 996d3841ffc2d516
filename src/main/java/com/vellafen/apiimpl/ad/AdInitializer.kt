/*
 * Startup task that registers the foreground tracker for activity lifecycle callbacks and gives
 * the ad loader singleton a new session holder.
 */
package com.vellafen.apiimpl.ad

import app.files.ApplicationHolder
import app.core.common.service.ad.AdDefaults
import adapter.kinetic.ad.AdSessionHolder
import adapter.kinetic.ad.ForegroundTracker
import app.startup3.BootstrapTask

class AdInitializer : BootstrapTask() {

    override fun init() {
        val appContext = ApplicationHolder.application
        appContext.registerActivityLifecycleCallbacks(ForegroundTracker.instance)
        AdDefaults.AdLoader.getInstance().session = AdSessionHolder()

    }
}
