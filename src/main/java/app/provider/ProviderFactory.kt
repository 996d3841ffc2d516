/*
 * Returns a new JsonItemStore on each call, so it can be passed as an ItemStore producer function.
 */
package app.provider

import app.store.ItemStore
import app.store.json.JsonItemStore

object ProviderFactory : () -> ItemStore {

    override operator fun invoke() =
        JsonItemStore()

}
