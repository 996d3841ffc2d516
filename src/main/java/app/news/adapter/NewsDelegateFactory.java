/*
 * Turns a layout resource id and its inflated view into a binding object for that layout, and
 * turns layout names back into layout ids. A static table maps each of eighteen layout ids to a
 * case number from 1 to 18. createViewHolder uses that number to pick a binding class, but only
 * after the view's tag equals the string expected for that case; otherwise it throws.
 * checkViewTags does the same table lookup and null-tag test on the first view of an array without
 * building anything. getTypeByName reads a separate name-to-id map in the nested LayoutTypeIds
 * class, and getSubDelegates returns two further factory objects.
 */
package app.news.adapter;

import app.ad.view.AdViewFactory;
import app.news.databinding.ImageItemBinding;
import app.news.databinding.NewsAdButtonBinding;
import app.news.module.adapter.databinding.NewsAdTmplMediaPicBinding;
import app.news.module.adapter.databinding.NewsAdTmplMediaSimpleBinding;
import app.news.module.adapter.databinding.NewsAdTmplMediaVideoBinding;
import app.news.module.adapter.databinding.NewsAdTmplModelBinding;
import app.news.module.adapter.databinding.NewsFragmentContainerBinding;
import app.news.module.adapter.databinding.NewsFragmentHotNewsBinding;
import app.news.module.adapter.databinding.NewsFragmentNewsMultiBinding;
import app.news.module.adapter.databinding.NewsFragmentNewsSingleBinding;
import app.news.module.adapter.databinding.NewsFragmentTtBinding;
import app.news.databinding.NewsItemBinding;
import app.news.databinding.NewsItemBinding2;
import app.news.module.adapter.databinding.NewsItemNewsAdBinding;
import app.news.databinding.NewsTextItemBinding;
import app.news.databinding.NewsWebBinding;
import app.news.databinding.SearchBarBinding;
import app.news.module.adapter.databinding.lastRefreshMode;
import app.util.bytes2.StringHelper;
import app.crypto.base64.Base64KeyDecoder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.ChangeBgListener;
import lib.binding.DataBindingComponent;
import lib.binding.DataBindingUtil;
import lib.binding.base.adapters.BaseDelegateFactory;
import app.crypto.base64.StringDecoder;

/**
 * Overrides the factory hooks of ChangeBgListener and holds no instance state, so every instance
 * behaves the same and every lookup goes through the two static tables.
 */
public class NewsDelegateFactory extends ChangeBgListener {
    // Maps layout resource ids to the internal case index used in createViewHolder.
    public static final SparseIntArray viewTypes = new SparseIntArray(18);
    static {
        // Each put pairs a layout id with a case number. The numbers run from 1 to 18 with no gaps
        // and none of them is 0, because SparseIntArray.get returns 0 for an absent key and the
        // methods below treat 0 as an unknown layout.
        viewTypes.put(AdInitListener.news_activity_hot_input, 0x1);
        viewTypes.put(AdInitListener.news_activity_nd, 0x2);
        viewTypes.put(AdInitListener.news_ad_tmpl_image_text, 0x3);
        viewTypes.put(AdInitListener.news_ad_tmpl_media_pic, 0x4);
        viewTypes.put(AdInitListener.news_ad_tmpl_media_simple, 0x5);
        viewTypes.put(AdInitListener.news_ad_tmpl_media_video, 0x6);
        viewTypes.put(AdInitListener.news_ad_tmpl_model, 0x7);
        viewTypes.put(AdInitListener.news_fragment_container, 0x8);
        viewTypes.put(AdInitListener.news_fragment_hot_news, 0x9);
        viewTypes.put(AdInitListener.news_fragment_news_multi, 0xA);
        viewTypes.put(AdInitListener.news_fragment_news_single, 0xB);
        viewTypes.put(AdInitListener.news_fragment_tt, 0xC);
        viewTypes.put(AdInitListener.news_item_news, 0xD);
        viewTypes.put(AdInitListener.news_item_news_ad, 0xE);
        viewTypes.put(AdInitListener.news_item_news_image, 0xF);
        viewTypes.put(AdInitListener.news_item_news_image3, 0x10);
        viewTypes.put(AdInitListener.news_item_news_video, 0x11);
        viewTypes.put(AdInitListener.news_layout_error, 0x12);
    }

    /**
     * Builds a new list on every call, sized for its two entries: BaseDelegateFactory first, then
     * AdViewFactory. A caller that changes the returned list does not affect later calls.
     */
    @Override
    public List<ChangeBgListener> getSubDelegates() {
        ArrayList<ChangeBgListener> result = new ArrayList<ChangeBgListener>(2);
        result.add(new BaseDelegateFactory());
        result.add(new AdViewFactory());
        return result;
    }

    /**
     * Checks the tag on a view array for a known layout without creating a binding.
     * bindingComponent is not read.
     */
    @Override
    public DataBindingUtil checkViewTags(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read, so views[0] below is never
        // taken from an empty array.
        if((views == null) || (views.length == 0)) {
            return null;
        }
        // An unknown layout id gives 0 here and skips the tag test entirely.
        int localizedLayoutId = viewTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other entries in views are never read.
            Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first view has no tag ends in this exception rather than a
                // null return. The message is whatever Base64KeyDecoder.decode returns, and it is
                // not examined here.
                throw new RuntimeException(Base64KeyDecoder.decode(new byte[] {}, 121));
            }
        }
        // Every path that does not throw ends here, so the method returns null for known and
        // unknown layouts alike, and its only visible effect is the exception above.
        return null;
    }

    /**
     * Maps layoutId to its case number, compares the view's tag with the string expected for that
     * case, and on a match constructs that case's binding from bindingComponent and view. Example:
     * a layoutId equal to AdInitListener.news_fragment_tt gives case 0xC, and if the tag equals
     * the string from Base64KeyDecoder.decode with argument 40, the result is a
     * NewsFragmentTtBinding.
     */
    @Override
    public DataBindingUtil createViewHolder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = viewTypes.get(layoutId);
        // Zero means the id is not in viewTypes, and such ids go straight to the final null
        // return.
        if (localizedLayoutId > 0) {
            // For a known layout, view must be non-null, since getTag is called on it without a
            // check.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 238));
            }
            // The labels 0x1 through 0x12 cover every value stored in viewTypes, and each branch
            // either returns or throws, so no known layout falls out of the switch.
            switch(localizedLayoutId) {

                case  0x1: {
                    // The expected string is the receiver of equals, so a tag of any type can be
                    // passed. A tag that is not a String fails the comparison and reaches the
                    // throw below.
                    if (Base64KeyDecoder.decode(new byte[] {}, 5).equals(tag)) {
                        return new SearchBarBinding(bindingComponent, view);
                    }
                    // On a mismatch, StringHelper builds the exception message from a byte array,
                    // a number, a new StringBuilder and the tag itself. The other branches follow
                    // this pattern, each using either describeTag or describeMismatch.
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 104, new StringBuilder(), tag));
                }
                case  0x2: {
                    if (StringDecoder.decode(new byte[] {}, 86).equals(tag)) {
                        return new NewsWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeMismatch(new byte[] {}, 36, new StringBuilder(), tag));
                }
                case  0x3: {
                    if (StringDecoder.decode(new byte[] {}, 144).equals(tag)) {
                        return new NewsAdButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 69, new StringBuilder(), tag));
                }
                case  0x4: {
                    if (Base64KeyDecoder.decode(new byte[] {}, 20).equals(tag)) {
                        return new NewsAdTmplMediaPicBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeMismatch(new byte[] {}, 165, new StringBuilder(), tag));
                }
                case  0x5: {
                    if (StringDecoder.decode(new byte[] {}, 160).equals(tag)) {
                        return new NewsAdTmplMediaSimpleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 134, new StringBuilder(), tag));
                }
                case  0x6: {
                    if (StringDecoder.decode(new byte[] {}, 4).equals(tag)) {
                        return new NewsAdTmplMediaVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 13, new StringBuilder(), tag));
                }
                case  0x7: {
                    if (Base64KeyDecoder.decode(new byte[] {}, 129).equals(tag)) {
                        return new NewsAdTmplModelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeMismatch(new byte[] {}, 237, new StringBuilder(), tag));
                }
                case  0x8: {
                    if (Base64KeyDecoder.decode(new byte[] {}, 148).equals(tag)) {
                        return new NewsFragmentContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 62, new StringBuilder(), tag));
                }
                case  0x9: {
                    if (StringDecoder.decode(new byte[] {}, 174).equals(tag)) {
                        return new NewsFragmentHotNewsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 75, new StringBuilder(), tag));
                }
                case  0xa: {
                    if (StringDecoder.decode(new byte[] {}, 166).equals(tag)) {
                        return new NewsFragmentNewsMultiBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeMismatch(new byte[] {}, 17, new StringBuilder(), tag));
                }
                case  0xb: {
                    if (Base64KeyDecoder.decode(new byte[] {}, 251).equals(tag)) {
                        return new NewsFragmentNewsSingleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeMismatch(new byte[] {}, 206, new StringBuilder(), tag));
                }
                case  0xc: {
                    if (Base64KeyDecoder.decode(new byte[] {}, 40).equals(tag)) {
                        return new NewsFragmentTtBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 87, new StringBuilder(), tag));
                }
                case  0xd: {
                    if (StringDecoder.decode(new byte[] {}, 242).equals(tag)) {
                        return new NewsTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeMismatch(new byte[] {}, 149, new StringBuilder(), tag));
                }
                case  0xe: {
                    if (StringDecoder.decode(new byte[] {}, 67).equals(tag)) {
                        return new NewsItemNewsAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeMismatch(new byte[] {}, 249, new StringBuilder(), tag));
                }
                case  0xf: {
                    if (StringDecoder.decode(new byte[] {}, 124).equals(tag)) {
                        return new NewsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 202, new StringBuilder(), tag));
                }
                case  0x10: {
                    if (Base64KeyDecoder.decode(new byte[] {}, 195).equals(tag)) {
                        return new ImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 71, new StringBuilder(), tag));
                }
                case  0x11: {
                    if (Base64KeyDecoder.decode(new byte[] {}, 223).equals(tag)) {
                        return new NewsItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 122, new StringBuilder(), tag));
                }
                case  0x12: {
                    if (StringDecoder.decode(new byte[] {}, 196).equals(tag)) {
                        return new lastRefreshMode(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.describeTag(new byte[] {}, 187, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when viewTypes has no entry for layoutId.
        return null;
    }

    /**
     * Turns a layout name into its layout resource id. 0 stands both for a null name and for a
     * name missing from LayoutTypeIds: for a missing name, get returns null, tmpVal is null and
     * the result is 0.
     */
    @Override
    public int getTypeByName(String name) {
        // Checked before the lookup, so a null name returns 0 without reading the map.
        if(name == null) {
            return 0;
        }
        Integer tmpVal = LayoutTypeIds.typeIdsByName.get(name);
        // The ternary unboxes tmpVal only when it is non-null, so an unknown name yields 0 instead
        // of a NullPointerException.
        return (tmpVal != null ? tmpVal : 0);
    }

    /**
     * Maps names to the same eighteen layout ids that viewTypes uses as keys. As a static nested
     * class, it builds its map when LayoutTypeIds is first used, for example on the first
     * getTypeByName call, not when the outer class loads.
     */
    public static class LayoutTypeIds {
        /**
         * Sized for eighteen entries, one per layout id. The keys are the strings returned by the
         * decode calls, and if two calls returned equal strings, the later put would replace the
         * earlier value.
         */
        public final static HashMap<String, Integer> typeIdsByName = new HashMap<String, Integer>(18);
        static {
            // Each decode call runs once, during class initialization. getTypeByName must pass a
            // name that matches one of these strings exactly, because HashMap lookup uses equals
            // and hashCode.
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 29), AdInitListener.news_activity_hot_input);
            typeIdsByName.put(Base64KeyDecoder.decode(new byte[] {}, 170), AdInitListener.news_activity_nd);
            typeIdsByName.put(Base64KeyDecoder.decode(new byte[] {}, 5), AdInitListener.news_ad_tmpl_image_text);
            typeIdsByName.put(Base64KeyDecoder.decode(new byte[] {}, 172), AdInitListener.news_ad_tmpl_media_pic);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 227), AdInitListener.news_ad_tmpl_media_simple);
            typeIdsByName.put(Base64KeyDecoder.decode(new byte[] {}, 48), AdInitListener.news_ad_tmpl_media_video);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 110), AdInitListener.news_ad_tmpl_model);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 25), AdInitListener.news_fragment_container);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 40), AdInitListener.news_fragment_hot_news);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 51), AdInitListener.news_fragment_news_multi);
            typeIdsByName.put(Base64KeyDecoder.decode(new byte[] {}, 7), AdInitListener.news_fragment_news_single);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 182), AdInitListener.news_fragment_tt);
            typeIdsByName.put(Base64KeyDecoder.decode(new byte[] {}, 245), AdInitListener.news_item_news);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 53), AdInitListener.news_item_news_ad);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 50), AdInitListener.news_item_news_image);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 35), AdInitListener.news_item_news_image3);
            typeIdsByName.put(Base64KeyDecoder.decode(new byte[] {}, 117), AdInitListener.news_item_news_video);
            typeIdsByName.put(StringDecoder.decode(new byte[] {}, 212), AdInitListener.news_layout_error);
        }
    }
}
