/*
 * Closes the activity that hosts the owner fragment when invoked.
 */
package app.melsaro.dust

/**
 * 结束宿主 Activity。
 */
class FinishActivityAction(
    val owner: DustFragment,
) : () -> Unit {
    override fun invoke() {
        owner.requireActivity().finish()
    }
}
