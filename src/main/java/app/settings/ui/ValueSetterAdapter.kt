/*
 * Forwards each float it receives to owner.scale().setValue.
 */
package app.settings.ui

class ValueSetterAdapter(@JvmField val owner: ScaleHost) : (Float) -> Unit {
        override fun invoke(p1: Float) {
            owner.scale().setValue(p1)
        }
    }
