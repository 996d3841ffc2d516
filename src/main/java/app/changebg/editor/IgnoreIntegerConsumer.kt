package app.changebg.editor

class IgnoreIntegerConsumer : oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0.oOoOo0<Int?> {
    // The emitted value is not used.
    override fun accept(value: Int?) {
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoreIntegerConsumer()
    }
}
