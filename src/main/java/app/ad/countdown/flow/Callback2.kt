/*
 * Single-method callback contract: implementers supply run2, which takes no arguments and returns
 * nothing.
 */
package app.ad.countdown.flow

interface Callback2 {
    fun run2()
}
