/*
 * Builds the content Fragment for a channel tab and returns it as an RxJava Single, with every
 * failure reported as a Single.error carrying an IllegalStateException. loadTab first rejects
 * channels whose type is set but differs from one accepted value, then runs three ConfigSource
 * checks in a fixed order. It then picks a path: session settings with a non-empty code go either
 * to FragmentLoader (news SDK view) or to createFragment (the registered TabFragments factory).
 * Channels with an SDK type, or a second accepted type, fall back to createFragment with
 * placeholder settings.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.app.core.base.ConfigSource
import app.config.online.SessionManager
import ads.config.model.AdSettings
import ads.config.model.SdkConfig
import ads.config.model.SdkReport
import app.cache2.DebugFlags
import com.base.common.core.di.registry.AppComponentRegistry
import com.base.common.core.tools.log.Logger
import com.base.common.env.info.ConfigInfo
import com.tz.gg.thrid.ttnews.ToutiaoNews
import app.text.codec.EncodedStringResolver
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.LifecycleOwner
import strings.codec.ByteStringDecoder

/**
 * 频道 Fragment 工厂类，负责根据配置创建不同类型的 Fragment
 */
class TabFragmentFactory(
    val channel: SdkConfig.SdkEntry?,
    val request: LifecycleOwner,
    val preload: Boolean,
    val isFirstTab: Boolean,
    val keepAlive: Boolean = false,
    val reuse: Boolean = false
) {
    
    /**
     * Returns null when the proxy config is absent; otherwise returns the message config as this
     * tab's ad settings.
     */
    fun getSession(): AdSettings? {

        return SessionManager.getProxyConfig()?.getMessageConfig()

    }

    /**
     * Fragment slot 0 is used for the first tab and slot 1 for every other tab, e.g.
     * isFirstTab=false calls factory.apply(1, args).
     */
    fun createFragment(settings: AdSettings, preload: Boolean): Single<Fragment> {
        val fragment: Fragment? = try {
            val factory = TabFragments.factory
            if (factory != null) {
                val args = TabFragments.Args(settings, preload, keepAlive)
                // reuse is set after construction, so the Args instance given to the factory
                // carries this factory's reuse flag.
                args.reuse = reuse
                factory.apply(if (isFirstTab) 0 else 1, args)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val task = fragment?.let { Single.just(it) } ?: run {
            // The isFirstTab value is appended to the message, so the log shows which slot failed.
            val error = IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 37) + isFirstTab)
            Single.error<Fragment>(error)
        }
        return task
    }

    /**
     * 加载频道
     */
    fun loadTab(): Single<Fragment> {
        // 检查配置和参数
        if (channel != null &&
            !channel.type.isNullOrEmpty() &&
            channel.type != EncodedStringResolver.resolve(byteArrayOf(), 243)
        ) {
            Logger.error(EncodedStringResolver.resolve(byteArrayOf(), 83) + channel.type + "")
            // 内联解码异常信息
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (180.toByte().toInt() xor bytes[0].toInt()).toByte()
            val message = String(bytes, Charsets.UTF_8)
            return Single.error(IllegalStateException(message))
        }

        // 检查 AppComponent 配置
        val appComponent = AppComponentRegistry.baseAppComponent
        // Each of the three checks below calls a ConfigSource method with the code 13 before
        // failing with ConfigInfo.getMessage(); the first check that matches ends the load.
        if (ConfigSource.isEmpty(appComponent.context())) {
            ConfigSource.reset(13)
            Logger.error(EncodedStringResolver.resolve(byteArrayOf(), 103) + ConfigInfo.getName())
            return Single.error(IllegalStateException(ConfigInfo.getMessage()))
        }

        if (ConfigSource.isDisabled()) {
            ConfigSource.clear(13)
            Logger.error(ByteStringDecoder.decode(byteArrayOf(), 218) + ConfigInfo.getVersion())
            return Single.error(IllegalStateException(ConfigInfo.getMessage()))
        }

        if (ConfigSource.isBlocked()) {
            ConfigSource.lock(13)
            Logger.error(ByteStringDecoder.decode(byteArrayOf(), 139) + ConfigInfo.getSource())
            return Single.error(IllegalStateException(ConfigInfo.getMessage()))
        }

        val settings = getSession()
        // Settings count as usable only when getCode() is non-null and non-empty; a null or empty
        // code falls through to the channel fallback below.
        if (settings != null && settings.getCode()?.isNotEmpty() == true) {
            val task = when {
                // The news path is checked first, so getUseNewsAd() wins over isSdkTypeBlank; the
                // preload flag becomes FragmentLoader's wrapResult.
                settings.getUseNewsAd() -> {
                    val sdkReport = SdkReport(settings)
                    FragmentLoader(request, sdkReport, preload).load()
                }
                settings.isSdkTypeBlank -> {
                    createFragment(settings, preload)
                }
                else -> {
                    createFragment(settings, preload)
                }
            }
            return task
        }

        // Reached only without usable session settings; the placeholder AdSettings has just its
        // SDK type set.
        if (channel != null && (!channel.sdkType.isNullOrEmpty() || channel.type == EncodedStringResolver.resolve(byteArrayOf(), 121))) {
            Logger.warn(ByteStringDecoder.decode(byteArrayOf(), 196))
            val tempSettings = AdSettings()
            tempSettings.setSdkType(EncodedStringResolver.resolve(byteArrayOf(), 130))
            return createFragment(tempSettings, preload)
        }

        // 默认错误
        val error = IllegalStateException(EncodedStringResolver.resolve(byteArrayOf(), 33) + settings?.getCode() + ']')
        // When settings is null the message contains the text "null" as the code.
        return Single.error(error)
    }

    /**
     * Loads the news fragment through a provider looked up with ARouter, configured from the
     * SdkReport's settings.
     */
    class FragmentLoader(
        val request: LifecycleOwner,
        val source: SdkReport,
        val wrapResult: Boolean
    ) {
        fun load(): Single<Fragment> {
            Logger.info(EncodedStringResolver.resolve(byteArrayOf(), 172)).log(
                ByteStringDecoder.decode(byteArrayOf(), 77) + source
            )
            
            val router = ARouter.getInstance()
            val provider = router.build(EncodedStringResolver.resolve(byteArrayOf(), 151)).navigation()
            
            // A missing provider, or one that is not a ToutiaoNews, is returned as an error
            // instead of throwing.
            val toutiaoNews = provider as? ToutiaoNews ?: return Single.error(
                IllegalStateException(EncodedStringResolver.resolve(byteArrayOf(), 252))
            )
            
            val context = AppComponentRegistry.baseAppComponent.context()
            // Each null setting is passed as an empty string; openNews runs before createNewsView
            // is called.
            toutiaoNews.openNews(context,
                source.settings.getAppKey() ?: "",
                source.settings.getAppId() ?: "",
                source.settings.getSdkType() ?: "",
                DebugFlags.isDebug()
            )
            
            val nv = toutiaoNews.createNewsView(
                source.settings.getVideoBase() ?: "",
                source.settings.getVideoBack() ?: "",
                source.settings.getNewsFont() ?: "",
                source.settings.getNewsFirstAd() ?: "",
                source.settings.getNewsCode() ?: "",
                source.settings.getRelatedMsg() ?: ""
            )
            
            // The lifecycle owner is set on the view before build() creates the Single.
            nv.setRequest(request)
            val toutiao = nv.build()
            
            // When wrapResult is true, each built fragment is passed through getNewsFragment;
            // otherwise the built Single is returned unchanged.
            return if (wrapResult) {
                toutiao.map { f -> toutiaoNews.getNewsFragment(f) }
            } else toutiao
            
        }
    }
}
