package app.ad.view;

/** Theme attribute ids the code reads, taken from the generated R. */
public final class AttrRes {
    public static final int colorPrimary = androidx.appcompat.R.attr.colorPrimary;
}
