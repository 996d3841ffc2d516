package app.home.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The home feed module's service, looked up through ARouter (ServiceLocator.navigate). Written from its caller: the
 * plaque ad page asks it whether the task's activities are to be finished once the ad page has finished.
 */
interface HomeFeedProvider : IProvider {
    val clearTaskAfterSenseFinished: Boolean
}
