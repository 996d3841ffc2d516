package lib.settings

/** The reader's font settings under the name its callers import. */
typealias FontSettings = support.settings.display.text.FontSettings
