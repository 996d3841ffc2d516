/*
 * Shows a guide dialog that cannot be cancelled and that suggests a face effect different from the
 * one passed in its arguments, then reports what the user chose. createBinding inflates the layout
 * into viewModel, and onActivityCreated then fills it in, so createBinding must run first or the
 * lateinit access throws. onActivityCreated reads the current face type value into binding, maps
 * it to a FaceType, picks a random other type's ordinal, shows its image and texts, and wires up
 * both buttons. Each button emits a result and then dismisses, allowing state loss.
 */
package app.guide.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.text.codec.EncodedStringResolver
import app.dialog.base.ButtonDialogFragment
import app.guide.R
import app.module.magic.camera.databinding.MagicNewUserGuideDialogBinding
import app.login.navigation.setDebouncedClickAction
import app.storage8.Messenger
import app.media.storage.NetworkHolder
import com.mc.cpyr.lib_camera.FaceType

class NewUserGuideDialog : ButtonDialogFragment() {
    /**
     * Holds the FaceType value string read from arguments. It stays empty when there are no
     * arguments, and an empty value matches no type, so it falls back to BACK_CHILDHOOD.
     */
    var binding: String = ""

    lateinit var viewModel: MagicNewUserGuideDialogBinding

    /**
     * Color 0 is fully transparent, so only the inflated layout is visible.
     */
    override val background: Drawable
        get() = ColorDrawable(0)

    override val dialogWidth: Int get() {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        viewModel = MagicNewUserGuideDialogBinding.inflate(inflater, container, false)
        return viewModel
    }

    /**
     * Turning off cancel and consuming the back key leaves the two buttons as the only way to
     * close the dialog.
     */
    fun setupDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDialog()
        arguments?.let { bundle ->
            binding =
                bundle.getString(EncodedStringResolver.resolve(byteArrayOf(), 147), "")
            NetworkHolder.client.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 178) + binding)
        }
        // A value with no matching FaceType, and any exception, both fall back to BACK_CHILDHOOD.
        val type = try {
            FaceType.values().firstOrNull { it.value == binding } ?: FaceType.BACK_CHILDHOOD
        } catch (e: Exception) {
            FaceType.BACK_CHILDHOOD
        }
        NetworkHolder.client.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 147) + type.ordinal)
        // Random face type other than the current one
        val finishListener = (arrayOf(
            FaceType.AGE_CHANGE.ordinal,
            FaceType.BACK_CHILDHOOD.ordinal,
            FaceType.CARTOON.ordinal,
            FaceType.SWAP_GENDER.ordinal
        ).filter { it != type.ordinal }).random()
        // finishListener is an ordinal picked at random from the four listed types, minus the
        // current one. For example, CARTOON leaves AGE_CHANGE, BACK_CHILDHOOD and SWAP_GENDER to
        // choose from.
        NetworkHolder.client.log(EncodedStringResolver.resolve(byteArrayOf(), 153) + finishListener)

        // Each branch matches one of the four candidate ordinals, so every possible pick sets its
        // own image and both texts.
        when (finishListener) {
            FaceType.AGE_CHANGE.ordinal -> {
                viewModel.imaNew.setImageResource(R.drawable.magic_camera_img_pop_bl)
                viewModel.txt.text = EncodedStringResolver.resolve(byteArrayOf(), 221)
                viewModel.sub.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 241)
            }

            FaceType.BACK_CHILDHOOD.ordinal -> {
                viewModel.imaNew.setImageResource(R.drawable.magic_camera_img_pop_tn)
                viewModel.txt.text = EncodedStringResolver.resolve(byteArrayOf(), 18)
                viewModel.sub.text = EncodedStringResolver.resolve(byteArrayOf(), 71)
            }

            FaceType.CARTOON.ordinal -> {
                viewModel.imaNew.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                viewModel.txt.text = EncodedStringResolver.resolve(byteArrayOf(), 186)
                viewModel.sub.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 137)
            }
            FaceType.SWAP_GENDER.ordinal ->{
                viewModel.imaNew.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                viewModel.txt.text = EncodedStringResolver.resolve(byteArrayOf(), 6)
                viewModel.sub.text = EncodedStringResolver.resolve(byteArrayOf(), 215)
            }
        }
        // -2 stands apart from the ordinals, which are never negative, so a receiver can tell that
        // the user cancelled.
        viewModel.cancel.setOnClickListener {
            Messenger.showNotice()
            emitResult(-2)
            dismissAllowingStateLoss()
        }
        // Emits the same ordinal whose image and texts are on screen.
        viewModel.method.setDebouncedClickAction {
            emitResult(finishListener)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialized; the returned value is not
            // kept.
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 128)
        }
    }
}
