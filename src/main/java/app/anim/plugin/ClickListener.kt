package app.anim.plugin

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus as Sense

/** The unlock page's close view: reports the close and ends the page's host. */
class ClickListener(private val fragment: UnlockFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.resultCallback.accept(Sense.CLOSE)
        UnlockFragment.closeHost(fragment)
    }
}
