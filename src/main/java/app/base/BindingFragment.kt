/*
 * Fragment base whose view comes from a binding of type T built by the subclass in createBinding.
 * createView stores that binding and returns its oOoOo00O view, so binding must not be read before
 * createView runs; onResume and onDestroyView then call into it.
 */
package app.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o00oOo00.o0Ooo0O.o0Ooo0O_2

abstract class BindingFragment<T : o0Ooo0O_2> : LayoutFragment() {
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T
    lateinit var binding: T

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = createBinding(inflater, parent)
        return binding.oOoOo00O
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Posts a frame callback wrapping this fragment to run on the next frame.
        Choreographer.getInstance().postFrameCallback(FrameCallbackAdapter(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.o000Ooo0()
        binding.oooo0oO(null)
        releaseViews()
    }

    override fun onResume() {
        super.onResume()
        binding.oO0O000()
    }

    override fun getLayoutId() = 0

    override fun releaseViews() {
    }

    override fun closeActivity() {
    }
}
