package app.base.kit.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose view is a data binding: the subclass makes it, and it is kept as the fragment's container. */
abstract class BindingFragment : Fragment() {
    lateinit var container: ViewDataBinding

    abstract fun onCreateDataBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        container = onCreateDataBinding(inflater, group)
        container.lifecycleOwner = viewLifecycleOwner
        return container.root
    }
}
