package app.ad.countdown.popup.session.menu

/** What a popup session hands its menu steps to; its screens provide it. */
interface BaseMenuProvider
