package com.cleanup.feature.model

import app.model.records.Marker

/** One option of a sort menu: the tab items that TxTab hands to its popup are Markers (label, active, provider). */
typealias SortItem = Marker
