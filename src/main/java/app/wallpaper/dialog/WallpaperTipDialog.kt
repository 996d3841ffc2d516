/*
 * A bottom-anchored, full-width dialog that is not cancelable and offers ways to apply a bitmap as
 * wallpaper. It reads the bitmap from a holder scoped to the activity. Each time that bitmap
 * changes, it rebinds three buttons: one sets lock and home, one sets lock only, and one sets home
 * only. After a successful set, each button opens a follow-up dialog through showIfAbsent, using a
 * tag decoded at call time. A fourth view reports -1 through emit and closes the dialog.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.DeviceInfo
import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder
import app.startup.gate.setOnDebouncedClick
import app.ui.dialog.IntDialog
import app.wallpaper.R
import app.wallpaper.databinding.WallpaperDialogTextBinding
import app.wallpaper.viewmodel.WallpaperBitmapHolder

class WallpaperTipDialog : IntDialog() {

    companion object {
        /**
         * Walks from index 25 down to 1, so each byte is XORed with its predecessor before that
         * predecessor changes. For example, stored bytes 3 and 6 become 46 and 5.
         */
        private fun showTipDialog(tipDialog: WallpaperTipDialog) {
            // The tag is stored XOR-chained and decoded here
            val bytes = byteArrayOf()
            var i = 25
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (45 xor bytes[0].toInt()).toByte()
            tipDialog.viewModel.showIfAbsent(tipDialog.parentFragmentManager, String(bytes, Charsets.UTF_8))
        }

        /**
         * From API 24 the FLAG_LOCK target applies the whole bitmap (null crop) to the lock screen
         * only, with backup allowed. Older versions have no target flag, so the single shared
         * wallpaper is replaced.
         */
        private fun setLockWallpaper(tipDialog: WallpaperTipDialog, bitmap: Bitmap?) {
            val wallpaperManager = WallpaperManager.getInstance(tipDialog.requireContext())
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        }

        /**
         * Mirrors setLockWallpaper but targets FLAG_SYSTEM, the home screen, from API 24 on.
         */
        private fun setHomeWallpaper(tipDialog: WallpaperTipDialog, bitmap: Bitmap?) {
            val wallpaperManager = WallpaperManager.getInstance(tipDialog.requireContext())
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        }
    }

    private lateinit var binding23: WallpaperDialogTextBinding

    /**
     * Created once per dialog on first use and used only to show the follow-up dialog.
     */
    private val viewModel by lazy { WallpaperDialogFragment() }
    /**
     * Scoped to the activity, so the bitmap is shared with the activity's other fragments.
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperBitmapHolder::class.java)
    }

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val width: Int
        get() = DeviceInfo.screenWidth

    override fun onViewDestroyed() {
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperDialogTextBinding {
        // Kept in binding23 because onActivityCreated wires listeners on it, so this must run
        // first.
        binding23 = DataBindingUtil.inflate(
            inflater,
            R.layout.wallpaper_dialog_lock_screen_tip,
            container,
            false
        )
        return binding23
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Logger.log(Base64KeyDecoder.decode(byteArrayOf(), 141))
        // Touch-outside and the back key are both intercepted, so the dialog closes only through
        // the buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding23.lockScreenText.setOnClickListener {
            Logger.log(Base64KeyDecoder.decode(byteArrayOf(), 245))
            emit(-1)
            // Allowing state loss avoids an exception if state was already saved.
            dismissAllowingStateLoss()
        }
        // The fragment is the lifecycle owner. Each new bitmap replaces the listeners, so clicks
        // use the latest value, and the buttons do nothing before the first emission.
        activityViewModel.bitmapState.observe(this) { bitmap ->
            binding23.lockScreenAndDesktopText.setOnDebouncedClick {
                try {
                    // If setting the lock wallpaper throws, the home wallpaper and the tip are
                    // skipped.
                    setLockWallpaper(this, bitmap)
                    setHomeWallpaper(this, bitmap)
                    showTipDialog(this)
                } catch (e: Exception) {
                    // failures to set the wallpaper are ignored
                }
            }
            binding23.lockDesktopText.setOnDebouncedClick {
                try {
                    setLockWallpaper(this, bitmap)
                    showTipDialog(this)
                } catch (e: Exception) {
                    // failures to set the wallpaper are ignored
                }
            }
            binding23.lockCancelText.setOnDebouncedClick {
                try {
                    setHomeWallpaper(this, bitmap)
                    showTipDialog(this)
                } catch (e: Exception) {
                    // failures to set the wallpaper are ignored
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
