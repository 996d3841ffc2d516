/*
 * Declares what a session exposes: its entry, priority and capacity, plus opening, view binding
 * and event sending.
 */
package app.net.session

import app.ad.nativeview.AdEvent
import app.ad.nativeview.NativeAdView
import app.ui.host.model.entry.TypedEntry

interface Session {
    val holder: TypedEntry
    val priority: Int
    val capacity: Int

    fun open()
    fun bind(adView: NativeAdView?)
    fun send(event: AdEvent, msg: String = "")
}
