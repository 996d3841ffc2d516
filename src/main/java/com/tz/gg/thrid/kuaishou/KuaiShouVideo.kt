/*
 * Declares a router provider that opens a video for a VideoRequest in a given Context and returns
 * an AdsWorker.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import app.module.feature.thirdparty.VideoRequest
import app.module.feature.thirdparty.video.AdsWorker

interface KuaiShouVideo : IProvider {

    fun openVideo(context: Context, request: VideoRequest): AdsWorker

}
