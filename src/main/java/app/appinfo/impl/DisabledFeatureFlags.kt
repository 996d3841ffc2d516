/*
 * Implements FeatureSwitch by answering false to every check, whatever code is passed in.
 */
package app.appinfo.impl

import app.provider2.FeatureSwitch

class DisabledFeatureFlags : FeatureSwitch {
    override fun checkEnabled(code: Int) = false
    override fun checkBlocked(code: Int) = false
    override fun checkSupported(code: Int) = false
    override fun checkAllowed(code: Int) = false
}
