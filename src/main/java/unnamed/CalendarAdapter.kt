package unnamed

/**
 * The click actions of the about page's fixed entries (written from its one caller, app.about.feed.AboutFragment:
 * the first commit declares no class of this name and says nothing of what the three entries open, so a click on
 * them does nothing).
 */
object CalendarAdapter {
    @JvmField
    val OPTION_A = Runnable { }

    @JvmField
    val OPTION_B = Runnable { }

    @JvmField
    val OPTION_C = Runnable { }
}
