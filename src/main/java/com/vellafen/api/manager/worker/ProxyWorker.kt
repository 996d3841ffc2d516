package com.vellafen.api.manager.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.files.ApplicationHolder
import app.files.RootDirProvider
import app.api.core.log.Logger
import app.ui.pages.PageTag
import app.api.core.toggle.Toggle
import app.common.text.TextCipher
import strings.codec.StringCodec
import java.util.concurrent.TimeUnit

class ProxyWorker(context: Context, params: WorkerParameters):CoroutineWorker(context, params) {
    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result {
        // 利用反射，创建某个开关并等待其结果
        var toggle: Toggle?=null
        var result: Result?=null
        try {
            val name = inputData.getString(TextCipher.decode(byteArrayOf(), 118))
            if(name.isNullOrEmpty()) {
                Logger.info(PageTag.instance, StringCodec.decode(byteArrayOf(), 194), StringCodec.decode(byteArrayOf(), 2))
            }else {
                val cls = Class.forName(name)
                if(!Toggle::class.java.isAssignableFrom(cls)) { //判断是不是Toggle 类型
                    Logger.info(RootDirProvider.instance, TextCipher.decode(byteArrayOf(), 75), "${StringCodec.decode(byteArrayOf(), 37)}${cls}${StringCodec.decode(byteArrayOf(), 220)}")
                }
                else {
                    toggle = cls.newInstance() as? Toggle
                    if(null==toggle) {
                        Logger.info(PageTag.instance, StringCodec.decode(byteArrayOf(), 235), StringCodec.decode(byteArrayOf(), 57))
                    }
                    else {
                        val enabled = toggle.awaitReady()  //等待开关就绪
                        Logger.info(RootDirProvider.instance, TextCipher.decode(byteArrayOf(), 22), StringCodec.decode(byteArrayOf(), 214) + enabled)

                        toggle.setEnabled(enabled)
                        result = if(enabled) Result.success() else Result.failure()
                    }
                }
            }
        }catch (e: Throwable) {
            e.printStackTrace()
        }finally {
            if(null!=toggle) {
                if(toggle.isEnabled) {
                    val level = toggle.getLevel(true)
                    scheduleWorker(toggle::class.java, toggle.getDelayMillis(level)+1L)
                }
            }
        }
        return result?:Result.failure()
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 112)
            TextCipher.decode(byteArrayOf(), 238)
        }

        fun <T: Toggle> scheduleWorker(cls: Class<T>, millis: Long) {
            val constraints = Constraints.Builder().build()
            val className = cls.name
            Logger.info(
                PageTag.instance, TextCipher.decode(byteArrayOf(), 25), "${TextCipher.decode(byteArrayOf(), 38)}$className${StringCodec.decode(byteArrayOf(), 173)}$millis"
            )
            val input = Data.Builder().putString(TextCipher.decode(byteArrayOf(), 118), className).build()
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java).setConstraints(constraints).setInitialDelay(millis, TimeUnit.MILLISECONDS).setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL, 10 * 1000L, TimeUnit.SECONDS
                ).setInputData(
                    input
                ).build()

            WorkManagerImpl.getInstance(ApplicationHolder.application)
                .enqueueUniqueWork(className, ExistingWorkPolicy.REPLACE, request)
        }

        fun <T: Toggle> cancelWorker(cls: Class<T>) {
            val className = cls.name
            Logger.info(PageTag.instance, TextCipher.decode(byteArrayOf(), 12), "${TextCipher.decode(byteArrayOf(), 28)}$className")
            WorkManagerImpl.getInstance(ApplicationHolder.application).cancelUniqueWork(className)
        }
    }
}
