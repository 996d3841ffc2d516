/*
 * Gives an incoming RequestConfig a fresh FullRenderHolder as its scope, then requires the
 * fragment's dialog params to be non-null, throwing NullPointerException if they are missing.
 */
package ads.dialog

import ads.nativeview.holder.FullRenderHolder
import app.data.Consumer2
import app.ui.host.model.entry.RequestConfig
import java.util.Objects

class ChannelType<T>(val fragment: AdDialogFragment) : Consumer2<Any?> {

    override fun accept(data: Any?) {
        val params = data as RequestConfig
        val container = FullRenderHolder()
        params.scope = container
        // 弹窗参数必须已存在
        Objects.requireNonNull(fragment.params)
        Objects.requireNonNull(fragment.params)
    }
}
