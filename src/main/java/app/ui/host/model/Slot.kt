package app.ui.host.model

import app.ui.host.model.request.AdInitListener

data class Slot<T>(
    val value: T,
    val type: AdInitListener,
    val name: String
)
