/*
 * Process-wide holder for one pending Rule, which stays null until it is set.
 */
package app.charge.ui.battery

import ads.config.model.Settings2 as Rule
import java.util.concurrent.atomic.AtomicReference

object PopupHolder {
    @JvmField
    var pending: AtomicReference<Rule> = AtomicReference<Rule>()
}
