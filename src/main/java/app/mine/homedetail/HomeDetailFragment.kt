/*
 * Shows the signed-in user's profile as a list and offers a logout button. The view model comes
 * from the host activity's scope. The list content comes from observing
 * Session.instance.sessionStore: each emitted WechatUserInfo becomes Caption rows that are pushed
 * into a lazily built MultiTypeAdapter. The logout click clears the login flag both in storage and
 * in LoginClient.loginFlag, starts two cache deletions, nulls the session store and finishes the
 * activity.
 */
package app.mine.homedetail

import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import com.app.feature.mine.R
import app.detail.databinding.DetailBase
import app.core.data.local.model.TypedEntry as Caption
import app.session.ui.SessionHost as Session
import app.menu.dispatch.ActionDispatcher as MineViewModel
import app.menu.dispatch.SessionViewModelFactory as MineViewModelFactory
import app.mine.itemmenu.MineMenuAdapter2 as MineMenuAdapter
import app.crypto.reflect.HiddenCalls
import support.text.TextDecoder
import app.cache.kvlite.dao.KvLite as ApiClient
import app.auth.cache.AppSettings as LoginClient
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
class HomeDetailFragment : BaseVmDialogFragment<DetailBase, BaseViewModel>() {

    /**
     * Built on first access by ViewModelFactory, which happens inside the observer, so the same
     * adapter instance serves every later session update.
     */
    val adapter by lazy(ViewModelFactory)

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoped to requireActivity(), so the MineViewModel instance is shared with the activity
        // and any other fragment using that scope; the fragment must be attached when this runs.
        return ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)
    }

    override val bindingLayoutId: Int get() {
        return R.layout.mine_fragment_mine_detail
    }

    override fun releaseViews() {
    }

    override fun initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = requireActivity().window
            if (window != null) {
                val decorView = window.decorView
                // Runs only on API 23 and above and only when the activity has a window; the decor
                // view is passed to HiddenCalls with the constants as given.
                HiddenCalls.callMethodWithInt(byteArrayOf(), 138, decorView, 9216)
            }
        }
        requireActivity().setTitle(StringDecoder.decode(byteArrayOf(), 35))

        // 列表数据初始化
        binding.listView.layoutManager = LinearLayoutManager(this.context)
        binding.listView.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))

        // 退出按钮
        binding.actionButton.setOnClickListener {
            // If the fragment is already detached, activity is null and the click does nothing.
            activity?.let {
                val session = Session.instance
                val loginClient = LoginClient(it, it)
                // The flag is cleared both in stored settings and in the shared loginFlag value,
                // so observers of loginFlag see the change at once.
                loginClient.putLoginFlag(false)
                LoginClient.loginFlag.value = false
                val apiClient = ApiClient
                // Both deletions run on the service's IO scheduler without waiting for a result;
                // finish() below does not wait for them to complete.
                apiClient.rx
                    .delete(TextDecoder.decode(byteArrayOf(), 26))
                    .subscribeOn(loginClient.getService().ioScheduler())
                    .subscribe()
                apiClient.rx
                    .delete(StringDecoder.decode(byteArrayOf(), 168))
                    .subscribeOn(loginClient.getService().ioScheduler())
                    .subscribe()
                // Setting the store to null re-runs the observer below with null, which yields an
                // empty list.
                session.sessionStore.value = null
                it.finish()
            }
        }
    }

    override fun initData() {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        Session.instance.sessionStore.observe(this, object : Observer<WechatUserInfo?> {
            override fun onChanged(result: WechatUserInfo?) {
                // Rebuilt from scratch on each emission; a null result leaves it empty, which
                // clears the list.
                val data = ArrayList<Caption>()
                result?.let {
                    // The head image row gets type 1 and the others get 0; null string fields
                    // become empty strings, so a non-null result always gives four rows.
                    data.add(Caption(1, StringDecoder.decode(byteArrayOf(), 124), it.headImgUrl ?: ""))
                    data.add(Caption(0, TextDecoder.decode(byteArrayOf(), 27), it.nickname ?: ""))
                    data.add(
                        Caption(
                            0,
                            StringDecoder.decode(byteArrayOf(), 241),
                            if (it.sex == 2) TextDecoder.decode(byteArrayOf(), 125)
                            else StringDecoder.decode(byteArrayOf(), 196)
                        )
                    )
                    data.add(Caption(0, StringDecoder.decode(byteArrayOf(), 72), it.city ?: ""))
                }

                // the adapter is attached only while the hidden lookup on the list yields null
                if (HiddenCalls.callMethod(byteArrayOf(), 45, binding.listView) == null) {
                    binding.listView.adapter = adapter
                }
                // The whole list is replaced, hence notifyDataSetChanged rather than item-level
                // updates.
                adapter.items = data
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Passed to lazy as its initializer; registers MineMenuAdapter as the binder for Caption
     * items, so every row in the list is rendered by it.
     */
    object ViewModelFactory : Function0<MultiTypeAdapter> {
        override fun invoke(): MultiTypeAdapter {
            return MultiTypeAdapter().apply {
                register(Caption::class, MineMenuAdapter())
            }
        }
    }
}
