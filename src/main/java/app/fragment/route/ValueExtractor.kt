/*
 * Unwraps a value cast to VideoResponse; any other input fails the cast.
 */
package app.fragment.route

import reactive.core.base.function.ResultMapper

object ValueExtractor : ResultMapper<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return (t as app.sdk.core.video.response.VideoResponse).unwrap()
    }
}
