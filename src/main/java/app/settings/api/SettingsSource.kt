/*
 * Declares paged string listing, Article lookup and creation, and a suspending submit of a reason
 * for a uuid.
 */
package app.settings.api

import app.data.entry.Article

interface SettingsSource {
        fun fetchList(
            page: Int,
            level: String,
            size: Int,
            range: Float,
            ): List<String>

        fun fetchValue(
            level: Int,
            uuid: String,
            name: String,
            distance: Float,
            ): Article

        fun create(): Article
        
        /**
         * The only suspend member, so callers need a coroutine.
         */
        suspend fun submit(
            reason: String,
            uuid: String,
            ): Boolean

}
