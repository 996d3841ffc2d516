package app.award.rate.rule

import app.model3.Timestamp

/** The reward rate settings that the server answers with. */
class AdBase(
    var rate: String? = null,
    var unit: Int? = null,
    var maxRate: String? = null,
    var minRate: String? = null
) : Timestamp()
