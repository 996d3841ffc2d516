/*
 * Shows a dialog anchored to the bottom of the screen that applies the bitmap held in an
 * activity-scoped WallpaperBitmapHolder. Back presses and outside touches cannot close it, so only
 * its buttons do. Three buttons are bound inside the bitmap observer. Each of them sets the
 * current bitmap through WallpaperManager and then opens a follow-up WallpaperDialogFragment. The
 * lockScreenAndDesktop button only emits RESULT_OK. createBinding must run before
 * onActivityCreated, which reads the binding.
 */
package wallpaper.lockscreen.tip

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.EventDispatcher
import app.dialog.base.ButtonDialogFragment
import app.base.ui.dialog.util.screen.AnimationMode
import app.ext.view.click.setDebouncedClickAction
import text.codec.cipher.impl.StringCipher
import app.wallpaper.feature.lockscreen.databinding.WallpaperDialogLockScreenTipBinding
import wallpaper.model.WallpaperBitmapHolder
import app.wallpaper.feature.stats.click.ClickLogger
import oOoOOOo.oo0O0OoO.o000ooO0

class LockScreenTipDialog : ButtonDialogFragment() {
    /**
     * Lazy, so every showLockTip call on this dialog reuses one WallpaperDialogFragment instance.
     */
    private val holderLazy = lazy { WallpaperDialogFragment() }

    /**
     * Scoped to the activity, so the bitmap is shared with other fragments of that activity;
     * NewInstanceFactory builds the holder through its no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperBitmapHolder::class.java]
    }

    private lateinit var binding: WallpaperDialogLockScreenTipBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        WallpaperDialogLockScreenTipBinding.inflate(inflater, container, false).also {
            binding = it
        }

    override fun getDialogWidth() =
        AnimationMode.popupWidth()

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 255))
        // Together with BackKeyListener, these keep the dialog open until a button dismisses it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        // Sets no wallpaper here; only the result code is passed on.
        binding.lockScreenAndDesktop.setOnClickListener {
            EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 118))
            emitResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        // Each new bitmap replaces the three click actions, so they capture the latest value;
        // until the first emission those buttons get no action here.
        viewModelLazy.value.bitmapState.observe(this) { bitmap ->
            binding.lockScreen.setDebouncedClickAction {
                ClickLogger.getInstance().logClick(o000ooO0.oO0oOOOo(byteArrayOf(), 26))
                EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 177))
                dismissAllowingStateLoss()
                setWallpaperBoth(bitmap)
                showLockTip()
            }
            binding.lockDesktop.setDebouncedClickAction {
                ClickLogger.getInstance().logClick(StringCipher.decode(byteArrayOf(), 201))
                EventDispatcher.reportError(StringCipher.decode(byteArrayOf(), 197))
                dismissAllowingStateLoss()
                setWallpaperHome(bitmap)
                showLockTip()
            }
            // Applies the bitmap to the lock screen and then the home screen, since on API 24+
            // each helper below sets one target.
            binding.lockCancel.setDebouncedClickAction {
                dismissAllowingStateLoss()
                setWallpaperBoth(bitmap)
                setWallpaperHome(bitmap)
                showLockTip()
            }
        }

    }

    private fun showLockTip() {
        val tipDialog = holderLazy.value
        val fragmentManager = parentFragmentManager
        // decodes the tag under which the follow-up dialog is shown
        val tagBytes = byteArrayOf()
        var index = 25
        while (index >= 1) {
            val previous = index - 1
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[previous].toInt()).toByte()
            index = previous
        }
        tagBytes[0] = (118 xor tagBytes[0].toInt()).toByte()
        tipDialog.observe(fragmentManager, String(tagBytes, Charsets.UTF_8))
    }

    /**
     * On API 24+ this sets only the home screen (FLAG_SYSTEM), with no crop hint and backup
     * allowed; older APIs take no target flag, so the system wallpaper is replaced.
     */
    private fun setWallpaperHome(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            wallpaperManager.setBitmap(bitmap)
        }
    }


    /**
     * Despite the name, on API 24+ this sets only the lock screen (FLAG_LOCK); below that it
     * behaves like setWallpaperHome.
     */
    private fun setWallpaperBoth(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            wallpaperManager.setBitmap(bitmap)
        }
    }

    companion object
}
