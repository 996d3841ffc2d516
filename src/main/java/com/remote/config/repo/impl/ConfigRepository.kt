package com.remote.config.repo.impl

import app.config.online.oO0O000O_2

/** The online config as the SDK reads it: the config that the online config holder fetched last (null until one is). */
class ConfigRepository private constructor() {

    fun getConfig(): Any? = oO0O000O_2.oOoOoO0o.oooo0o00()

    companion object {
        private val instance = ConfigRepository()

        @JvmStatic
        fun getInstance(): ConfigRepository = instance
    }
}
