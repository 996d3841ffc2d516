/*
 * Resolves data-binding classes for three lottery layouts. A static table turns each layout
 * resource id into an index from 1 to 3. The single-view lookup then checks the root view's tag
 * against the string expected for that index before building the matching binding. A reverse table
 * turns a tag string back into a layout id, and another method supplies a list of sixteen other
 * mapper instances. Lookups answer null or 0 for layouts and tags they do not know.
 */
package app.lottery.binding;

import app.lottery.databinding.layout.GameLotteryBindingImpl;
import app.lottery.databinding.layout.LotteryContentBindingImpl;
import com.app.feature.lottery.databinding.LotteryFooterBinding;
import app.crypto.base64.Base64KeyDecoder;
import app.util.text.format.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LotteryDataBinderMapper extends o00oOo00.o0Ooo0O.oOoOo0 {
    // Maps a layout resource id to the index of its binding class
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Indexes start at 1 because the lookups treat 0, which SparseIntArray.get returns for an
        // absent key, as an unknown layout.
        layoutIds.put(LayoutIds.game_lottery_fragment_dial, 1);
        layoutIds.put(LayoutIds.game_lottery_layout_lottery, 2);
        layoutIds.put(LayoutIds.lottery_layout_lottery_foot, 3);
    }

    /**
     * Builds a fresh list on each call, holding sixteen mapper instances in the order they are
     * added. The initial capacity of 16 matches that count, so the list never has to grow.
     */
    @Override
    public List<o00oOo00.o0Ooo0O.oOoOo0> oO0OOOO0() {
        ArrayList<o00oOo00.o0Ooo0O.oOoOo0> result = new ArrayList<o00oOo00.o0Ooo0O.oOoOo0>(16);
        result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        result.add(new com.media.player.ModuleBinderMapper());
        result.add(new com.core.framework.base.ui.ModuleBinderMapper());
        result.add(new com.core.framework.base.common.ModuleBinderMapper());
        result.add(new com.core.framework.widget.ModuleBinderMapper());
        result.add(new com.app.feature.home.ModuleBinderMapper());
        result.add(new com.app.feature.mine.ModuleBinderMapper());
        result.add(new com.app.feature.task.ModuleBinderMapper());
        result.add(new com.app.feature.wallet.ModuleBinderMapper());
        result.add(new com.ui.dialog.ModuleBinderMapper());
        result.add(new com.ui.banner.ModuleBinderMapper());
        result.add(new com.ui.refresh.ModuleBinderMapper());
        result.add(new com.sdk.share.view.ModuleBinderMapper());
        result.add(new com.sdk.stats.event.ModuleBinderMapper());
        result.add(new com.sdk.stats.report.ModuleBinderMapper());
        result.add(new com.sdk.stats.panel.ModuleBinderMapper());
        return result;
    }

    /**
     * Multi-view variant that returns null for a null or empty array, and null in every other path
     * that does not throw. Its only other effect is a RuntimeException when the layout is known
     * and the first view has no tag.
     */
    @Override
    public o00oOo00.o0Ooo0O.o0Ooo0O_2 oO0oo0O(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For example, a layout id missing from layoutIds yields 0, so the tag check is skipped
        // and null comes back.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 9));
            }
        }
        return null;
    }

    /**
     * Single-view lookup that returns null for unknown layouts. A known layout needs a non-null
     * root tag equal to the string expected for its index. Otherwise it throws a RuntimeException
     * for a null tag or an IllegalArgumentException for a wrong tag, and view must not be null
     * once the layout is known.
     */
    @Override
    public o00oOo00.o0Ooo0O.o0Ooo0O_2 oOOOO(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 238));
            }
            // Each case compares the tag with its own decoded string, so a view whose tag belongs
            // to another lottery layout is rejected rather than bound to the wrong class.
            switch (localizedLayoutId) {
                case 1: {

                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 244).equals(tag)) {
                        return new GameLotteryBindingImpl(bindingComponent, view);
                    }
                    // The error message is built by appending the unexpected tag to a decoded text
                    // in a new StringBuilder.
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 16, new StringBuilder(), tag));
                }
                case 2: {

                    if (Base64KeyDecoder.decryptBase64(new byte[]{}, 26).equals(tag)) {
                        return new LotteryContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 87, new StringBuilder(), tag));
                }
                case 3: {

                    if (Base64KeyDecoder.decryptBase64(new byte[]{}, 221).equals(tag)) {
                        return new LotteryFooterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 12, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    /**
     * Maps a tag string to its layout id through LayoutIdLookup. A null tag, or one not in the
     * map, returns 0, the same unknown-layout value the other lookups use.
     */
    @Override
    public int oOoOo0(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reverse table for the three layouts, filled once when the class is first loaded. Its keys
     * are decoded tag strings and its values are the same layout ids used in layoutIds.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);

        static {
            layoutIdMap.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 234), LayoutIds.game_lottery_fragment_dial);
            layoutIdMap.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 118), LayoutIds.game_lottery_layout_lottery);
            layoutIdMap.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 95), LayoutIds.lottery_layout_lottery_foot);
        }
    }
}
