/*
 * Hands a callback value to a waiting coroutine by casting it to Result2 and resuming the held
 * continuation.
 */
package app.dp.click

import app.ui.transition.model.ContentItem
import app.core.values.Result2
import app.core.values.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 协程回调消费者
 * 实现 ValueConsumer 约定，用于接收并处理另一个程序段的异步执行结果
 */
class ConfigResponse <T>(val continuation: Continuation<Result2<List<ContentItem>?>>): ValueConsumer<Any> {

    override fun accept(result: Any?) {
        val realResult = result as Result2<List<ContentItem>?> // 转换为 Result2 类型
        // Only one resume per continuation is allowed, and a second one throws
        // IllegalStateException.
        continuation.resume(realResult) // 此处调用到协程的 resume 接口，将结果传递给等待的协程
    }
}
