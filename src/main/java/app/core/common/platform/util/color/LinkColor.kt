package app.core.common.platform.util.color

import android.content.Context
import androidx.core.content.ContextCompat
import cn.roandroidqc.dllctsaio.R

/** The colour of the links in the app's texts (privacy and agreement links). */
val Context.linkColor: Int
    get() = ContextCompat.getColor(this, R.color.link_text)
