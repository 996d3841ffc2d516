package app.news.tt.ui

import android.view.View
import androidx.lifecycle.Observer
import ad.cpu.feed.SdkInit
import app.news.R
import app.news.databinding.ProgressBindingBase
import com.bytedance.sdk.dp.SolveVik

/** Shows the content SDK's news tabs once the SDK is ready; otherwise starts the SDK again. */
internal class NewsWidgetObserver(private val fragment: NewsTtFragment) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        val viewModel = fragment.viewModel as NewsTtViewModel
        if (value == true) {
            (fragment.binding as ProgressBindingBase).pbProgress.visibility = View.GONE
            val widget = SolveVik.factory().createNewsTabs(viewModel.buildNewsParams())
            fragment.childFragmentManager.beginTransaction()
                .replace(R.id.container_layout, widget.fragment)
                .commitAllowingStateLoss()
        } else {
            SdkInit.initSdk(fragment.requireContext(), viewModel.lastNewsId)
        }
    }
}
