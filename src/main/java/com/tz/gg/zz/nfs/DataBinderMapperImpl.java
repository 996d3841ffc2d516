/*
 * Resolves Android data binding classes for this module's layouts. A layout resource id becomes a
 * small index from 1 to 23 through layoutIdMap. getDataBinder switches on that index, checks the
 * root view's tag against a decoded string and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to a layout id, through LayoutNameLookup. Both static tables are
 * filled once when their class is initialized, so no setup call is needed before lookups, and
 * getMappers returns the mappers of other modules.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.List;

import core.binding.BindingElement;
import core.binding.DataBindingComponent;
import support.text.TextDecoder;

import app.util.ByteDecoderUtil;
import app.crypto.base64.StringDecoder;

import app.feed.model.LayoutIds;
import app.feed.main.news.model.binding.UnlockAdVideoBinding;
import app.feed.main.news.model.binding.SceneTaskBinding;
import app.feed.main.news.model.binding.CleanItem;
import app.feed.main.news.model.binding.BaseMenuItemBinding;
import app.feed.main.news.model.binding.FileDeleter;
import app.feed.main.news.model.binding.PermissionGatedTab;
import app.feed.main.news.model.binding.AdParams;
import app.feed.main.news.model.binding.AdsLifecycleCallbacks;
import app.feed.main.news.model.binding.SceneResultBinding;
import app.feed.main.news.model.binding.Intrinsics;
import app.feed.main.news.model.binding.AdsManager;
import app.feed.main.news.model.binding.SelectViewHolder;
import app.feed.main.news.model.binding.BaseDustTextBinding;
import app.feed.main.news.model.binding.BatteryPreBinding;
import app.feed.main.news.model.binding.TaskQueue;
import app.feed.main.news.model.binding.UnlockTempBinding;
import app.feed.main.news.model.binding.RequestParams;
import app.feed.main.news.model.binding.BaseNotifyContentBinding;
import app.feed.main.news.model.binding.EmptyScreenBinding;
import app.feed.main.news.model.binding.NewsFeedListBinding;
import app.feed.main.news.model.binding.UnlockRedPackPlusBinding;
import app.feed.main.news.model.binding.CardScreenBinding;

/**
 * Acts as this module's binding mapper: getDataBinder and getLayoutId answer for the layouts
 * listed here, and getMappers returns the mappers of the other modules.
 */
public class DataBinderMapperImpl extends BindingElement {

    // Maps layout resource ids to the internal binding index used in the switch below.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(23);

    static {
        // Each layout id gets its own index, and the switch in getDataBinder depends on these
        // exact numbers, so renumbering an entry means changing the matching case too. Index 0 is
        // never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder
        // reads 0 as a layout this mapper does not handle.
        layoutIdMap.put(LayoutIds.cs__layout_ad_cards, 1);
        layoutIdMap.put(LayoutIds.cs__layout_card_screen, 2);
        layoutIdMap.put(LayoutIds.ec__layout_empty_screen, 3);
        layoutIdMap.put(LayoutIds.es_content_ad_view, 4);
        layoutIdMap.put(LayoutIds.lsc__layout_bat_cha_kl_container, 5);
        layoutIdMap.put(LayoutIds.lsc__layout_dialog_lockscreen_container, 6);
        layoutIdMap.put(LayoutIds.nf__ad_tmpl_image_text, 7);
        layoutIdMap.put(LayoutIds.nf__ad_tmpl_media_p, 8);
        layoutIdMap.put(LayoutIds.nf__ad_tmpl_media_v, 9);
        layoutIdMap.put(LayoutIds.nf__inc_news_feed_list, 10);
        layoutIdMap.put(LayoutIds.nf__layout_tab_news_feed_list, 11);
        layoutIdMap.put(LayoutIds.nf_fragment_game_push, 12);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes, 13);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes_batrry_pre, 14);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes_clip_pre, 15);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes_pre, 16);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes_pre_apk, 17);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes_pre_app_install, 18);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes_result, 19);
        layoutIdMap.put(LayoutIds.nf_fragment_scenes_task, 20);
        layoutIdMap.put(LayoutIds.ul__layout_unlock_ad_video, 21);
        layoutIdMap.put(LayoutIds.ul__layout_unlock_red_pack_plus, 22);
        // The last index, 23, equals the capacity given to the array. A new layout needs an entry
        // here, a new case in getDataBinder and a name entry in LayoutNameLookup.
        layoutIdMap.put(LayoutIds.ul__layout_unlock_temp1, 23);
    }

    @Override
    public List<BindingElement> getMappers() {
        // The capacity of 13 matches the thirteen mappers added below. A new list holding new
        // mapper instances is built on every call, so no state is shared between calls.
        java.util.ArrayList<BindingElement> result = new java.util.ArrayList<BindingElement>(13);
        // The androidx base adapters mapper goes first, followed by the other modules' mappers in
        // a fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id missing from layoutIdMap gives 0, so every check is skipped and the
        // method returns null at the end. cs__layout_ad_cards gives 1 and reaches case 1.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null tag cannot match any case, so it is rejected here, before the switch, with a
            // RuntimeException instead of falling through to the null return.
            final Object tag = view.getTag();
            if(tag == null) {
                // The message comes from StringDecoder with its own key, separate from the strings
                // each case compares against.
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 52));
            }
            // Every case follows one pattern. The decoded expected string's equals is called with
            // the view's tag, so a tag that is not an equal string fails. On a match, the binding
            // is built from the component and the view. Otherwise an IllegalArgumentException is
            // thrown, its message built by ByteDecoderUtil from a fresh StringBuilder and the
            // actual tag.
            switch(localizedLayoutId) {
                // The binding class names do not follow the layout names, so identify a case by
                // its index in layoutIdMap. Index 1 is cs__layout_ad_cards and builds FileDeleter.
                case  1: {
                    if(StringDecoder.decode(new byte[] {}, 109).equals(tag)) {
                        // The binding receives the caller's component and the checked root view;
                        // each call returns a new instance.
                        return new FileDeleter(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 229, new java.lang.StringBuilder(), tag));
                }
                case  2: {
                    if(StringDecoder.decode(new byte[] {}, 100).equals(tag)) {
                        return new CardScreenBinding(bindingComponent, view);
                    }
                    // Cases use decodeWithBuilder or decodeWithBuilderAlt for the message, each
                    // with its own key; keep the pair a case already uses so its message stays the
                    // same.
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 25, new java.lang.StringBuilder(), tag));
                }
                case  3: {
                    if(StringDecoder.decode(new byte[] {}, 229).equals(tag)) {
                        return new EmptyScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 34, new java.lang.StringBuilder(), tag));
                }
                case  4: {
                    if(StringDecoder.decode(new byte[] {}, 110).equals(tag)) {
                        return new AdParams(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 111, new java.lang.StringBuilder(), tag));
                }
                case  5: {
                    // Some cases decode the expected tag with TextDecoder and others with
                    // StringDecoder. Each case must keep its own decoder and key, since changing
                    // either changes the string the tag is compared with.
                    if(TextDecoder.decode(new byte[] {}, 203).equals(tag)) {
                        return new CleanItem(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 31, new java.lang.StringBuilder(), tag));
                }
                case  6: {
                    if(TextDecoder.decode(new byte[] {}, 47).equals(tag)) {
                        return new Intrinsics(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 223, new java.lang.StringBuilder(), tag));
                }
                case  7: {
                    if(StringDecoder.decode(new byte[] {}, 24).equals(tag)) {
                        return new TaskQueue(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 193, new java.lang.StringBuilder(), tag));
                }
                case  8: {
                    if(StringDecoder.decode(new byte[] {}, 208).equals(tag)) {
                        return new BaseMenuItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 22, new java.lang.StringBuilder(), tag));
                }
                case  9: {
                    if(TextDecoder.decode(new byte[] {}, 48).equals(tag)) {
                        return new PermissionGatedTab(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 227, new java.lang.StringBuilder(), tag));
                }
                case  10: {
                    if(StringDecoder.decode(new byte[] {}, 114).equals(tag)) {
                        return new NewsFeedListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 161, new java.lang.StringBuilder(), tag));
                }
                case  11: {
                    if(StringDecoder.decode(new byte[] {}, 170).equals(tag)) {
                        return new AdsLifecycleCallbacks(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 135, new java.lang.StringBuilder(), tag));
                }
                case  12: {
                    if(StringDecoder.decode(new byte[] {}, 149).equals(tag)) {
                        return new BaseDustTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 149, new java.lang.StringBuilder(), tag));
                }
                case  13: {
                    if(StringDecoder.decode(new byte[] {}, 117).equals(tag)) {
                        return new RequestParams(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 156, new java.lang.StringBuilder(), tag));
                }
                case  14: {
                    if(TextDecoder.decode(new byte[] {}, 140).equals(tag)) {
                        return new BatteryPreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 197, new java.lang.StringBuilder(), tag));
                }
                case  15: {
                    if(StringDecoder.decode(new byte[] {}, 45).equals(tag)) {
                        return new SelectViewHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 164, new java.lang.StringBuilder(), tag));
                }
                case  16: {
                    if(StringDecoder.decode(new byte[] {}, 155).equals(tag)) {
                        // Index 16, nf_fragment_scenes_pre, builds CleanFragmentHolder. It is
                        // named by its full package here because it is not among the imports.
                        return new app.feed.main.news.model.binding.CleanFragmentHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 112, new java.lang.StringBuilder(), tag));
                }
                case  17: {
                    if(TextDecoder.decode(new byte[] {}, 107).equals(tag)) {
                        return new BaseNotifyContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 230, new java.lang.StringBuilder(), tag));
                }
                case  18: {
                    if(TextDecoder.decode(new byte[] {}, 64).equals(tag)) {
                        return new AdsManager(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 206, new java.lang.StringBuilder(), tag));
                }
                case  19: {
                    if(StringDecoder.decode(new byte[] {}, 59).equals(tag)) {
                        return new SceneResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilder(new byte[] {}, 145, new java.lang.StringBuilder(), tag));
                }
                case  20: {
                    if(TextDecoder.decode(new byte[] {}, 101).equals(tag)) {
                        return new SceneTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 90, new java.lang.StringBuilder(), tag));
                }
                case  21: {
                    if(StringDecoder.decode(new byte[] {}, 172).equals(tag)) {
                        return new UnlockAdVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 242, new java.lang.StringBuilder(), tag));
                }
                case  22: {
                    if(StringDecoder.decode(new byte[] {}, 11).equals(tag)) {
                        return new UnlockRedPackPlusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 244, new java.lang.StringBuilder(), tag));
                }
                case  23: {
                    if(StringDecoder.decode(new byte[] {}, 125).equals(tag)) {
                        // Index 23, ul__layout_unlock_temp1, is the last case; a new index added
                        // to layoutIdMap needs a case after this one, or that index falls out of
                        // the switch to the null return.
                        return new UnlockTempBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoderUtil.decodeWithBuilderAlt(new byte[] {}, 92, new java.lang.StringBuilder(), tag));
                }
            }
        }
        // This line is reached only by layout ids missing from layoutIdMap, since every index from
        // 1 to 23 has a case that either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null at once, which also guards the views[0] read below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout a null tag throws; in every
            // other case the method returns null, so no binding is ever built here for a
            // multi-view layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[] {}, 140));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map, the same result as a name that is not
        // listed.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameLookup.nameToIdMap.get(tag);
        // The stored boxed layout id is unboxed. 0 stands for no match, the same value layoutIdMap
        // yields for a missing key.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutNameLookup {
        /**
         * The map is filled once by the static block below when LayoutNameLookup is first used,
         * for example on the first getLayoutId call. Its capacity of 23 matches the 23 put calls.
         * HashMap keeps one value per key, so if two names decode to equal strings, the later put
         * replaces the earlier one.
         */
        public static final HashMap<String, Integer> nameToIdMap = new HashMap<String, Integer>(23);

        static {
            // Each key is decoded during class initialization from a decoder, an empty byte array
            // and an integer key. The value is the layout id boxed with Integer.valueOf, which
            // getLayoutId later unboxes.
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 179), Integer.valueOf(LayoutIds.cs__layout_ad_cards));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 61), Integer.valueOf(LayoutIds.cs__layout_card_screen));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 148), Integer.valueOf(LayoutIds.ec__layout_empty_screen));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 221), Integer.valueOf(LayoutIds.es_content_ad_view));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 221), Integer.valueOf(LayoutIds.lsc__layout_bat_cha_kl_container));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 141), Integer.valueOf(LayoutIds.lsc__layout_dialog_lockscreen_container));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 2), Integer.valueOf(LayoutIds.nf__ad_tmpl_image_text));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 127), Integer.valueOf(LayoutIds.nf__ad_tmpl_media_p));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 80), Integer.valueOf(LayoutIds.nf__ad_tmpl_media_v));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 116), Integer.valueOf(LayoutIds.nf__inc_news_feed_list));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 249), Integer.valueOf(LayoutIds.nf__layout_tab_news_feed_list));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 250), Integer.valueOf(LayoutIds.nf_fragment_game_push));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 123), Integer.valueOf(LayoutIds.nf_fragment_scenes));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 9), Integer.valueOf(LayoutIds.nf_fragment_scenes_batrry_pre));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 116), Integer.valueOf(LayoutIds.nf_fragment_scenes_clip_pre));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 95), Integer.valueOf(LayoutIds.nf_fragment_scenes_pre));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 179), Integer.valueOf(LayoutIds.nf_fragment_scenes_pre_apk));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 204), Integer.valueOf(LayoutIds.nf_fragment_scenes_pre_app_install));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 35), Integer.valueOf(LayoutIds.nf_fragment_scenes_result));
            nameToIdMap.put(TextDecoder.decode(new byte[] {}, 105), Integer.valueOf(LayoutIds.nf_fragment_scenes_task));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 64), Integer.valueOf(LayoutIds.ul__layout_unlock_ad_video));
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 58), Integer.valueOf(LayoutIds.ul__layout_unlock_red_pack_plus));
            // This is the final entry. A layout added to layoutIdMap also needs a name here, or
            // getLayoutId returns 0 for it.
            nameToIdMap.put(StringDecoder.decode(new byte[] {}, 194), Integer.valueOf(LayoutIds.ul__layout_unlock_temp1));
        }
    }
}
