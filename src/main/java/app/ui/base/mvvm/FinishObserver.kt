package app.ui.base.mvvm

import androidx.lifecycle.Observer

class FinishObserver<T>(private val activity: BaseDataBindingActivity<*,*>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value == true)
            activity.finish()
    }

}
