/*
 * ARouter service contract exposing one parameterless task.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  com.tz.gg.pipe.us.DoIProvider
 *
 */
interface DoIProvider : IProvider {

    fun doTask()

}
