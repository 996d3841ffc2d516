package app.ads.timer

import android.util.Log
import app.ads.cache.AdCacheManager
import app.common.check.value.ValueCheck
import app.common.codec.bytes.ByteCodec
import app.core.coroutine.launchIo
import app.util.text.codec.crypt.TextCodec
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

class ReloadConsumer(private val owner: ScreenAdTask) : oooOOO0O_2<Boolean> {
    override fun accept(t: Boolean) {
        if (ValueCheck.matches(byteArrayOf(), 116, t)) {
            val task = owner
            Log.d(TextCodec.decode(byteArrayOf(), 112), ByteCodec.decode(byteArrayOf(), 97))
            // Each retry waits one hour longer than the previous one
            task.retryDelay = ++task.retryCount * 3600000L
            val cache = AdCacheManager.getInstance().find(25)
            if (cache == null) {
                task.logger.log(TextCodec.decode(byteArrayOf(), 34))
            } else {
                Log.d(TextCodec.decode(byteArrayOf(), 85), TextCodec.decode(byteArrayOf(), 95) + cache)
                task.preloadJob?.cancel()
                val retry = RetryCoroutine(task, cache)
                task.preloadJob = launchIo { retry.run() }
            }
        }
    }
}
