package app.gallery.ui

// Shared no-op action; the variant picks which callback this instance stands for
class FlagLambda(val flag: Int) : () -> Unit {

    override fun invoke() {
        when (flag) {
            0 -> {

            }
            1 -> {

            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val ZERO = FlagLambda(0)

        @JvmField
        val ONE = FlagLambda(1)
    }
}
