package app.lifecycle3

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The provider that the route group `kls` names at /kls/kl. No file asks anything of it beyond what ARouter does with
 * a provider (creates it and calls [init]), so it holds no more than that.
 */
@Route(path = "/kls/kl")
class SenseServiceImpl : IProvider {
    override fun init(context: Context?) {
    }
}
