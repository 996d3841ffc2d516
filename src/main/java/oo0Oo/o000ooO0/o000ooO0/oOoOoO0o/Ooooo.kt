@file:JvmName("LaunchKt")

package oo0Oo.o000ooO0.o000ooO0.oOoOoO0o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Shrunk name of the coroutine builder launch: starts the block in the scope on the given context. */
fun CoroutineScope.Ooooo(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launch(context, block = block)
