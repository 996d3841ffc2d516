package app.timeout

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutJob(
    private val scope: TimeoutScope,
    private val delayMillis: Long,
    private val manager: TimeoutScope.JunkDetailHolder,
    private val callback: Runnable,
) {
    /**
     * 실제 타임아웃 실행 로직.
     * 내부에서 `withTimeoutOrNull`을 사용하여 제한 시간 안에 준비가 끝나지 않으면 콜백을 호출합니다.
     */
    suspend fun run() {
        // On timeout the block is cancelled and null is returned; the string only marks success.
        val completed = withTimeoutOrNull(delayMillis) {
            manager.prepare()
            "done" // suspend 함수가 성공 시 반환하는 값
        }

        // 타임아웃에 의해 null이 반환될 경우 스코프의 컨텍스트에서 콜백 실행
        if (completed == null) {
            // Only on timeout, the callback runs in the stored scope's context, not the caller's.
            withContext(scope.scope.coroutineContext) {
                callback.run()
            }
        }
    }
}
