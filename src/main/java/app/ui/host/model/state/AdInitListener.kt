package app.ui.host.model.state

/** How an ad dialog went: the ad slot's state, which the dialog launcher hands on as it comes. */
typealias AdInitListener = app.ui.host.model.SlotType
