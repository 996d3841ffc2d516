package app.ui.fixit.action

import app.wifi.provider.DataProvider

object StoreFactory : () -> DataProvider {
    override fun invoke(): DataProvider {
        return DataProvider()
    }
}
