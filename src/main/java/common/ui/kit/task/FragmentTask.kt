package common.ui.kit.task

/** The results that a shown dialog fragment posts, as an Rx stream. */
typealias FragmentTask<T> = io.reactivex.rxjava3.core.Observable<T>
