package app.changebg.editor

import app.base.ext.launchTask
import app.changebg.BackgroundEditActivity
import app.changebg.viewmodel.ExitTipLambdaHelper
import app.media.parcel.BitmapEntry
import app.resource.state.Resource
import o00oOo00.oOOoOO0O.oO0o0O0o
import oOOoOO0O.oO0OOOO0.o0OOOOO0

class ErrorMessageObserver(
    @JvmField val binding: BackgroundEditActivity,
) : oO0o0O0o<Resource<BitmapEntry?>?> {
    override fun onChanged(value: Resource<BitmapEntry?>?) {
        if (value?.isError() == true) {
            val data = value.data
            val appViewModel = binding.viewModel
            val name = data?.name!!
            appViewModel.launchTask(
                o0OOOOO0.oO0oo0O,
                block = ExitTipLambdaHelper(appViewModel, name, null)
            )
        }
    }
}
