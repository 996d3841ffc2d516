package com.dn.dg

import com.dn.dg.data.SafeCtrParams

/**
 * The result of the safe module's check (declared nowhere in the first commit; written from its one implementer,
 * sdk.safe.bridge.SafeCtrCallback): whether the check passed, with the control parameters it gave.
 */
interface SafeCallback {
    fun result(state: Boolean, ctrParams: SafeCtrParams)
}
