package com.dn.dg.delegate

/**
 * The safe module's question to the app about the user's behaviour (declared nowhere in the first commit; written from
 * its one implementer, sdk.safe.bridge.BehaviorDelegateImpl, which answers from two stored flags): [behavior1] is the
 * app's answer.
 */
abstract class BehaviorDelegate {
    abstract fun behavior1(): Boolean
}
