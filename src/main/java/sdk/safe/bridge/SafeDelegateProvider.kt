/*
 * Hands the SDK its four delegates. Each getter builds a new instance on every call, so no
 * delegate instance is shared between calls.
 */
package sdk.safe.bridge

import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate

class SafeDelegateProvider : SafeDelegate {

    override fun getEventDelegate(): EventDelegate {
        return EventDelegateImpl()
    }

    override fun getLogDelegate(): LogDelegate {
        return LogDelegateImpl()
    }

    override fun getParamsDelegate(): ParamsDelegate {
        return ParamsDelegateImpl()
    }

    override fun getBehaviorDelegate(): BehaviorDelegate {
        return BehaviorDelegateImpl()
    }

}
