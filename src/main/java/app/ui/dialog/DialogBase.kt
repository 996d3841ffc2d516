/*
 * Base dialog fragment that shows a data-bound view in a styled window and reports a result of
 * type T through a Subject. showIfAbsent, or showForResult on top of it, creates the Subject on
 * demand, installs a fresh Subscription and shows the dialog unless the tag is already taken.
 * Subclasses send values with emit, and the Subject completes the observer when OooOOO0 runs. The
 * inner BaseDialog applies the open size, background and gravity properties to the window, and the
 * binding gets this fragment as its lifecycle owner one frame after the activity is created.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.base.DeviceInfo
import app.feed.api.callback.AdLogUtil
import app.log3.LogManager
import app.ui.drawable.RoundRectDrawable
import androidx.databinding.ViewDataBinding
import o00oOo00.oOOOO.o00oOo00.ooO0o00o_2
import androidx.fragment.app.FragmentManager
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2
import oo0OooOO.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOoOo0

abstract class DialogBase<T> : BaseDialogFragment() {

    /**
     * Set by createView and unbound in onDestroyView; FrameListener reads it on the next frame.
     */
    var dialogBinding: ViewDataBinding? = null
    /**
     * Created on first use by emit or showIfAbsent and then reused, so showing the dialog again
     * keeps the same Subject and only swaps its Subscription.
     */
    var subject: Subject<T>? = null

    open val gravity: Int
        get() = Gravity.NO_GRAVITY

    val elevation: Int
        get() = -1

    /**
     * Screen width less a margin of context.oOoOo0(72), or a plain 72 without a context; for
     * example, with no context on a 1080-wide screen the width is 1008.
     */
    open val width: Int
        get() = DeviceInfo.screenWidth - (context?.oOoOo0(72) ?: 72)

    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Built once, on first read in BaseDialog.onCreate: opaque white, with corner radius oOoOo0(8)
     * only if a context exists at that moment.
     */
    open val background: Drawable by lazy {
        RoundRectDrawable(context, 0xFFFFFFFF.toInt()).apply {
            context?.run {
                cornerRadius = oOoOo0(8).toFloat()
            }
        }
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the subclass returns no binding, no view is created and dialogBinding stays null.
        return createBinding(inflater, container)
            .also { dialogBinding = it; }
            ?.root
    }

    override fun onViewDestroyed() {

    }

    /** A hook that subclasses may override; it does nothing. */
    open fun noop() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the binding's lifecycle owner through FrameListener on the next frame;
        // onDestroyView clears it again.
        Choreographer.getInstance().postFrameCallback(FrameListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps DialogFragment's default theme, which onCreateDialog hands to BaseDialog.
        setStyle(STYLE_NO_TITLE, 0);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseDialog(context, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogBinding?.run {
            // Passes null to the lifecycle owner, which FrameListener set to this fragment.
            unbind()
            lifecycleOwner = null
        }

        onViewDestroyed()
    }

    abstract fun createSubject(): Subject<T>

    /**
     * A value is dropped while the current Subscription has no emitter, which is the case until
     * its oOO0oOOo receives an observer.
     */
    open fun emit(value: T) {
        if (subject == null) {
            subject = createSubject();
        }

        subject?.emit(value);
    }

    fun showIfAbsent(manager: FragmentManager, tag: String?): oOoOo00O_2<T> {
        if (subject == null) {
            subject = createSubject();
        }

        val subject = this.subject!!;
        // The new Subscription has no emitter until its oOO0oOOo is called, so nothing emitted
        // before then reaches an observer.
        val subscription = subject.Subscription()

        // the previous subscription is disposed before it is replaced
        subject.subscription?.emitter?.apply { OooOOO0(); }
        subject.subscription = subscription

        // If the manager already holds a fragment under this tag, no dialog is shown.
        // defaultValue() is emitted and OooOOO0 is called on the subject instead, on the next
        // frame, so the caller has subscribed to the returned subscription first.
        if (manager.findFragmentByTag(tag) != null) {
            if (AdLogUtil.isLoggable(1)) {
                LogManager.debug("dialog $tag already shown")
            }
            Choreographer.getInstance().postFrameCallback {
                subject.emit(subject.defaultValue())
                subject.OooOOO0()
            }
        } else {
            show(manager, tag)
        }

        return subscription;
    }

    /** showIfAbsent, its result as the rx Observable that the Kotlin callers subscribe to. */
    fun showForResult(manager: FragmentManager, tag: String?): io.reactivex.rxjava3.core.Observable<T & Any> {
        // A ReplaySubject buffers the result, so a value or completion that arrives before the
        // caller subscribes is still delivered.
        val result = io.reactivex.rxjava3.subjects.ReplaySubject.create<T & Any>()
        showIfAbsent(manager, tag).subscribe(object : oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2<T> {
            override fun oOOOO(disposable: oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO) {}
            override fun ooOO0(value: T) {
                // RxJava rejects null items, so a null result is skipped and only the completion
                // reaches the caller.
                if (value != null) result.onNext(value)
            }
            // The Subject calls this from OooOOO0, and it completes result.
            override fun oO0OOOO0() = result.onComplete()
        })
        return result
    }

    inner class BaseDialog(context: Context?, themeResId: Int) : ooO0o00o_2(context, themeResId) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            window?.apply {
                setBackgroundDrawable(background)
                // With the defaults, the window is the screen width minus the margin and as tall
                // as its content.
                setLayout(width, height)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setClipToOutline(true)
                }

                if (this@DialogBase.elevation >= 0) {
                    decorView.elevation = this@DialogBase.elevation.toFloat()
                }

                if (gravity != Gravity.NO_GRAVITY) {
                    setGravity(gravity)
                }
            }
        }

        override fun onStart() {
            super.onStart()
            with(window?.decorView) {
                // Removes any decor view padding each time the dialog starts.
                this?.setPadding(0, 0, 0, 0);
            }
        }
    }
}
