// Stands in for com.drakeet.multitype.MultiTypeAdapter under the name the shrunk build of the app gives it. Its
// shrunk members are the real ones under other names: OooooOo reads the items, oOoOo00O sets them; the adapter's own
// item reads go through them, so a subclass that overrides them supplies the list.
package OooOOO0.oooooOOO.oO0OOOO0

import com.drakeet.multitype.MultiTypeAdapter

open class oO0Oo0Oo(items: List<Any>, initialCapacity: Int, types: o0Ooo0O_2) :
    MultiTypeAdapter(items, initialCapacity, types) {

    override var items: List<Any>
        get() = OooooOo()
        set(value) = oOoOo00O(value)

    open fun OooooOo(): List<Any> = super.items

    open fun oOoOo00O(value: List<Any>) {
        super.items = value
    }
}
