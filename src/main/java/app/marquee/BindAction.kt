package app.marquee

import core.feed.AdCardView
import core.feed.NewsRequest
import kotlin.jvm.internal.Lambda
import app.widget7.MySelfGoldView

/**
 * Binds [adapter] to the given card view, together with an [OnBindListener] that refers back to this action.
 */
class BindAction(
    val adapter: NewsRequest,  val config: MySelfGoldView,  f: Float,  ) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(view: Any): Unit  {
        val typedView = view as AdCardView
        typedView.bind(adapter, OnBindListener(this))
        return Unit
    }
}
