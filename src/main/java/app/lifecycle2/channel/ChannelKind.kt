package app.lifecycle2.channel

/**
 * The app's distribution channels by the code that the asset config gives (written from its caller, the about page,
 * which picks the extra entry's text by this code and takes 1 when the code is missing or not a number).
 */
sealed class ChannelKind {
    object Type1 { const val CODE = 1 }
    object Type2 { const val CODE = 2 }
    object Type3 { const val CODE = 3 }
    object Type4 { const val CODE = 4 }
    object Type5 { const val CODE = 5 }
    object Type6 { const val CODE = 6 }
    object Type7 { const val CODE = 7 }
    object Type8 { const val CODE = 8 }
    object Type9 { const val CODE = 9 }
    object Type10 { const val CODE = 10 }
}
