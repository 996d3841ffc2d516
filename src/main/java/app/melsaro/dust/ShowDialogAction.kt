/*
 * Checks whether ActivityLauncher has a named switch on, then launches with an AboutClickListener
 * holding this action and that result.
 */
package app.melsaro.dust

import ads.dialog.ActivityLauncher
import app.text.Strings

/**
 * 查询开关后通过 ActivityLauncher 启动，结束时回调 AboutClickListener。
 */
class ShowDialogAction(
    val owner: DustFragment,
) : () -> Unit {

    override fun invoke() {
        val launcher = ActivityLauncher
        val shouldShow = launcher
            .isEnabled(Strings.decode(byteArrayOf(), 188))

        // requireContext throws IllegalStateException if the fragment has no context.
        val ctx = owner.requireContext()
        launcher.launch(
            ctx,
            Strings.decode(byteArrayOf(), 6),
            false,
            AboutClickListener<Any>(this, shouldShow),
        )
    }
}
