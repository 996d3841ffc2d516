/*
 * Callable with a flag: true navigates through ARouter to a path built by the string helper, and
 * false shows a short toast using the application from AppComponentHolder. Being an object, one
 * shared instance serves every caller.
 */
package app.photo.fragment

import android.widget.Toast
import app.base.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter

object NavigateOrToast : (Boolean) -> Unit {
    override fun invoke(canNavigate: Boolean) {
        if (canNavigate) {
            ARouter.getInstance()
                .build(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 85))
                .navigation()
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.application,
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 55),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
