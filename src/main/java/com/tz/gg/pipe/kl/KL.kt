/*
 * ARouter service contract to query running state, toggle enabled, and fetch an optional
 * ConfigResponse.
 */
package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.template.IProvider

import app.news.ad.ui.databinding.ConfigResponse

interface KL : IProvider {
    /**
     * 是否在运行中
     */
    fun isRunning(): Boolean

    fun setEnabled(enabled: Boolean)

    /**
     * 获取配置
     */
    fun getConfig(): ConfigResponse?
}
