/*
 * Handles taps on rows of TypeInfo items, acting only when the tapped view is the fixit button.
 * The item's type is compared with decoded strings to pick an action: open the fix page, request
 * permissions, or do nothing. A granted permission reloads the menu list in the fragment's
 * PointViewModel, so observers of menuList get the new list; a refusal shows a toast, and request
 * errors go to ErrorLogger, which discards them.
 */
package app.cleanup.point.action

import android.view.View
import androidx.lifecycle.viewModelScope
import app.bridge.service.ForwardingBridge
import app.cleanup.point.R
import app.model.bundle.TypeInfo
import app.permission.PermissionRequestBuilder
import app.toast.Toaster
import app.ui.base.BaseListAdapter
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import io.reactivex.rxkotlin.subscribeBy
import java.util.Arrays
import kotlinx.coroutines.launch

class PointClickHandler(val fragmentRef: PointFragmentRef) : BaseListAdapter.OnItemClickListener<TypeInfo> {
    override fun onItemClick(v: View, position: Int, item: TypeInfo) {
        val delegate = fragmentRef.getDelegate()

        // Taps on any other view in the row are ignored.
        if (v.getId() == R.id.fixit_btn) {
            delegate!!
            val buttonName = item.type

            // The first equal branch wins; a type matching no branch, or one of the empty
            // branches, does nothing.
            when (buttonName) {
                StringDecoder.decode(byteArrayOf(), 132) -> ForwardingBridge.openFixPage(delegate.requireContext())
                StringDecoder.decode(byteArrayOf(), 250) -> {
                }
                EncodedStringResolver.resolve(byteArrayOf(), 37) -> {
                    val permissions: Array<String> = arrayOf()
                    val currentActivity = delegate.activity
                    // With no attached activity, no permission request is made.
                    if (currentActivity != null) {
                        // Reload the menu list once the permission is granted
                        PermissionRequestBuilder(currentActivity)
                            .request(*Arrays.copyOf(permissions, 1))
                            .subscribeBy(onError = ErrorLogger, onNext = { granted ->
                                if (granted) {
                                    (delegate.mModel as PointViewModel)
                                        ?.let { viewModel ->
                                            viewModel.viewModelScope.launch {
                                                // Launched in viewModelScope, so the reload is
                                                // cancelled when the view model is cleared.
                                                viewModel.menuList.value = viewModel.state.toolInfoSource.getMenuList()
                                            }
                                        }
                                } else {
                                    Toaster.showOnMainThread(EncodedStringResolver.resolve(byteArrayOf(), 149))
                                }
                            })
                    }
                }
                EncodedStringResolver.resolve(byteArrayOf(), 162) -> {
                }
                EncodedStringResolver.resolve(byteArrayOf(), 170) -> {
                }
            }
        }
    }
}
