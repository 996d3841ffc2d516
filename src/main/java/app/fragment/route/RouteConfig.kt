/*
 * Holds one shared, settable function slot, initially null, that builds a Fragment from an Int and
 * a RouteRequest.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import ads.config.model.AdSettings
import io.reactivex.rxjava3.functions.BiFunction as BiMapper

object RouteConfig {
    var cache: BiMapper<Int, RouteRequest, Fragment>? = null
    class RouteRequest(val params:AdSettings, val cacheable:Boolean ,val  prefetch:Boolean){
        var pending:Boolean =false
    }
}
