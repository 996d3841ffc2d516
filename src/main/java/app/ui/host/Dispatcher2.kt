/*
 * Contract that dispatches to a nullable Host using one or two ViewFactory instances, plus close.
 */
package app.ui.host

import app.ad.listener.click.ViewFactory

interface Dispatcher2 {
    fun dispatch(host: Host?, factory: ViewFactory): Boolean
    fun dispatchWithExtra(host: Host?, factory: ViewFactory?, extraFactory: ViewFactory?): Boolean
    fun close()
}
