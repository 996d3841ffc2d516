/*
 * Shows one of three media cleanup pages, chosen by an integer extra in the launching intent, and
 * routes activity results and navigation for it. initContent copies intent extras and a Tile
 * fetched from ImageLoadManager into the SortViewModel. It then picks the page, sets the toolbar
 * title and icon visibility, and adds the fragment to the container. onActivityResult forwards
 * results to the image or video page before calling super, and onDestroy clears the global
 * selection.
 */
package app.cylelor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.core.values.Tile
import app.clean.dialog.DocumentCleanFragment
import app.clean.dialog.ImgCleanFragment
import app.selection.SelectionManager
import sort.viewmodel.SortViewModel
import app.clean.media.R
import app.clean.media.databinding.CleanupActivityCyleLorBinding
import app.ui.base.mvvm.BaseDataBindingActivity
import app.ui.base.mvvm.BaseStateViewModel
import app.common.cache.data.store.image.ImageLoadManager
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseDataBindingActivity<CleanupActivityCyleLorBinding, BaseStateViewModel>() {

    /**
     * Stays null when the type is not 2, 3 or 4; then no page is added and onActivityResult
     * forwards nothing.
     */
    var currentFragment: Fragment? = null

    /**
     * Defaults to IMG and keeps that value when the intent type matches no branch.
     */
    private var childFragment = ChildFragment.IMG

    override fun initContent() {
        // Window decor setup goes through the reflective helper
        val decorView = ByteDecoderUtil.invokeForView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.invokeWithInt(byteArrayOf(), 222, decorView, 1280)
        // Cutout mode is set only on API 28 and up, where the attribute exists; the edited
        // attributes must be assigned back to window.attributes to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // With a null intent nothing in this block runs and no page appears, but the click
        // listeners below are still set.
        intent?.let {

            (getViewModel() as SortViewModel).selectedIndex = it.getIntExtra(EncodedStringResolver.resolve(byteArrayOf(), 127), 0)

            // A missing extra yields 0, which matches no branch, so the container stays empty.
            val type = it.getIntExtra(EncodedStringResolver.resolve(byteArrayOf(), 90), 0)

            (getViewModel() as SortViewModel).selectedItem =
                ImageLoadManager.INSTANCE!!.getObject(EncodedStringResolver.resolve(byteArrayOf(), 43)) as? Tile

            // Pick the page for the media type passed in the intent
            when (type) {
                // Image (2) and video (3) show iconView, while document (4) hides it, so
                // NavigateClickListener can only be clicked on the first two.
                2 -> {
                    childFragment = ChildFragment.IMG
                    (binding as CleanupActivityCyleLorBinding).toolbarLayout.toolbar.title =
                        EncodedStringResolver.resolve(byteArrayOf(), 106)
                    (binding as CleanupActivityCyleLorBinding).iconView.visibility = View.VISIBLE
                    currentFragment = ImgCleanFragment()
                }
                3 -> {
                    childFragment = ChildFragment.VIDEO
                    (binding as CleanupActivityCyleLorBinding).toolbarLayout.toolbar.title =
                        EncodedStringResolver.resolve(byteArrayOf(), 59)
                    (binding as CleanupActivityCyleLorBinding).iconView.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }
                4 -> {
                    childFragment = ChildFragment.DOCUMENT
                    (binding as CleanupActivityCyleLorBinding).toolbarLayout.toolbar.title =
                        EncodedStringResolver.resolve(byteArrayOf(), 49)
                    (binding as CleanupActivityCyleLorBinding).iconView.visibility = View.GONE
                    currentFragment = DocumentCleanFragment()
                }
            }

            // commit() schedules the transaction, so the fragment is not yet attached when
            // initContent returns.
            currentFragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, it)
                    .commit()
            }
        }

        (binding as CleanupActivityCyleLorBinding).iconView.setOnClickListener(NavigateClickListener)
        (binding as CleanupActivityCyleLorBinding).toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The SortViewModel casts in initContent depend on this factory producing a SortViewModel.
     */
    override fun createViewModel(): BaseStateViewModel =
        ViewModelProvider(viewModelStore, SortViewModel.Factory()).get(SortViewModel::class.java)

    override fun getLayoutId() = R.layout.cleanup_activity_media_clean

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The document page receives no result here; if scanner or cleanModel is null, the safe
        // call drops the result.
        when (currentFragment) {
            is ImgCleanFragment -> {
                (currentFragment as ImgCleanFragment).scanner?.onRemoveResult(requestCode, resultCode)
            }
            is VideoCleanFragment -> {
                (currentFragment as VideoCleanFragment).cleanModel?.onRemoveResult(requestCode, resultCode)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection is held in a shared singleton, so it is cleared when this screen is
        // destroyed.
        SelectionManager.getInstance().clearSelection()
    }

    /**
     * A stateless singleton, so every click uses the same listener; the route path is resolved
     * again on each click.
     */
    object NavigateClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build(EncodedStringResolver.resolve(byteArrayOf(), 79)).navigation()
        }

    }

}
