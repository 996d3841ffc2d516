/*
 * Defines the calls a single ad load job must support: starting, reporting a status with optional
 * text (empty by default), and exposing its slot item, source type, priority and attached ad.
 */
package app.ad.load

import ad.nativead.render.AdBase
import app.ad.slot.AdItem
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdCallback {

    fun start()

    fun onStatus(status: AdStatus, s: String = "")

    fun getSourceType(): Int

    fun getItem(): AdItem

    fun attach(ad: AdBase)

    fun getPriority(): Int
}
