package com.tz.gg.appproxy.config.model

import app.cache2.AppProxy

/**
 * The online config's state on this device, as the debug console's channel row prints it: whether a config was
 * fetched and whether fetching failed (AppProxy.getAppCfgState).
 */
class LocalState {
    private val state = AppProxy.getAppCfgState()

    override fun toString(): String = "${state.isSuccess}/${state.isFailure}"
}
