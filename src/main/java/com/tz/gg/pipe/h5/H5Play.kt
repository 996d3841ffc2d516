/*
 * ARouter service contract whose one method reports, for a given context, whether H5 playback is
 * possible.
 */
package com.tz.gg.pipe.h5

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  H5播放器
 *
 *  com.tz.gg.pipe.h5.H5Play
 *
 */
interface H5Play : IProvider {

    fun canPlay(context: Context): Boolean

}
