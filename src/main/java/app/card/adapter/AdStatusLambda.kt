/*
 * A function object that takes an AdStatus and does nothing with it.
 */
package app.card.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLambda : (AdStatus) -> Unit {
  override fun invoke(p1: AdStatus) {
  }
}
