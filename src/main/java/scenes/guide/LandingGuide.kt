package scenes.guide

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.AppComponentHolder as AppHolder
import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.device.support.DialogShower
import app.media.PermissionHelper
import app.model.bundle.ConfigResponse
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.dravolia.landing.LandingNewsFragment
import app.dravolia.landing.LandingSceneListFragment
import app.router.Scene
import app.permission.PermissionRequester
import app.scenes.ScenesActivity
import app.scenes.anim.ScenesAnimFragment
import app.scenes.landing.LandingHeaderCleanFragment
import app.scenes.landing.LandingHeaderDefaultFragment
import app.scenes.landing.LandingHeaderSpeedFragment
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.util.SpanUtil
import app.util.collection.ListUtils
import app.util.format.FileSizeFormatterUtil
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.scenes2.SceneRefresher

/**
 * 落地页引导基类
 *
 * 核心功能：
 * - 落地页展示和启动
 * - 权限检查和请求
 * - 配置信息管理
 * - 展示埋点上报
 */
abstract class LandingGuide : Scene {
    var hidden = false
    var configField: SceneItem? = null

    var landingType: Int = 0

    /** 未被排除、超过5分钟未展示且未隐藏的场景 */
    open fun getRecentIds(): List<Int> = ScenesManager.instance.getScenesMap().filter {
        getExcludedIds()?.contains(it.key) != true
    }.filter {
        (System.currentTimeMillis() - it.value.config().updatedAt) >= 300000 && !it.value.hidden
    }.keys.toList()

    open fun getExcludedIds(): List<Int>? = when (ScenesManager.instance.role.ordinal) {
        0 -> arrayListOf(17, 20, 18, 27, 28, 29, config().type)

        1 ->
            arrayListOf(17, 20, 18, 28, 29, config().type)

        else -> throw NoWhenBranchMatchedException()
    }

    fun config(): SceneItem = configField ?: createConfig().also { configField = it }

    override fun getConfig(): SceneItem = config()

    override val sceneAnimation: ItemGroup?
        get() = createExtras()

    abstract fun createConfig(): SceneItem
    open fun tryLaunch(context: Context): Boolean {
        if (needsPermission()) {
            checkPermission(context) {
                if (it) startLandingPage(context)
            }
        } else startLandingPage(context)
        return true
    }

    open fun hasRelatedApp(type: Int): Boolean {
        val context = AppHolder.baseAppComponent.context

        val apps = baseOfficialApp(context)
        return when (type) {
            2 -> apps.any { it.packageName == StringDecoder.decode(byteArrayOf(), 45) }
            4 -> apps.any { it.packageName == StringDecoder.decode(byteArrayOf(), 89) }
            else -> false
        }
    }

    /**
     * 已安装的非系统应用（不含自身）
     */
    private fun baseOfficialApp(context: Context): MutableList<PackageInfo> {
        val officialList: MutableList<PackageInfo> = mutableListOf()
        context.packageManager.getInstalledPackages(0)
            .forEach {
                val applicationInfo = it?.applicationInfo
                if (null != it && null != applicationInfo) {
                    val isSystemApp = applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                    val isNotSelf = it.packageName != context.packageName
                    if (!isSystemApp && isNotSelf) {
                        officialList.add(it)
                    }

                }
            }

        return officialList
    }
    open fun needsPermission() = false
    open fun showAltLanding(activity: FragmentActivity, animContainer: ViewGroup, landingStyle: ScenesLandingStyle) {
        val fragment = when (landingStyle.ordinal) {
            1, 2 -> if (getRecentIds().size < 3) {
                landingType = 202
                LandingNewsFragment()
            } else {
                landingType = 201
                LandingSceneListFragment()
            }

            7 -> {
                landingType = 202
                LandingNewsFragment()
            }

            else -> null
        }

        fragment?.let { DialogShower.instance.show(activity.supportFragmentManager, it, animContainer.id, "") }
    }

    open fun refreshFilteredIds(): List<Int> = ListUtils.shuffled(getRecentIds()).take(3).also { filteredIds = it }

    var filteredIds: List<Int> = ArrayList()
    fun startLandingPage(context: Context) {
        ConfigResponse(
            config().type, refreshFilteredIds(), EncodedStringResolver.resolve(byteArrayOf(), 33), EncodedStringResolver.resolve(byteArrayOf(), 1), EncodedStringResolver.resolve(byteArrayOf(), 92)
        ).let { data ->
            ScenesActivity.startActivity(context, data)
            markShown()
        }
    }

    open fun setCallback(callback: (() -> Unit)?) {}
    fun markShown() {
        val pageName = config().coverUrl
        val params = ByteDecoderUtil.decodedParams(byteArrayOf(), 180, pageName)
        params[StringDecoder.decode(byteArrayOf(), 57)] = pageName
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 160), params)
        params.clear()

        config().updatedAt = System.currentTimeMillis()
        SceneRefresher.instance.refreshIfStale(false)
    }

    /**
     * 展示落地页头部
     */
    open fun showLanding(activity: FragmentActivity, animContainer: ViewGroup, scenesLandingStyle: ScenesLandingStyle) {
        val fragment = when (scenesLandingStyle.ordinal) {
            0 -> LandingHeaderDefaultFragment()
            1 -> LandingHeaderSpeedFragment()
            2 -> LandingHeaderCleanFragment()
            7 -> if (ScenesManager.instance.isAltLandingEnabled()) LandingHeaderSpeedFragment() else LandingHeaderCleanFragment()
            else -> null
        }
        fragment?.let { DialogShower.instance.show(activity.supportFragmentManager, it, animContainer.id, "") }
    }


    open fun listener(activity: FragmentActivity, animContainer: ViewGroup, loadingListener: ValueConsumer<Boolean>) {
        ScenesAnimFragment().apply {
            this.loadingListener = loadingListener
        }.let { DialogShower.instance.show(activity.supportFragmentManager, it, animContainer.id, "") }
    }

    open fun createExtras(): ItemGroup? = null

    fun checkPermission(context: Context, callback: (Boolean) -> Unit) {
        if (PermissionHelper.isScopedStorage()) PermissionHelper.hasPersistedAccess(context).let { hasPermission ->
            if (hasPermission) callback(true)
            else PermissionHelper.requestAccess(context, config().coverUrl, callback)
        }
        else {
            if (context is FragmentActivity) {
                PermissionRequester.request(context, callback)
            }
        }
    }
    open fun getPageName(code: Int): String = ScenesManager.instance.getScenesMap().firstNotNullOfOrNull { if (it.key == code) it.value.config().coverUrl else null } ?: ""

    open fun getWarningIconRes(): Int = R.drawable.scenes_icon_guide_warnning

        open fun createTitle(): RouteInfo = RouteInfo (
            "", EncodedStringResolver.resolve(byteArrayOf(), 242), IntPair(0, 40), IntPair(40, 80), IntPair(80, 94)
        )

    open fun buildSizeSummary(
        totalSize: Long,
        appCount: Long
    ): CharSequence {
        val itemsList: MutableList<CharSequence> = mutableListOf()

        val totalText = if (totalSize <= 10 * 1024 * 1024) {
            val random = (10..15).random()
            val random2 = (0..9).random()
            ByteDecoderUtil.appendDecoded(byteArrayOf(), 206, ByteDecoderUtil.newBuilder("$random.$random2"))
        } else {
            FileSizeFormatterUtil.formatTotalBytes(totalSize) + FileSizeFormatterUtil.getUnitLabel(totalSize)
        }

        val totalBuilder = StringBuilder()
        ByteDecoderUtil.appendDecodedWith(byteArrayOf(), 167, totalBuilder, totalText)
        val totalTextSpans = SpanUtil.applySizeSpans(ByteDecoderUtil.appendDecoded(byteArrayOf(), 188, totalBuilder), arrayOf(totalText), 22)
        val itemsCountText = StringBuilder()
            .append(EncodedStringResolver.resolve(byteArrayOf(), 229))
            .append(if (appCount <= 10) (10..15).random() else appCount)

        val itemsCountTextSpans = SpanUtil.applySizeSpans(ByteDecoderUtil.appendDecoded(byteArrayOf(), 221, itemsCountText), arrayOf(appCount.toString()), 22)

        if (itemsList.isEmpty()) {
            itemsList.add(totalTextSpans)
            itemsList.add(itemsCountTextSpans)
        }
        return ListUtils.shuffled(itemsList).take(1)[0]
    }
}
