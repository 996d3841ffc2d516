package com.tz.gg.zz.utils

// No-op callback.
val ClipBoardHelperCheckAndroidVer1 = {}
