package lib.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope of [viewModel]: cancelled when the view model is cleared.
 */
fun createScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
