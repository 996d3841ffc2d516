package core.factory

import ui.databinding.WelcomeDialogBinding

/** Makes the notification cache's service, which has no parent. */
fun create(): WelcomeDialogBinding = WelcomeDialogBinding(null)

/** Makes the notification cache's provider from its [service]. */
fun create(service: WelcomeDialogBinding): WelcomeDialogBinding = WelcomeDialogBinding(service)
