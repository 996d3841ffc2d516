/*
 * Supplies a new WifiModule as the initializer for WifiModule.lazyImpl.
 */
package app.network.wifi

object WifiModuleFactory : () -> WifiModule {
    override fun invoke(): WifiModule {
        return WifiModule()
    }
}
