/*
 * Handles clicks on the fix button of a Category list item by matching the item's type against
 * keys from two decoding helpers. One match launches ActionLauncher with the fragment's context.
 * Another requests runtime permissions on the fragment's activity, passing results to
 * ResultHandler and dropping errors through ThrowableIgnorer. Other matches, and clicks on any
 * other view, do nothing.
 */
package app.ui.fixit.action

import android.view.View
import com.app.cleanup.R
import app.chat.model.Category
import app.ui.base.BaseListAdapter
import com.core.utils.android.launcher.ActionLauncher
import app.crypto.base64.Base64KeyDecoder
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class FixitClickHandler(private val owner: PointFragment) : BaseListAdapter.OnItemClickListener<Category> {
    override fun onItemClick(view: View, position: Int, item: Category) {
        if (view.id == R.id.fixit_btn) {
            val pointFragment = owner
            val type = item.type

            // Branches are tried in order, so if two keys are equal only the first runs, and a
            // type matching none does nothing.
            when (type) {
                oO0OOOO0.oOo00OO(byteArrayOf(), 41) -> {
                    // no action
                }
                oO0OOOO0.oOo00OO(byteArrayOf(), 62) -> {
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    ActionLauncher.launch(pointFragment.requireContext())
                }
                oO0OOOO0.oOo00OO(byteArrayOf(), 168) -> {
                    // no action
                }
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 136) -> {
                    val ss = arrayOf<String>()
                    pointFragment.activity?.let {
                        // The same array goes to ResultHandler, so it sees exactly the permissions
                        // requested.
                        RxPermissions(it).request(*ss).subscribeBy(onError = ThrowableIgnorer, onNext = ResultHandler(pointFragment, ss))
                    }
                }
                oO0OOOO0.oOo00OO(byteArrayOf(), 139) -> {
                    // no action
                }
            }
        }
    }
}
