package lqd.oj.kx

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TextValueObserver(
    val capturedValue: String?,
    initialValue: String?,
    private val owner: LabelHost,
) : ObservableProperty<String?>(initialValue) {

    // Shows every new value in the owner's label, including null.
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        owner.binding.labelText.text = newValue
    }
}
