package core.city.picker.library.main;

/** The city picker's dimen resources that the code reads through this holder (aapt's R values). */
public final class DimenIds {
    private DimenIds() {
    }

    public static final int title_bar_height = cn.roandroidqc.dllctsaio.R.dimen.title_bar_height;
}
