package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose view is the root of the binding that [inflateBinding] gives; the binding is kept in [mBinding]. */
abstract class BaseFragment : Fragment() {

    var mBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = mBinding!!

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        mBinding = created
        return created.root
    }
}
