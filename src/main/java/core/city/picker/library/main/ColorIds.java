package core.city.picker.library.main;

/** The city picker's color resources that the code reads through this holder (aapt's R values). */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int black = cn.roandroidqc.dllctsaio.R.color.black;
}
