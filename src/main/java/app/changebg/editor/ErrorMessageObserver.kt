/*
 * Observes resource updates holding a bitmap entry and, on an error, starts a background task on
 * the IO dispatcher through the activity's view model, passing the entry's name.
 */
package app.changebg.editor

import app.base.ext.launchTask
import app.changebg.BackgroundEditActivity
import app.changebg.viewmodel.ExitTipLambdaHelper
import app.media.parcel.BitmapEntry
import app.resource.state.Resource
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers

class ErrorMessageObserver(
    @JvmField val binding: BackgroundEditActivity,
) : Observer<Resource<BitmapEntry?>?> {
    override fun onChanged(value: Resource<BitmapEntry?>?) {
        // Null values and non-error resources are ignored.
        if (value?.isError() == true) {
            val data = value.data
            val appViewModel = binding.viewModel
            // The `!!` throws if an error resource carries no data or no name.
            val name = data?.name!!
            appViewModel.launchTask(
                Dispatchers.IO,
                block = ExitTipLambdaHelper(appViewModel, name, null)
            )
        }
    }
}
