package core.ads.view2.res;

import cn.roandroidqc.dllctsaio.R;

/** The styleable attributes that the preview progress button reads (aapt's R values, under the name its view imports). */
public final class AdParam {
    private AdParam() {
    }

    public static final int[] PreviewProgressBtn = R.styleable.PreviewProgressBtn;
    public static final int PreviewProgressBtn_progress_default_content = R.styleable.PreviewProgressBtn_progress_default_content;
    public static final int PreviewProgressBtn_progress_max = R.styleable.PreviewProgressBtn_progress_max;
}
