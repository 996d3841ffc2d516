package app.common.kit.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A fragment that shows an ad in the binding it inflates; [scope] ends with the fragment. */
abstract class BaseAdFragment : Fragment() {
    private var binding: ViewDataBinding? = null

    val scope: CoroutineScope
        get() = lifecycleScope

    abstract fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = inflateView(inflater, container)
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    fun requireBinding(): ViewDataBinding = binding ?: throw IllegalStateException("no binding before onCreateView")
}
