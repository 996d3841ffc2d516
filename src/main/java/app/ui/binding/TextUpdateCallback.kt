/*
 * Backs an observable property that pushes every assignment, even an unchanged value, to the
 * owner's text view, and values must be String or null or the cast throws.
 */
package app.ui.binding

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// 值变化后把新文本显示到页面的文本视图上
class TextUpdateCallback(val capturedValue: Any?, initialValue: Any?, val owner: PageViewHolder) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        owner.binding.textView.text = newValue as String?
    }
}
