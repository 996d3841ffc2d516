package app.ui.fixit.action

import app.network.wifi.ToolDataSourceImpl
import app.wifi.provider.api.ToolDataImpl

/** Makes the fix-it page's source of items. */
object StoreFactory : () -> ToolDataImpl {
    override fun invoke(): ToolDataImpl = ToolDataSourceImpl()
}
