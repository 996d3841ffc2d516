/*
 * Router-provided contract for starting a download by URL and observing its status code for that
 * URL.
 */
package app.pipe.sense.web

import app.state.ObservableState
import com.alibaba.android.arouter.facade.template.IProvider

interface DownloadService : IProvider {

    data class DownloadInfo(
        val statusCode: Int,
        val url: String
    )

    fun download(url: String)

    fun getStatusByUrl(url: String): ObservableState<DownloadInfo>
}
