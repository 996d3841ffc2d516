/*
 * Turns a thrown failure into a Resource.Error emitted on the given flow collector, picking the
 * message by whether the device currently has a usable network. The throwable is printed and
 * logged first. The network check reads the active network's transports on API 29 and above, or
 * the legacy active network info below that. Any exception during the check counts as no network.
 */
package app.weather.network.repository.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.media.files.ApplicationHolder
import app.resource.state.Resource
import kotlinx.coroutines.flow.FlowCollector

class CommonBlockErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any>>, e:Throwable){
        e.printStackTrace()

        LogManager.info("commonBlock" + e.message)

        // 判断当前是否有可用网络，用于区分提示内容
        val networkStatus = try {
            // A null system service throws here, and the catch below turns that into false, the
            // same result as being offline.
            val systemService =
                ApplicationHolder.getContext().getSystemService(Base64KeyDecoder.decode(byteArrayOf(), 195))
                    ?: throw NullPointerException(Base64KeyDecoder.decode(byteArrayOf(), 210))
            val connectivityManager = systemService as ConnectivityManager
            if (Build.VERSION.SDK_INT >= 29) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork
                )
                // Only cellular, Wi-Fi or Ethernet transports count as online, and null
                // capabilities give false.
                networkCapabilities != null && (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }

        if (networkStatus) {
            collector.emit(
                Resource.Error("数据异常,稍后再试", null)
            )
        } else {
            collector.emit(
                Resource.Error("", null)
            )
        }
    }

}
