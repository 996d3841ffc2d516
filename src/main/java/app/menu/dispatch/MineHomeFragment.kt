/*
 * Shows the personal home screen: a login header above one RecyclerView that mixes menu items,
 * download entries and a section header through a MultiTypeAdapter. Each change of
 * AppSettings.loginFlag rebuilds the menu. It loads the cached config, keeps the items only when
 * the config matches the app version, drops the types the session config does not allow, then adds
 * the header and fixed entries. The result goes to listLiveData, whose observer binds it to the
 * adapter. The view model is scoped to the activity, and sessionStore changes refresh the header's
 * name and avatar.
 */
package app.menu.dispatch

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ext.context.getAppContext
import app.logging.Logger as AppLogger
import app.ui.base.BaseListAdapter as BaseItemBinder
import app.ui.base.mvvm.BindingFragment as BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.permission.PermissionRequester as PermissionChecker
import com.app.common.version.AppVersion
import com.app.module.mine.R
import app.data.parcel.BlankItem as DownloadEntry
import app.data.parcel.Announcement as MineMenuItem
import app.detail.databinding.MineContentBase as MineFragmentMineBinding
import app.mine.itemmenu.MineApkItemAdapter as DownloadItemBinder
import app.mine.itemmenu.MineMenuAdapter as MenuItemBinder
import app.logging.Logger as MineLogger
import app.session.ui.SessionHost as UserManager
import com.app.shared.bean.SectionHeader
import com.app.shared.binder.header.SectionHeaderBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.MultiTypeAdapter
import app.base.di.component.core.holder.AppComponentHolder
import app.guard.calls.bridge.CallBridge
import app.crypto.base64.StringDecoder
import app.binding.EventDispatcher as EventReporter
import app.auth.cache.AppSettings
import app.config.online.SessionManager
import app.cache2.AppIdentity as BuildFlags
import com.tz.gg.pipe.web.IDownloader as IDownloadService
import oauth.wechat.model.WechatUserInfo as UserInfo
import app.menu.dispatch.ActionDispatcher as MineViewModel
import app.menu.dispatch.SessionViewModelFactory as MineViewModelFactory
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * Registers the fragment with ARouter, so other modules get it by this path and do not need the
 * class.
 */
@Route(path = "/mine/fragment/home")
class MineHomeFragment : BaseFragment<MineFragmentMineBinding, MineViewModel>() {

    /**
     * The adapter is lazy, so it is built on the first getMenuAdapter call, after the listener
     * properties declared below are assigned and once the fragment is attached. Building it
     * eagerly here would read those listeners before they are set and call requireActivity too
     * early. Each binder is keyed by the item class it renders.
     */
    val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        val adapter = MultiTypeAdapter()
        val menuBinder = MenuItemBinder()
        menuBinder.onItemClickListener = menuItemClickListener
        val downloadBinder = DownloadItemBinder()
        downloadBinder.onItemClickListener = downloadItemClickListener
        adapter.register(MineMenuItem::class, menuBinder)
        adapter.register(DownloadEntry::class, downloadBinder)
        val activity = requireActivity()
        val downloadStateEvent = viewModel.listener
        // The section header binder shares the view model's listener, so header events reach the
        // same activity-scoped view model.
        adapter.register(SectionHeader::class, SectionHeaderBinder(activity, downloadStateEvent))
        adapter
    }

    /**
     * Handles menu rows. Each click dispatches once: when authType is 1 it dispatches from the
     * permission callback, and in every other case it dispatches at once. For example, authType 1
     * waits for the permission result, while authType 0 dispatches straight away.
     */
    val menuItemClickListener: BaseItemBinder.OnItemClickListener<Any> = object : BaseItemBinder.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, data: Any) {
            // The cast holds because this listener is attached only to the binder registered for
            // MineMenuItem.
            val item = data as MineMenuItem
            val vm = viewModel
            val activity = requireActivity()
            val tag = StringDecoder.decode(byteArrayOf(), 191)
            val builder = StringBuilder()
            CallBridge.appendValue(byteArrayOf(), 49, builder, position)
            MineLogger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 138)).append(item).toString())
            var isJump = false
            if (item.authType == 1) {
                val permission = StringDecoder.decode(byteArrayOf(), 100)
                PermissionChecker.requestPermission(activity, permission) {
                    vm.dispatchAction(activity, position, item)
                }
                isJump = true
            }
            if (!isJump) {
                vm.dispatchAction(activity, position, item)
            }
        }
    }

    /**
     * Handles download rows. The clicked entry is only logged, and the download goes through a
     * service found by route path.
     */
    val downloadItemClickListener: BaseItemBinder.OnItemClickListener<Any> = object : BaseItemBinder.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, data: Any) {
            val item = data as DownloadEntry
            val tag = oO0OOOO0.oOo00OO(byteArrayOf(), 99)
            val builder = StringBuilder()
            CallBridge.appendValue(byteArrayOf(), 20, builder, position)
            MineLogger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 210)).append(item).toString())
            // The nullable cast accepts the null that navigation returns when no provider is
            // registered, so the click then does nothing.
            val iDownloadService = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 145)).navigation() as IDownloadService?
            if (iDownloadService != null) {
                iDownloadService.download("")
            }
        }
    }

    val headerClickListener: View.OnClickListener = View.OnClickListener { view ->
        val id = view.id
        // Only the login button, the avatar and the name text react. Other views sharing this
        // listener are ignored.
        if (id == R.id.header_login_btn || id == R.id.header_iv || id == R.id.header_tv) {
            EventReporter.report(oO0OOOO0.oOo00OO(byteArrayOf(), 63))
            val userManager = UserManager.instance
            val activity = requireActivity()
            // With no session value the session UI is shown. A logged-in user is instead routed to
            // another screen with the activity as context.
            if (userManager.sessionStore.value == null) {
                userManager.show(activity, true)
            } else {
                ARouter.getInstance().build(oO0OOOO0.oOo00OO(byteArrayOf(), 126)).navigation(activity)
            }
        }
    }

    /**
     * Fills the header from a user, or with a logged-out name and the login button when the user
     * is null. The avatar always reloads: a null user or a missing headImgUrl leaves the URL
     * empty.
     */
    fun updateUserInfo(userInfo: UserInfo?) {
        var url = ""
        if (userInfo == null) {
            val nameView = mBinding.headerText
            val builder = CallBridge.textBuilder(byteArrayOf(), 185, nameView)
                .append(oO0OOOO0.oOo00OO(byteArrayOf(), 16))
            val text = getAppContext().getText(R.string.app_name)
            nameView.text = builder.append(text).toString()
            mBinding.loginButton.visibility = View.VISIBLE
        } else {
            mBinding.headerText.text = userInfo.nickname
            mBinding.loginButton.visibility = View.GONE
            val avatarUrl = userInfo.headImgUrl
            if (avatarUrl != null) {
                url = avatarUrl
            }
        }
        val avatarView = mBinding.headerImage
        val request = Glide.with(avatarView).asDrawable().load(url)
        val avatarRes = R.mipmap.mine_icon_avatar
        // The placeholder and the error image are the same default avatar, so it shows while
        // loading and on any failure.
        val placeholderRequest = request.placeholder(avatarRes).error(avatarRes)
        val transitionRequest = placeholderRequest.transition(DrawableTransitionOptions.withCrossFade())
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 60dp 圆角
        val radius = (CallBridge.displayMetrics(byteArrayOf(), 197, resources).density * 60.0f + 0.5f).toInt()
        val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
        transitionRequest.apply(options).into(mBinding.headerImage)
    }

    /**
     * A new provider is created on each access, but it is keyed to the activity's store, so every
     * access returns the same view model. That view model is shared with other fragments of the
     * activity. Accessing it before attachment throws.
     */
    override val viewModel: MineViewModel get() {
        return ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        MineLogger.log(oO0OOOO0.oOo00OO(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 179))
        // 监听列表数据
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer { list ->
            val tag = StringDecoder.decode(byteArrayOf(), 86)
            // Logs the list size and each entry before binding, to trace what reached the screen.
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 248))
            val count = list?.count()
            AppLogger.log(tag, builder.append(count).append(oO0OOOO0.oOo00OO(byteArrayOf(), 94)).toString())
            if (list != null) {
                for (option in list) {
                    AppLogger.log(tag, option.toString())
                }
            }
            AppLogger.log(tag, StringDecoder.decode(byteArrayOf(), 3))
            // The adapter is attached to menuList only when this check returns null, so repeated
            // emissions reuse the same adapter. The whole list is then replaced and fully redrawn.
            if (CallBridge.adapterOf(byteArrayOf(), 218, mBinding.menuList) == null) {
                mBinding.menuList.adapter = getMenuAdapter()
            }
            getMenuAdapter().items = list
            getMenuAdapter().notifyDataSetChanged()
        })

        // 监听item状态变化
        viewModel.positionLiveData.observe(viewLifecycleOwner, Observer { position ->
            MineLogger.log(
                StringDecoder.decode(byteArrayOf(), 117),
                oO0OOOO0.oOo00OO(byteArrayOf(), 86) + position
            )
            // Negative positions, such as -1, are ignored. Any other position redraws just that
            // row.
            if (position >= 0) {
                getMenuAdapter().notifyItemChanged(position)
            }
        })

        // 监听登陆
        UserManager.instance.sessionStore.observe(viewLifecycleOwner, Observer { userInfo ->
            MineLogger.log(
                StringDecoder.decode(byteArrayOf(), 138),
                oO0OOOO0.oOo00OO(byteArrayOf(), 205) + userInfo
            )
            // Runs on every session change, including a logout that emits null, which restores the
            // logged-out header.
            updateUserInfo(userInfo)
        })

        // 监听账号变化
        AppSettings.loginFlag.observe(viewLifecycleOwner, Observer {
            // The emitted value is unused. Any login flag change triggers a full rebuild of the
            // menu list.
            val vm = viewModel
            // 确保已附加到 Activity
            requireActivity()
            val config = vm.dataStore.provider.value.load()
            val options: Collection<MineMenuItem>?
            if (config == null) {
                MineLogger.log(oO0OOOO0.oOo00OO(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 143))
                options = null
            } else {
                // Cached items are used only when compareWith returns 0. A missing or mismatched
                // config yields null, which leaves an empty list and therefore only the header and
                // fixed entries.
                if (AppVersion.compareWith(config.timestamp) == 0) {
                    options = config.items
                } else {
                    MineLogger.log(StringDecoder.decode(byteArrayOf(), 71), oO0OOOO0.oOo00OO(byteArrayOf(), 218))
                    options = null
                }
            }
            // toMutableList makes a new list, so the removals below do not alter config.items.
            val mineOptions = (if (options.isNullOrEmpty()) ArrayList<MineMenuItem>() else options).toMutableList()
            val iterator = mineOptions.iterator()
            // If there is no session config, the permissions are null. Types 0 to 3 are then all
            // removed and other types stay.
            val permissions = SessionManager.instance.config?.aConfig
            while (iterator.hasNext()) {
                val type = iterator.next().type
                // 判断用户的账号是否有操作权限
                val isAllowed = when (type) {
                    0 -> permissions?.hasLottery() ?: false
                    1 -> permissions?.hasGgl() ?: false
                    2 -> permissions?.hasPhone() ?: false
                    3 -> permissions?.hasCcy ?: false
                    else -> true // 不进行权限控制的 直接放行
                }
                // For example, an item of type 2 stays only when hasPhone returns true.
                if (!isAllowed) {
                    iterator.remove()
                }
            }
            val newList = ArrayList<Any>()
            // The view model keeps only the filtered menu items, without the header or the fixed
            // entries added after.
            vm.items = mineOptions
            newList.addAll(mineOptions)
            val headerTitle = StringDecoder.decode(byteArrayOf(), 96)
            // Final order: the filtered items, the section header, a type 4 entry unless
            // isRestricted is true, then a type 5 entry that is always present.
            newList.add(SectionHeader(headerTitle))
            val extraList = ArrayList<MineMenuItem>()
            if (!BuildFlags.isRestricted()) {
                extraList.add(MineMenuItem(4, oO0OOOO0.oOo00OO(byteArrayOf(), 63)))
            }
            extraList.add(MineMenuItem(5, oO0OOOO0.oOo00OO(byteArrayOf(), 14)))
            newList.addAll(extraList)
            // LiveData setValue throws off the main thread, so other threads use postValue, which
            // delivers the value later on the main thread.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                vm.listLiveData.value = newList
            } else {
                vm.listLiveData.postValue(newList)
            }
        })
    }

    override fun initView() {
        MineLogger.log(oO0OOOO0.oOo00OO(byteArrayOf(), 30), oO0OOOO0.oOo00OO(byteArrayOf(), 117))
        // 初始化按钮状态
        val packageName = oO0OOOO0.oOo00OO(byteArrayOf(), 77)
        val hostContext = requireContext()
        // Login controls are shown and made clickable only when the app's package name equals this
        // decoded value. Otherwise the login button is hidden and the header gets no click
        // listener.
        if (packageName == hostContext.packageName) {
            mBinding.loginButton.visibility = View.VISIBLE
            mBinding.loginButton.setOnClickListener(headerClickListener)
            mBinding.headerImage.setOnClickListener(headerClickListener)
            mBinding.headerText.setOnClickListener(headerClickListener)
        } else {
            mBinding.loginButton.visibility = View.GONE
        }
        // A vertical linear layout is set on every path, before any list emission attaches the
        // adapter.
        mBinding.menuList.layoutManager = LinearLayoutManager(context)
    }

    override val layoutId: Int get() {
        return R.layout.mine_fragment_mine
    }

    /**
     * Shows the session UI with false and reports an event. It then draws the logged-out header
     * until sessionStore delivers a user.
     */
    override fun initData() {
        // 初始化
        val activity = requireActivity()
        UserManager.instance.show(activity, false)
        EventReporter.report(oO0OOOO0.oOo00OO(byteArrayOf(), 254))
        updateUserInfo(null)
    }

    fun lazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The first call builds and caches the adapter, and later calls return that same instance.
     */
    fun getMenuAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    companion object {
        @JvmField
        val STATE_NONE: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 71)
        }
    }

}
