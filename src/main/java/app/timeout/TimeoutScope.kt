package app.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 타임아웃 작업이 콜백을 실행할 코루틴 스코프를 보관한다.
 */
class TimeoutScope(val scope: CoroutineScope) {
    /**
     * [done]이 설정될 때까지 대기하는 헬퍼.
     */
    class JunkDetailHolder {
        // 50ms 간격 폴링으로 완료 여부를 확인하기 위한 플래그

        val done = AtomicBoolean()

        /**
         * [done]이 설정되거나 1000회(50ms 간격) 폴링이 끝날 때까지 대기한 뒤 true를 반환한다.
         */
        suspend fun prepare(): Boolean {
            // Polls at most 1000 × 50 ms, about 50 s; true is returned whether or not done was
            // set.
            for (i in 0 until 1000) {
                if (done.get()) return true
                delay(50)
            }
            return true
        }
    }
}
