/*
 * Builds a permission dialog pinned to the bottom of the screen and as wide as the screen.
 * createBinding inflates the layout through data binding and fills the second text with a message
 * that has the app's name in it. It also sets the first and third texts as click targets. The
 * third text uses DismissClickListener, and the first uses DismissClickListener2.
 */
package app.notify.cover

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.ui.binding2.TextBaseBinding
import app.base.di.component.core.holder.AppComponentHolder
import app.base.DeviceInfo
import app.ui.dialog.IntDialog
import app.crypto.base64.StringDecoder
import app.util.bytes2.StringHelper

class NotifyPermissionDialog : IntDialog() {

    /**
     * Set only in createBinding, so reading it before that method has run throws.
     */
    lateinit var binding1: TextBaseBinding


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        val binding = DataBindingUtil.inflate<TextBaseBinding>(
            inflater, R.layout.notify_dialog_permission, container, false, null
        )
        binding1 = binding

        // Despite its name, this is the second text view of the binding, not a string.
        val appName = binding1.secondText
        // The builder starts with a decoded prefix. The localized app name and a decoded suffix
        // are then added to it, and the result becomes the view's text.
        val sb = StringHelper.newBuilder(byteArrayOf(), 0xe9, appName)
        val name = R.string.app_name
        // The name string is read through the application context from the shared component, not
        // from the dialog's own context.
        val application = AppComponentHolder.baseAppComponent.application
        val appName1 = application.getString(name)
        val iss = sb.append(appName1)
        appName.setText(iss.append(StringDecoder.decode(byteArrayOf(), 247)).toString())

        val clickListener = DismissClickListener2(this)
        binding1.firstText.setOnClickListener(clickListener)
        binding1.thirdText.setOnClickListener(DismissClickListener(this))

        return binding
    }

    override val gravity: Int get() = Gravity.BOTTOM

    override val width: Int get() = DeviceInfo.screenWidth

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
