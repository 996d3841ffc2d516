// Stands in for Google's FlexboxLayout library (com.google.android.flexbox, served only from Google's repository):
// the wrap modes that FlexboxLayoutManager takes.
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int NOWRAP = 0;
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
