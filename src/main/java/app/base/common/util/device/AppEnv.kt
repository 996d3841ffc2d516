package app.base.common.util.device

import app.context.AppContextProvider

/** Facts about the running app that the app manager reads. */
object AppEnv {

    /** This app's own package name, which the app manager leaves out of the list it offers to clean. */
    @JvmStatic
    fun ownIdentifier(): String = AppContextProvider.getContext().packageName
}
