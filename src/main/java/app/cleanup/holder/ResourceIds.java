package app.cleanup.holder;

import cn.roandroidqc.dllctsaio.R;

/** The view ids that the cleanup module's bindings look up, under the holder name they import. */
public final class ResourceIds {
    public static final int title = R.id.title;
    public static final int content = R.id.content;
    public static final int negative_btn = R.id.negative_btn;
    public static final int positive_btn = R.id.positive_btn;

    private ResourceIds() {
    }
}
