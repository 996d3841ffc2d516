package app.menu.dispatch

import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ext.context.AppContext
import com.app.base.log.AppLogger
import com.app.base.ui.BaseItemBinder
import com.app.base.ui.mvvm.BaseFragment
import com.app.common.router.PageRouter
import com.app.common.util.permission.PermissionChecker
import com.app.common.version.AppVersion
import com.app.module.mine.R
import com.app.module.mine.bean.DownloadEntry
import com.app.module.mine.bean.MineMenuItem
import com.app.module.mine.databinding.MineFragmentMineBinding
import com.app.module.mine.home.binder.DownloadItemBinder
import com.app.module.mine.home.binder.MenuItemBinder
import com.app.module.mine.log.MineLogger
import com.app.module.mine.user.UserManager
import com.app.shared.bean.SectionHeader
import com.app.shared.binder.header.SectionHeaderBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.MultiTypeAdapter
import com.foundation.android.lib.core.di.AppComponentHolder
import app.glide.request.GlideRequest
import com.foundation.android.lib.core.glide.GlideRequests
import com.foundation.android.lib.core.glide.TransitionFactories
import app.guard.calls.bridge.CallBridge
import app.crypto.base64.StringDecoder
import com.kit.core.common.EventReporter
import com.kit.core.common.account.manager.AccountManager
import com.kit.core.common.config.BuildFlags
import com.kit.core.service.ServiceManager
import com.kit.core.service.download.IDownloadService
import com.passport.sdk.user.data.model.UserInfo
import com.toolkit.android.support.util.lazy.LazyFactory
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

@Route(path = "/mine/fragment/home")
class MineHomeFragment : BaseFragment<MineViewModel, MineFragmentMineBinding>() {

    val adapterLazy: Lazy<MultiTypeAdapter> = LazyFactory.create {
        val adapter = MultiTypeAdapter()
        val menuBinder = MenuItemBinder()
        menuBinder.onItemClickListener = menuItemClickListener
        val downloadBinder = DownloadItemBinder()
        downloadBinder.onItemClickListener = downloadItemClickListener
        adapter.register(MineMenuItem::class, menuBinder)
        adapter.register(DownloadEntry::class, downloadBinder)
        val activity = requireActivity()
        val downloadStateEvent = viewModel.downloadStateEvent
        adapter.register(SectionHeader::class, SectionHeaderBinder(activity, downloadStateEvent))
        adapter
    }

    val menuItemClickListener: BaseItemBinder.OnItemClickListener = object : BaseItemBinder.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, data: Any) {
            val item = data as MineMenuItem
            val vm = viewModel
            val activity = requireActivity()
            val tag = StringDecoder.decode(byteArrayOf(), 191)
            val builder = StringBuilder()
            CallBridge.appendValue(byteArrayOf(), 49, builder, position)
            MineLogger.d(tag, builder.append(StringDecoder.decode(byteArrayOf(), 138)).append(item).toString())
            var isJump = false
            if (item.authType == 1) {
                val permission = StringDecoder.decode(byteArrayOf(), 100)
                PermissionChecker.check(activity, permission) {
                    vm.onMenuItemClick(activity, position, item)
                }
                isJump = true
            }
            if (!isJump) {
                vm.onMenuItemClick(activity, position, item)
            }
        }
    }

    val downloadItemClickListener: BaseItemBinder.OnItemClickListener = object : BaseItemBinder.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, data: Any) {
            val item = data as DownloadEntry
            val tag = oO0OOOO0.oOo00OO(byteArrayOf(), 99)
            val builder = StringBuilder()
            CallBridge.appendValue(byteArrayOf(), 20, builder, position)
            MineLogger.d(tag, builder.append(StringDecoder.decode(byteArrayOf(), 210)).append(item).toString())
            val iDownloadService = ServiceManager.get(StringDecoder.decode(byteArrayOf(), 145)) as IDownloadService?
            if (iDownloadService != null) {
                iDownloadService.download(null)
            }
        }
    }

    val headerClickListener: View.OnClickListener = View.OnClickListener { view ->
        val id = view.id
        if (id == R.id.header_login_btn || id == R.id.header_iv || id == R.id.header_tv) {
            EventReporter.report(oO0OOOO0.oOo00OO(byteArrayOf(), 63))
            val userManager = UserManager.getInstance()
            val activity = requireActivity()
            if (userManager.userLiveData.value == null) {
                userManager.checkLogin(activity, true)
            } else {
                PageRouter.open(activity, oO0OOOO0.oOo00OO(byteArrayOf(), 126))
            }
        }
    }

    fun updateUserInfo(userInfo: UserInfo?) {
        var url = ""
        if (userInfo == null) {
            val nameView = binding.headerTv
            val builder = CallBridge.textBuilder(byteArrayOf(), 185, nameView)
                .append(oO0OOOO0.oOo00OO(byteArrayOf(), 16))
            val text = AppContext.get().getText(R.string.app_name)
            nameView.text = builder.append(text).toString()
            binding.headerLoginBtn.visibility = View.VISIBLE
        } else {
            binding.headerTv.text = userInfo.nickname()
            binding.headerLoginBtn.visibility = View.GONE
            val avatarUrl = userInfo.avatarUrl()
            if (avatarUrl != null) {
                url = avatarUrl
            }
        }
        val avatarView = binding.headerIv
        val requests = Glide.with(avatarView) as GlideRequests
        val request = requests.o00oOo00().load(url) as GlideRequest<Drawable>
        val avatarRes = R.mipmap.mine_icon_avatar
        val placeholderRequest = request.oOOoOO0O(avatarRes).o00Oo000(avatarRes)
        val transitionRequest = placeholderRequest.transition(DrawableTransitionOptions.oOOOO(TransitionFactories.DEFAULT))
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 60dp 圆角
        val radius = (CallBridge.displayMetrics(byteArrayOf(), 197, resources).density * 60.0f + 0.5f).toInt()
        val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
        transitionRequest.apply(options).into(binding.headerIv)
    }

    override fun createViewModel(): MineViewModel {
        return ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        MineLogger.d(oO0OOOO0.oOo00OO(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 179))
        // 监听列表数据
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer { list ->
            val tag = StringDecoder.decode(byteArrayOf(), 86)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 248))
            val count = list?.count()
            AppLogger.d(tag, builder.append(count).append(oO0OOOO0.oOo00OO(byteArrayOf(), 94)).toString())
            if (list != null) {
                for (option in list) {
                    AppLogger.d(tag, option.toString())
                }
            }
            AppLogger.d(tag, StringDecoder.decode(byteArrayOf(), 3))
            if (CallBridge.adapterOf(byteArrayOf(), 218, binding.recyclerView) == null) {
                binding.recyclerView.adapter = getMenuAdapter()
            }
            getMenuAdapter().items = list
            getMenuAdapter().notifyDataSetChanged()
        })

        // 监听item状态变化
        viewModel.itemChangedLiveData.observe(viewLifecycleOwner, Observer { position ->
            MineLogger.d(
                StringDecoder.decode(byteArrayOf(), 117),
                oO0OOOO0.oOo00OO(byteArrayOf(), 86) + position
            )
            if (position >= 0) {
                getMenuAdapter().notifyItemChanged(position)
            }
        })

        // 监听登陆
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner, Observer { userInfo ->
            MineLogger.d(
                StringDecoder.decode(byteArrayOf(), 138),
                oO0OOOO0.oOo00OO(byteArrayOf(), 205) + userInfo
            )
            updateUserInfo(userInfo)
        })

        // 监听账号变化
        AccountManager.getInstance().accountLiveData.observe(viewLifecycleOwner, Observer {
            val vm = viewModel
            // 确保已附加到 Activity
            requireActivity()
            val config = vm.repository.configStore.value.config()
            val options: Collection<MineMenuItem>?
            if (config == null) {
                MineLogger.d(oO0OOOO0.oOo00OO(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 143))
                options = null
            } else {
                if (AppVersion.compareWith(config.version) == 0) {
                    options = config.options
                } else {
                    MineLogger.d(StringDecoder.decode(byteArrayOf(), 71), oO0OOOO0.oOo00OO(byteArrayOf(), 218))
                    options = null
                }
            }
            val mineOptions = (if (options.isNullOrEmpty()) ArrayList<MineMenuItem>() else options).toMutableList()
            val iterator = mineOptions.iterator()
            val permissions = AccountManager.getInstance().currentPermissions()
            while (iterator.hasNext()) {
                val type = iterator.next().type
                // 判断用户的账号是否有操作权限
                val isAllowed = when (type) {
                    0 -> permissions?.menuPermissions()?.isFirstMenuEnabled() ?: false
                    1 -> permissions?.menuPermissions()?.isSecondMenuEnabled() ?: false
                    2 -> permissions?.menuPermissions()?.isThirdMenuEnabled() ?: false
                    3 -> permissions?.menuPermissions()?.isFourthMenuEnabled() ?: false
                    else -> true // 不进行权限控制的 直接放行
                }
                if (!isAllowed) {
                    iterator.remove()
                }
            }
            val newList = ArrayList<Any>()
            vm.mineOptions = mineOptions
            newList.addAll(mineOptions)
            val headerTitle = StringDecoder.decode(byteArrayOf(), 96)
            newList.add(SectionHeader(headerTitle))
            val extraList = ArrayList<MineMenuItem>()
            if (!BuildFlags.isRestricted()) {
                extraList.add(MineMenuItem(4, oO0OOOO0.oOo00OO(byteArrayOf(), 63)))
            }
            extraList.add(MineMenuItem(5, oO0OOOO0.oOo00OO(byteArrayOf(), 14)))
            newList.addAll(extraList)
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                vm.listLiveData.value = newList
            } else {
                vm.listLiveData.postValue(newList)
            }
        })
    }

    override fun initView() {
        MineLogger.d(oO0OOOO0.oOo00OO(byteArrayOf(), 30), oO0OOOO0.oOo00OO(byteArrayOf(), 117))
        // 初始化按钮状态
        val packageName = oO0OOOO0.oOo00OO(byteArrayOf(), 77)
        val hostContext = requireContext()
        if (packageName == hostContext.packageName) {
            binding.headerLoginBtn.visibility = View.VISIBLE
            binding.headerLoginBtn.setOnClickListener(headerClickListener)
            binding.headerIv.setOnClickListener(headerClickListener)
            binding.headerTv.setOnClickListener(headerClickListener)
        } else {
            binding.headerLoginBtn.visibility = View.GONE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_mine
    }

    override fun initData() {
        // 初始化
        val activity = requireActivity()
        UserManager.getInstance().checkLogin(activity, false)
        EventReporter.report(oO0OOOO0.oOo00OO(byteArrayOf(), 254))
        updateUserInfo(null)
    }

    override fun lazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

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
