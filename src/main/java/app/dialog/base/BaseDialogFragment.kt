/*
 * Hosts a dialog whose content is a data binding and reports one result of type T as an
 * Observable. observe() hands the fragment to a lazily created ReactiveFragmentResultObserver, and
 * emitResult() posts values through that same instance. onCreateDialog builds FragmentDialog,
 * whose onCreate sizes the window from dialogWidth and either aspectRatio or fixedHeight, sets
 * background, elevation and gravity, then calls the onCreate(window) hook. After
 * onActivityCreated, DialogFrameCallback makes this fragment the binding's lifecycle owner on the
 * next frame, and onDestroyView unbinds it.
 */
package app.dialog.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

import support.fragment.core.FragmentManager

import io.reactivex.rxjava3.core.Observable
import common.ui.kit.ext.dpToPx
import common.ui.kit.ext.roundFloat

import app.dialog.core.drawable.shape.AdBase
import app.dialog.core.common.HistoryTab
import app.dialog.core.common.AnimationMode

abstract class BaseDialogFragment<T : Any> : HistoryTab() {
    /**
     * When above zero and the width is positive, the window height becomes width / aspectRatio
     * passed through roundFloat; for example, width 900 and ratio 1.5 give about 600. Otherwise
     * fixedHeight is used.
     */
    var aspectRatio: Float = 0f

    /**
     * Set in onCreateContentView and read by DialogFrameCallback. onDestroyView unbinds it but
     * does not set the field back to null.
     */
    var dialogBinding: ViewDataBinding? = null

    open val fixedHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private var observer: ReactiveFragmentResultObserver<T>? = null

    /**
     * Only values of zero or more are applied as the decor view's elevation, so -1 leaves the
     * elevation unchanged.
     */
    val elevation = -1

    /**
     * Built on the first read of background, normally in FragmentDialog.onCreate. The 8 dp margin
     * is set only if a context is attached at that moment.
     */
    private val backgroundLazy = lazy {
        AdBase(context, Color.WHITE).apply {
            this@BaseDialogFragment.context ?.let { setMargin(it.dpToPx(8)) }
        }
    }
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?
    fun observe(manager: FragmentManager, logTag: String?): Observable<T> = observer().showDialog(manager, logTag, this)
    open fun emitResult(result: T?) {
        observer().postResult(result)
    }
    open val dialogWidth : Int
        get() = AnimationMode.screenWidth() - (context ?.dpToPx(72) ?: 72)
    open val background: Drawable
        get() = backgroundLazy.value

    /**
     * Creates the observer on first use so that observe and emitResult share one instance.
     */
    private fun observer(): ReactiveFragmentResultObserver<T> {
        if (observer == null) {
            observer = createObserver()
        }
        return observer!!
    }

    abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    open fun getGravity(): Int {
        return Gravity.NO_GRAVITY
    }


    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogBinding = createBinding(inflater, container)
        return dialogBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(DialogFrameCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! in FragmentDialog's constructor throws if the fragment has no context at this
        // point.
        return FragmentDialog(context, theme);
    }

    inner class FragmentDialog(context: Context?, themeResId: Int) : AppCompatDialog(context!!, themeResId) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                setBackgroundDrawable(background)
                val width = dialogWidth
                val fixedHeight = this@BaseDialogFragment.fixedHeight
                val aspectRatio = this@BaseDialogFragment.aspectRatio
                // The value named fixedWidth is the height passed to setLayout.
                val fixedWidth = if (aspectRatio > 0 && width > 0) {
                    roundFloat(width / aspectRatio)
                } else fixedHeight
                setLayout(width, fixedWidth)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setClipToOutline(true)
                }
                if (this@BaseDialogFragment.elevation >= 0)
                    decorView.elevation = this@BaseDialogFragment.elevation.toFloat()
                if (this@BaseDialogFragment.getGravity() != Gravity.NO_GRAVITY) {
                    setGravity(this@BaseDialogFragment.getGravity())
                }
                // Runs last, so subclasses see a window that is already sized and styled.
                this@BaseDialogFragment.onCreate(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Resets the decor view's padding to zero each time the dialog starts.
            window ?. decorView ?. setPadding(0, 0, 0, 0)
        }
    }
    open fun onCreate(window: Window) {

    }

    open fun onFrameCallback(frameTimeNanos: Long) {

    }



    override fun onDestroyView() {
        super.onDestroyView()
        dialogBinding?.apply {
            unbind()
            setLifecycleOwner(null)
        }
    }

}
