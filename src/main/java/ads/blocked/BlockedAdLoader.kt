/*
 * Serves as a RequestHandler that refuses requests: handle runs one call while holding the
 * DeeplinkManager.INSTANCE lock, then throws RouteException with code 63; attach only marks the
 * report active.
 */
package ads.blocked

import com.app.core.event.ad.config.AdView
import app.deeplink.RouteException
import app.home.api.SenseCallback
import scenes.report.config.ReportConfig
import app.deeplink.pool.DeeplinkManager
import com.app.main.ui.ads.route.handler.ChannelType
import app.net.route.RequestHandler
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.fragment.app.Fragment

class BlockedAdLoader(creator: ChannelType.Creator) :
    RequestHandler {
    override fun handle(info: AdView.ReaderArgs, callback: SenseCallback): Fragment {
        synchronized(DeeplinkManager.INSTANCE) {
            oO0OOOO0.oOo00OO(byteArrayOf(), 197)
        }
        // Thrown on every path that gets here, so callers must catch RouteException rather than
        // expect a Fragment.
        throw RouteException(
            63,
            oO0OOOO0.oOo00OO(byteArrayOf(), 109)
        )
    }

    override fun attach(outReport: ReportConfig) {
        outReport.active = true
    }
}
