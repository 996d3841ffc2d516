/*
 * Supplies ViewPager2 pages, one fragment per PageItem. For each position it builds a FeedConfig
 * from the item's code, the host context, the ad settings and the cache flag. A non-empty tag in
 * that config returns a routed service fragment instead. Otherwise a holder chosen by the enabled
 * flag and adapter presence binds a new NewsFeedFragment2, which also receives the config's click
 * listener when one exists.
 */
package app.feed.model

import ads.config.model.AdSettings
import app.cpu.feed.channel.ClickHandler
import app.web.client.ServiceRouter
import app.web.client.ServiceRouter.RouteRequest
import app.ui.base.BaseFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import feed.response.TaskQueue
import oo0Oo.o000ooO0.o000ooO0.o00OooO0.o0o00OoO_2
import oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oOoo0o0O.oOoo0o0O

class PageFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<PageItem>,
    val host: BaseFragment,
    val loader: AdSettings,
    val useCache: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Index ranges over 0 until items.size; the local path constructs a new NewsFeedFragment2 on
     * each call.
     */
    override fun createFragment(index: Int): Fragment {
        val pageData = items[index]
        val code = pageData.code

        val headerBuilder = LotteryDialogBinding(host.context, code, loader, useCache)
        val wrapper = AdRequestWrapper(headerBuilder)
        // The header builder is wrapped and handed to the task, whose result becomes this page's
        // configuration.
        val task: o0o00OoO_2<FeedConfig> = oOoo0o0O<FeedConfig>(wrapper)
        val feedConfig = task.o00OooO0()

        // A configured route replaces the locally built feed page.
        val routeName = feedConfig.tag
        // A null or empty tag falls through to the local holder path.
        if (!routeName.isNullOrEmpty()) {
            val routeRequest = RouteRequest(routeName)
            return ServiceRouter.getService(routeRequest)
        }

        val isEnabled = feedConfig.enabled
        val adapter = feedConfig.adapter
        val hasAdapter = adapter != null

        // Enabled with an adapter uses LoadingDialog2, enabled without uses CleanFragmentHolder,
        // disabled with an adapter uses CleanTask, disabled without uses AdsManager; enabled cases
        // get an EmptyStub, disabled ones AdsLifecycleCallbacks.
        val holder: PageBinder = if (isEnabled) {
            if (hasAdapter) {
                // With an adapter, the params also carry the adapter's source as the activity
                // class name; the non-null assertion holds because hasAdapter was checked.
                val activityComponent = ActivityComponent(
                    targetClassName = feedConfig.name,
                    launchSource = TaskQueue.launchSource(feedConfig.context),
                    activityClassName = adapter!!.getSource()
                )
                val stub = EmptyStub()
                // Each branch registers its params with TaskQueue under their own class before the
                // holder is built from them.
                TaskQueue.register(activityComponent, ActivityComponent::class.java)
                val activityHolder = LoadingDialog2(activityComponent, stub, null)
                activityHolder
            } else {
                val requestParams = RequestParams(
                    clsName = feedConfig.name,
                    source = TaskQueue.launchSource(feedConfig.context)
                )
                val stub = EmptyStub()
                TaskQueue.register(requestParams, RequestParams::class.java)
                val requestHolder = CleanFragmentHolder(requestParams, stub, null)
                requestHolder
            }
        } else {
            if (hasAdapter) {
                val activityComponent = ActivityComponent(
                    targetClassName = feedConfig.name,
                    launchSource = TaskQueue.launchSource(feedConfig.context),
                    activityClassName = adapter!!.getSource()
                )
                val callbacks = AdsLifecycleCallbacks()
                TaskQueue.register(activityComponent, ActivityComponent::class.java)
                val activityHolder = CleanTask(activityComponent, callbacks, null)
                activityHolder
            } else {
                val requestParams = RequestParams(
                    clsName = feedConfig.name,
                    source = TaskQueue.launchSource(feedConfig.context)
                )
                val callbacks = AdsLifecycleCallbacks()
                TaskQueue.register(requestParams, RequestParams::class.java)
                val requestHolder = AdsManager(requestParams, callbacks, null)
                requestHolder
            }
        }

        // Only an adapter-backed config wraps its listener in a ClickHandler; otherwise the
        // listener passes through unchanged and may be null.
        val listener = if (hasAdapter) {
            val listenerWrapper = feedConfig.listener
            val handler = ClickHandler(listenerWrapper)
            handler
        } else {
            feedConfig.listener
        }

        val newsFeedFragment = NewsFeedFragment2()
        holder.bind(newsFeedFragment)
        // A null listener leaves clickListener unassigned here.
        if (listener != null) {
            newsFeedFragment.clickListener = listener
        }

        return newsFeedFragment
    }
}
