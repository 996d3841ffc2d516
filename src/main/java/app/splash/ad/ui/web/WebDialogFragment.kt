/*
 * Shows a web page as a full-screen dialog opened through the ARouter path on the class. It
 * inflates a toolbar layout through data binding and makes the window draw under system bars and
 * cutouts. It reads title, url and referer from the arguments and places the page fragment chosen
 * by WebNavigator into the content container. Dismissing, including through the toolbar's back
 * button, reports result code 1 through IntDialog.
 */
package app.splash.ad.ui.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.crypto.base64.StringDecoder
import app.lifecycle2.AdParam
import app.lifecycle2.IncludeIds
import app.pipe.sense.web.WebNavigator
import app.ui.binding.ToolbarBinding
import app.ui.dialog.IntDialog
import app.util.bytes2.concat.BuilderStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

@Route(path = "/open/dialog/web")
class WebDialogFragment : IntDialog() {

    internal companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }

    private var title = ""
    private var url = ""
    private var referer: String? = ""
    /**
     * Assigned only in createBinding; since it is lateinit, any read before that throws.
     */
    private lateinit var binding6: ToolbarBinding
    override fun getTheme(): Int {
        return AdParam.OpenThemeDialog_Full
    }

    override val width: Int
        get() = LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override val height: Int
        get() = LayoutParams.MATCH_PARENT

    override val background: Drawable
        get() = resources.getDrawable(android.R.color.white, null)!!

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ToolbarBinding? {
        binding6 = DataBindingUtil.inflate(
            inflater,
            IncludeIds.open_dialog_web, container, false,
            null
        )

        return binding6

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dd = getDialog()
        if (dd != null) {
            val ww = dd.window
            if (ww != null) {
                val decor = BuilderStringDecoder.windowView(byteArrayOf(), 251, ww, 0)
                // 1280 = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                BuilderStringDecoder.applyToView(byteArrayOf(), 135, decor, 1280)

                // Cutout mode exists only from API 28; SHORT_EDGES lets content reach into the
                // cutout, matching the fullscreen layout flags set just above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = ww.attributes
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    ww.attributes = lp
                }
            }
        }

        // If arguments is null, toString() on the null result gives the text "null"; a missing key
        // gives the empty default instead.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 236), "").toString()
        url = arguments?.getString(oO0OOOO0.oOo00OO(byteArrayOf(), 126), "").toString()
        referer = arguments?.getString(oO0OOOO0.oOo00OO(byteArrayOf(), 81), "").toString()
        binding6.toolbar.title = title
        binding6.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        requireContext()
        val fragment = WebNavigator.resolveTarget(
            WebNavigator.NavigationRequest(url, title, referer = referer ?: "")
        )
        val transaction = childFragmentManager.beginTransaction()
        // The tag uses the same decoder call as the title key; commit() schedules the add rather
        // than running it at once.
        transaction.add(binding6.contentLayout.id, fragment, StringDecoder.decode(byteArrayOf(), 236))
        transaction.commit()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so callers cannot tell a back-button close apart from any other
        // close.
        setResultCode(1)
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
