/*
 * Sets up the full-screen camera-preview screen registered at router path /photo/preview. onCreate
 * inflates the data-binding layout and stores true in the MMKV store. initViews lays the window
 * out edge to edge and fills view_fragment with a Fragment looked up through the router. The
 * fragment transaction runs only when the router's navigation result is a Fragment.
 */
package app.photo.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.bridge.MmkvStore
import com.photoapp.main.res.R
import app.runtime.reflect.codec.IndirectCalls
import app.base.ScopedFragment
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

@Route(path = "/photo/preview")
class PhotoPreviewActivity : ScopedFragment() {

    override fun initViews(){
        window.apply {
            val view = IndirectCalls.callForView(byteArrayOf(), 251, this, 0)
            IndirectCalls.callWithInt(byteArrayOf(), 135, view, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // Display-cutout mode exists only from API 28. The params are assigned back to
            // attributes so the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
            // The mask is assigned as one value, so any decorView flag not listed here is cleared.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        (ARouter.getInstance().build(oO0OOOO0.oOo00OO(byteArrayOf(), 170)).navigation() as? Fragment)?.let { handler ->
            supportFragmentManager.commit {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // replace removes any fragment already in view_fragment, so repeated calls leave
                // one, tagged with its simple class name.
                replace(R.id.view_fragment,handler,handler.javaClass.simpleName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        // Runs on every creation, including recreation, so the value is rewritten each time.
        MmkvStore.getInstance().kv.encode(oO0OOOO0.oOo00OO(byteArrayOf(), 138),true)
    }
}
