package app.base.ext.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs the block in the view model's scope and prints any error it throws.
fun <T> ViewModel.launchScoped(block: suspend () -> T): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
