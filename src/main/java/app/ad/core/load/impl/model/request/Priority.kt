package app.ad.core.load.impl.model.request

/** The state of an ad slot (app.ui.host.model.SlotType) under the name the ad dialog gives its result. */
typealias Priority = app.ui.host.model.SlotType
