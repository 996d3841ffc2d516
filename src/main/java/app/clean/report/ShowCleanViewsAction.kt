/*
 * Shows the result container and hides the recommendation container in the fragment's binding.
 */
package app.clean.report

import android.view.View
import com.vellafen.module.tx.TxCleanFragment

class ShowCleanViewsAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.resultContainer.visibility = View.VISIBLE
        fragment.mBinding.recommendContainer.visibility = View.GONE
    }
}
