/*
 * Contract for an ad source that maps an id and network to a nullable Fragment and reports its
 * state.
 */
package ads.display

import app.data.Consumer
import androidx.fragment.app.Fragment

interface ConfigSource {
    fun resolve(id: Int, network: String): Fragment?
    fun isEnabled(): Boolean
    fun addListener(consumer: Consumer<Boolean>)
    fun isReady(): Boolean
}
