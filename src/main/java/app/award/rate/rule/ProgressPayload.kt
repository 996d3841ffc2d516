/*
 * Holds a progress snapshot of four nullable fields that ProgressTracker turns into JSON with Gson
 * before caching it; as a data class extending Timestamp, it also overrides toString.
 */
package app.award.rate.rule

import app.model3.Timestamp

/**
 * 进度数据封装类，用于JSON序列化
 */
data class ProgressPayload(
    var current: String?,
    var maximum: String?,
    var formatted: String?,
    var unit: Int?
) : Timestamp() {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(support.strings.StringCipher.decrypt(byteArrayOf(), 120)).append(current)
            .append(app.manager.text.codec.impl.TransitionHandle.decode(byteArrayOf(), 4)).append(maximum)
            .append(support.strings.StringCipher.decrypt(byteArrayOf(), 205))
            .append(formatted)
            .append(support.strings.StringCipher.decrypt(byteArrayOf(), 229)).append(unit)
        // Labels decoded at runtime are joined with each field in turn, and the finished builder
        // is passed to TextBuilders.build to produce the result.
        return app.manager.format.impl.TextBuilders.build(byteArrayOf(), 215, builder)
    }
}
