package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Shows a dialog fragment and hands its results on as an Rx stream: each result that the dialog posts is emitted to
 * the stream returned by [showDialog] (a missing result is not emitted).
 */
open class ReactiveFragmentResultObserver<T : Any>(val fragment: Fragment) {
    private val results = PublishSubject.create<T>()

    fun showDialog(manager: FragmentManager, tag: String?, dialog: DialogFragment): Observable<T> {
        dialog.show(manager, tag)
        return results
    }

    fun postResult(result: T?) {
        if (result != null) results.onNext(result)
    }
}
