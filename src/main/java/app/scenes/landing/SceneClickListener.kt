/*
 * Opens the scene with the given id when clicked, and does nothing for a null id; id 19 also
 * clears the Preferences store first.
 */
package app.scenes.landing

import android.view.View
import app.storage3.Preferences
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneClickListener constructor(private val owner: LandingHeaderReportFragment, private val id: Int?) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if(id != null && id == 19){
            Preferences.clearStore()
        }
        if(null != id){
            ScenesManager.get()
                .openScene(owner.requireContext(),id)
        }
    }

}
