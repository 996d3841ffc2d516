package app.ui.host.model.config

import app.ui.host.model.SlotType

/** How an ad slot request ended, under the name the ad screens import: the slot's SlotType. */
typealias SlotStatus = SlotType
