package app.config.online

import androidx.lifecycle.MutableLiveData

/** The online session: its length, unset until the online config has answered. */
class SessionManager {
    companion object {
        @JvmStatic
        val instance: SessionManager by lazy { SessionManager() }

        @JvmStatic
        val sessionTime = MutableLiveData<Long>()
    }
}
