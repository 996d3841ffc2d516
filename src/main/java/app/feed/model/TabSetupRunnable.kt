/*
 * Wires the fragment's pager and tab layout together when run. It installs a fresh adapter,
 * registers a TabPageListener built from the tabs and a TabSelectConsumer, and adds a
 * ViewPagerTabListener to the tabs.
 */
package app.feed.model

class TabSetupRunnable(private val owner: NewsFeedFragment) : Any(), Runnable {

    override fun run() {

        val adapter = owner.createAdapter()
        owner.viewBinding.vp.adapter = adapter

        owner.viewBinding.vp.registerOnPageChangeCallback(
            TabPageListener(
                tabLayout = owner.viewBinding.tl,
                consumer = TabSelectConsumer(adapter),
            )
        )

        owner.viewBinding.tl.addOnTabSelectedListener(
            ViewPagerTabListener(owner.viewBinding.vp)
        )
    }

}
