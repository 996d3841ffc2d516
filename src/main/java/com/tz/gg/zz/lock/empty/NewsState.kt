package com.tz.gg.zz.lock.empty

/**
 * The news list's load state, as NewsStateHelper keeps it: EMPTY until a first result, then SUCCESS or ERROR
 * (ResultReporter sets those; NewsStateObserver reacts to ERROR, ordinal 2).
 */
enum class NewsState {
    EMPTY,
    SUCCESS,
    ERROR
}
