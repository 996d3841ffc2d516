package app.mine.homedetail

import com.app.base.mvvm.ui.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import com.app.feature.mine.R
import app.detail.databinding.DetailBase
import app.data.parcel.Caption
import com.app.feature.mine.session.Session
import com.app.feature.mine.ui.MineViewModel
import com.app.feature.mine.ui.MineViewModelFactory
import com.app.feature.mine.ui.adapter.MineMenuAdapter
import app.crypto.reflect.HiddenCalls
import support.text.TextDecoder
import com.net.http.core.client.api.ApiClient
import com.oauth.sdk.login.LoginClient
import oauth.wechat.model.WechatUserInfo
import app.crypto.base64.StringDecoder

import android.os.Build

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import java.util.ArrayList

@Route(path = "/mine/fragment/home_detail")
class HomeDetailFragment : BaseVmDialogFragment<BaseViewModel, DetailBase>() {

    val adapter by lazy(ViewModelFactory)

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_mine_detail
    }

    override fun releaseViews() {
    }

    override fun initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = requireActivity().window
            if (window != null) {
                val decorView = window.decorView
                HiddenCalls.callMethodWithInt(byteArrayOf(), 138, decorView, 9216)
            }
        }
        requireActivity().setTitle(StringDecoder.decode(byteArrayOf(), 35))

        // 列表数据初始化
        binding.listView.layoutManager = LinearLayoutManager(this.context)
        binding.listView.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))

        // 退出按钮
        binding.actionButton.setOnClickListener {
            activity?.let {
                val session = Session.getInstance()
                val loginClient = LoginClient(it, it)
                loginClient.setLoggedIn(false)
                LoginClient.loginState.value = false
                val apiClient = ApiClient
                apiClient.service()
                    .delete(TextDecoder.decode(byteArrayOf(), 26))
                    .toSingle(loginClient.credentials().token())
                    .subscribe()
                apiClient.service()
                    .delete(StringDecoder.decode(byteArrayOf(), 168))
                    .toSingle(loginClient.credentials().token())
                    .subscribe()
                session.sessionStore.value = null
                it.finish()
            }
        }
    }

    override fun initData() {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        Session.getInstance().sessionStore.observe(this, object : Observer<WechatUserInfo?> {
            override fun onChanged(result: WechatUserInfo?) {
                val data = ArrayList<Caption>()
                result?.let {
                    data.add(Caption(1, StringDecoder.decode(byteArrayOf(), 124), it.headImageUrl ?: ""))
                    data.add(Caption(0, TextDecoder.decode(byteArrayOf(), 27), it.nickname ?: ""))
                    data.add(
                        Caption(
                            0,
                            StringDecoder.decode(byteArrayOf(), 241),
                            if (it.sex == 2) TextDecoder.decode(byteArrayOf(), 125)
                            else StringDecoder.decode(byteArrayOf(), 196)
                        )
                    )
                    data.add(Caption(0, StringDecoder.decode(byteArrayOf(), 72), it.location ?: ""))
                }

                // the adapter is attached only while the hidden lookup on the list yields null
                if (HiddenCalls.callMethod(byteArrayOf(), 45, binding.listView) == null) {
                    binding.listView.adapter = adapter
                }
                adapter.items = data
                adapter.notifyDataSetChanged()
            }
        })
    }

    object ViewModelFactory : Function0<MultiTypeAdapter> {
        override fun invoke(): MultiTypeAdapter {
            return MultiTypeAdapter().apply {
                register(Caption::class, MineMenuAdapter())
            }
        }
    }
}
