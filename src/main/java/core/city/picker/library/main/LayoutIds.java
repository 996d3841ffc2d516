package core.city.picker.library.main;

/** The city picker's layout resources that the code reads through this holder (aapt's R values). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int city_picker = cn.roandroidqc.dllctsaio.R.layout.city_picker;
    public static final int city_picker_header = cn.roandroidqc.dllctsaio.R.layout.city_picker_header;
    public static final int city_picker_item = cn.roandroidqc.dllctsaio.R.layout.city_picker_item;
}
