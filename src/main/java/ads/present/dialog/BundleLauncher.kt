/*
 * A Runnable that, when run on any thread, launches a main-dispatcher coroutine passing the stored
 * bundle to PresentController.presentDialog.
 */
package ads.present.dialog

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BundleLauncher(
        @JvmField val extras: Bundle
    ) : Runnable {
        override fun run() {
            GlobalScope.launch(Dispatchers.Main) {
                PresentController.presentDialog(extras)
            }
        }
    }
