/*
 * Popup activity that, when it stops, hands off to the callback view held in its config, but only
 * while that view is still visible.
 */
package app.fragment

import android.os.Bundle
import app.account.ui.TaskAction
import app.lock.config.BasePopupActivity

class DetailFragment : BasePopupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onStop() {
        super.onStop()
        // With no config set, stopping does nothing.
        this.config?.let { dialogConfig ->
            val asBasePopView = dialogConfig.callback
            if (asBasePopView.isVisible && asBasePopView is TaskAction) {
                asBasePopView.run2()
            }
        }
    }
}
