package app.phrase.binding;

import cn.roandroidqc.dllctsaio.R;

/** The view ids that the phrase adapters look up (aapt's R values). */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int item_phrase_answer_iv = R.id.item_phrase_answer_iv;
    public static final int item_phrase_answer_tv = R.id.item_phrase_answer_tv;
    public static final int item_phrase_iv = R.id.item_phrase_iv;
    public static final int item_phrase_tv = R.id.item_phrase_tv;
}
