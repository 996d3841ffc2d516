// Stands in for Google's FlexboxLayout library (com.google.android.flexbox, served only from Google's repository):
// the flex directions that FlexboxLayoutManager takes.
package com.google.android.flexbox;

public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
