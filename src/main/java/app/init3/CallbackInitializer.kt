package app.init3

import app.base2.BaseStartupTask
import image.loader.glide.GlideImageLoader
import app.image.view.DefaultViewLoader

/**
 * Startup task that installs the default view loader implementation.
 */
class CallbackInitializer : BaseStartupTask() {

    override fun execute() {
        // Register the default view loader
        DefaultViewLoader.instance.value = GlideImageLoader()
    }
}
