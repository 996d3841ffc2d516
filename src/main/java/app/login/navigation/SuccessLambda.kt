/*
 * Reports true for any numeric result; a null or non-Number result throws before the callback
 * runs.
 */
package app.login.navigation

import app.core.values.ValueConsumer

class SuccessLambda(
    val callback: ValueConsumer<Boolean>,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        (result as Number).toInt()
        callback.accept(true)
    }
}
