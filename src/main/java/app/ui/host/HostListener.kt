/*
 * Declares callbacks for opening, closing and swapping AdError2 values within a ViewHost; open and
 * swap return a Boolean.
 */
package app.ui.host

import app.ads.listeners.ViewFactory as AdError2

interface HostListener {

    fun onOpen(host: ViewHost, ad: AdError2): Boolean
    fun close()
    fun onSwap(host: ViewHost, from: AdError2?, to: AdError2?): Boolean
}
