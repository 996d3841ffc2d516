/*
 * Builds a new ActivityViewModel on each call, with AccountInfo items registered to an
 * ApkSceneAdapter.
 */
package app.scenes.ui

import app.cache.dao.AccountInfo
import app.scenes.item.ApkSceneAdapter
import lifecycle.resolver.ActivityViewModel

object AdapterFactory : () -> ActivityViewModel {
    override fun invoke(): ActivityViewModel = ActivityViewModel().apply {
        register(AccountInfo::class, ApkSceneAdapter())
    }
}
