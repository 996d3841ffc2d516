package app.sdk.core.ui;

import cn.roandroidqc.dllctsaio.R;

/** The styleable ids that AutoFitTextView reads, under the holder name that the first commit gives them. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static final int[] CustomFitViewTextView = R.styleable.CustomFitViewTextView;
    public static final int CustomFitViewTextView_customMinTextSize = R.styleable.CustomFitViewTextView_customMinTextSize;
    public static final int CustomFitViewTextView_customMaxTextSize = R.styleable.CustomFitViewTextView_customMaxTextSize;
    public static final int CustomFitViewTextView_customMargin = R.styleable.CustomFitViewTextView_customMargin;
}
