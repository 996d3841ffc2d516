/*
 * Starts cleaning the selected entries. It posts an event tagged with a page-dependent source
 * value and collects every selected entry's nested items into the fragment's shared list. For page
 * types 2 and 4 it then registers and launches a cleaning scene, with one named task per entry. On
 * page 2, the scene's TrackCleanAction callback later reads the list filled here.
 */
package app.clean.report

import app.feature.cooling.ui.QqCacheCleanScene
import app.feature.cooling.ui.WechatCacheCleanScene
import app.model.bundle.Subscription
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import text.codec.cipher.impl.StringCipher

class StartCleanAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        // Page types 2 and 4 each get their own source value; every other type falls back to a
        // third.
        val source = when (fragment.pageType) {
            2 -> EncodedStringResolver.resolve(byteArrayOf(), 60)
            4 -> StringCipher.decode(byteArrayOf(), 86)
            else -> StringCipher.decode(byteArrayOf(), 30)
        }
        val params = ByteDecoderUtil.createEvent(byteArrayOf(), 55, source)
        params.put(StringCipher.decode(byteArrayOf(), 255), source)
        ByteDecoderUtil.postEvent(byteArrayOf(), 67, EventDispatcher, params)
        // Clearing first means the list holds only the entries from this run.
        fragment.items.clear()
        // With no selected entries, the event is still posted but no scene starts. The same holds
        // for page types other than 2 and 4.
        if (!fragment.mModel.defaultItem.items.isNullOrEmpty()) {
            if (fragment.pageType == 2) {
                val wxCache = ArrayList<Subscription>()
                for (item in fragment.mModel.defaultItem.items.orEmpty()) {
                    fragment.items.addAll(item.items!!)
                    wxCache.add(Subscription(item.name, CleanDelayAction()))
                }
                // The scene is registered under id 100 before it is started under that same id.
                ScenesManager.getInstance().registerScene(
                    100,
                    WechatCacheCleanScene(TrackCleanAction(fragment)).also { it.taskItems = wxCache })
                ScenesManager.getInstance()
                    .startScene(fragment.requireActivity(), 100)
            } else if (fragment.pageType == 4) {
                val qqCache = ArrayList<Subscription>()
                for (item in fragment.mModel.defaultItem.items.orEmpty()) {
                    fragment.items.addAll(item.items!!)
                    // A null name is replaced with an empty string for these tasks.
                    qqCache.add(Subscription(item.name ?: "", QqCleanTaskAction()))

                }
                ScenesManager.getInstance().registerScene(
                    101,
                    QqCacheCleanScene(
                        CallbackWrapperAction(
                            fragment
                        )
                    )
                        .also { it.tasks = qqCache })
                ScenesManager.getInstance()
                    .startScene(fragment.requireActivity(), 101)
            }

        }
    }
}
