package core.city.picker.library.main;

/** The city picker's string resources that the code reads through this holder (aapt's R values). */
public final class StringIds {
    private StringIds() {
    }

    public static final int location_city_lodding = cn.roandroidqc.dllctsaio.R.string.location_city_lodding;
}
