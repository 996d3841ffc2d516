package com.wallpaper.module.changebg.edit.action

import app.changebg.BackgroundEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The change-background editor's start task (launched on the main scope as the page opens): it
 * marks the thumbnail strip's scroll to the selected wallpaper as pending, which the strip's scroll
 * listener (NotifyAppBindingBase) finishes on its next idle state.
 */
class EditLoadTask(
    private val activity: BackgroundEditActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.isEditMode = true
    }
}
