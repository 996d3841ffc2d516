/*
 * Adapts ValueStore's container fields to VersionItem's four getters.
 */
package ads.present.dialog

import ads.present.AdsWorker.VersionItem

/**
 * Version item whose four values come from [ValueStore].
 */
class Container : VersionItem() {
    /**
     * Each getter reads the store on every call, so later changes and nulls pass straight through.
     */
    override fun getFirstValue(): String?=ValueStore.containerFirst
    override fun getSecondValue(): String?=ValueStore.containerSecond
    override fun getThirdValue(): String?=ValueStore.containerThird
    override fun getFourthValue(): String?=ValueStore.containerFourth

}
