package ui.databinding

/**
 * The notification cache's lazily made service and provider ([app.notification.manager.NotificationCache.serviceLazy],
 * [app.notification.manager.NotificationCache.providerLazy]): the provider is made from the service, which it keeps.
 */
class WelcomeDialogBinding(val parent: WelcomeDialogBinding?)
