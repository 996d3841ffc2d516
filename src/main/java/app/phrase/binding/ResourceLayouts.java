package app.phrase.binding;

import cn.roandroidqc.dllctsaio.R;

/** The layouts that the phrase adapters inflate (aapt's R values). */
public final class ResourceLayouts {
    private ResourceLayouts() {
    }

    public static final int game_phrase_item_phrase = R.layout.game_phrase_item_phrase;
    public static final int game_phrase_item_phrase_answer = R.layout.game_phrase_item_phrase_answer;
}
