/*
 * A function object that returns a new ToolDataSourceImpl each time it is invoked.
 */
package app.wifi.provider

import app.network.wifi.ToolDataSourceImpl

class DataProviderFactory: () -> ToolDataSourceImpl {
    override fun invoke(): ToolDataSourceImpl {
        return ToolDataSourceImpl()
    }
}
