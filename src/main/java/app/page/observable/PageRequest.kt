/*
 * Pairs the requesting ScopedFragment with the optional tab settings for a page load.
 */
package app.page.observable

import app.ad.config.TabConfig
import app.base.ScopedFragment

class PageRequest(@JvmField val request: ScopedFragment, @JvmField val params: TabConfig.Tab?)
