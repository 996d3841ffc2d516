package app.base.ui.core.fragment.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.page.BaseDustTextBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * A lazy fragment whose view is a data binding: [createBinding] makes it, [onFirstVisible] runs the first time the
 * fragment shows, and [viewScope] runs coroutines for as long as the view lives.
 */
abstract class BaseBindingFragment : BaseDustTextBinding() {

    lateinit var binding: ViewDataBinding

    val viewScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun initLayout() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /** Ends the stream that it is composed into when the fragment is destroyed. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = emitter.onNext(Unit)
            }
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        })
    }
}
