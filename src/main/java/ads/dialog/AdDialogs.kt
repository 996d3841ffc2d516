/*
 * Shows an AdDialogFragment for a scene unless AppInitializer's flag is on, in which case the
 * callback gets SKIPPED and no dialog is made; isTransparent fills two of the four dialog
 * parameters.
 */
package ads.dialog

import app.binding.AppInitializer
import app.data.Consumer2
import androidx.fragment.app.FragmentManager
import app.text.Strings
import app.ui.host.model.Requests

object AdDialogs {

    fun showAdDialog(sceneId: String, fm: FragmentManager, isTransparent: Boolean = true, callback: Consumer2<Requests.AdStatus>) {
        if (AppInitializer.isFlagEnabled()) {
            callback.accept(Requests.AdStatus.SKIPPED)
            return
        }
        val params = AdDialogFragment.DialogParams(sceneId, isTransparent, false, isTransparent)
        val dialog = AdDialogFragment.newInstance(params, AdDialogFragment.StatusCallback(callback))
        dialog.show(fm, Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 251) + params.adUnitId)
    }
}
