package common.observe

import androidx.lifecycle.Observer

/** An observer of a live value of any type. */
interface ChangeListener : Observer<Any?>
