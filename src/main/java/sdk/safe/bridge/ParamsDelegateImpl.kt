/*
 * Supplies project, app, channel and device values by reading each one from AppInitializer on
 * every call, so nothing is cached here.
 */
package sdk.safe.bridge

import app.binding.AppInitializer
import com.dn.dg.delegate.ParamsDelegate

class ParamsDelegateImpl : ParamsDelegate {
    override fun getProjectId(): String {
        return AppInitializer.getProjectId()
    }

    override fun getAppId(): String {
        return AppInitializer.getAppId()
    }

    override fun getAppKey(): String {
        // Reads a property of appInfo rather than calling an accessor.
        return AppInitializer.appInfo.appKey
    }

    override fun getChannel(): String {
        return AppInitializer.getChannel()
    }

    override fun getImei(): String {
        // Returns the value of getDeviceId.
        return AppInitializer.getDeviceId()
    }

    override fun getOaid(): String {
        return AppInitializer.getOaid()
    }

    override fun getLsn(): String {
        return AppInitializer.getLsn()
    }
}
