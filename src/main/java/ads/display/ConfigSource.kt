package ads.display

import app.data.Consumer
import app.dispatch.BackgroundFragmentHolder

interface ConfigSource {
    fun resolve(id: Int, network: String): BackgroundFragmentHolder?
    fun isEnabled(): Boolean
    fun addListener(consumer: Consumer<Boolean>)
    fun isReady(): Boolean
}
