/*
 * Resolves data-binding classes for four layouts. A layout resource id is first translated to a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against an expected string, and the matching binding implementation is built over that view.
 * getLayoutId works the other way, turning a tag string into a layout resource id through
 * LayoutIdLookup. Layouts outside these four are left to the three mappers returned by
 * collectDependencies, and both tables are filled once in static initializers and only read
 * afterwards.
 */
package app.deeplink;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.binding.BindingMapper;
import app.crypto.base64.Base64KeyDecoder;
import app.ui.strings.ActivityDataBinderMapper;
import app.ui.toolbar.TitleBarBinding;
import app.ui.toolbar.WebEmbedBindingImpl;
import app.ui.toolbar.WebLayoutBindingImpl;
import app.ui.toolbar.WebToolbarBindingImpl;
import app.util.bytes2.StringHelper;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class WebDataBinderMapper extends ChangeBgListener {

    private static final int LAYOUT_ACTIVITYTOOLBARWEB = 1;

    private static final int LAYOUT_LAYOUTWEB = 2;

    private static final int LAYOUT_LAYOUTWEBEMBED = 3;

    private static final int LAYOUT_LAYOUTWEBTOOLBAR = 4;

    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdView.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdView.pi__layout_web, LAYOUT_LAYOUTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdView.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdView.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each mapper added here resolves layouts other than this class's four; the capacity of 3
        // matches the three entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ActivityDataBinderMapper());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public o0Ooo0O_2 getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array yields null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        // An unknown layout id gives 0 and falls through to null. For a known id, only the first
        // view's tag is checked, and a null tag throws. With a non-null tag the method still
        // returns null, because no binding is built from the array.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[] {}, 171));
            }
        }
        return null;
    }

    @Override
    public o0Ooo0O_2 getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The same 0-for-missing rule applies here: an id that is not one of the four returns null
        // without reading the view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[] {}, 167));
            }
            // Each case accepts the view only when its tag equals that case's expected string. Any
            // other tag throws IllegalArgumentException, whose message is built with the tag. Case
            // 1 (pi__activity_toolbar_web) builds WebEmbedBindingImpl, and case 3
            // (pi__layout_web_embed) builds TitleBarBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYTOOLBARWEB: {
                    if(Base64KeyDecoder.decryptBase64(new byte[] {}, 60).equals(tag)) {
                        return new WebEmbedBindingImpl((ooOO0) component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[] {}, 222,new StringBuilder(),tag));
                }
                case  LAYOUT_LAYOUTWEB: {
                    if(Base64KeyDecoder.decryptBase64(new byte[] {}, 162).equals(tag)) {
                        return new WebLayoutBindingImpl((ooOO0) component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[] {}, 233,new StringBuilder(),tag));
                }
                case  LAYOUT_LAYOUTWEBEMBED: {
                    if(Base64KeyDecoder.decryptBase64(new byte[] {}, 224).equals(tag)) {
                        return new TitleBarBinding((ooOO0) component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[] {}, 137,new StringBuilder(),tag));
                }
                case  LAYOUT_LAYOUTWEBTOOLBAR: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[] {}, 57).equals(tag)) {
                        return new WebToolbarBindingImpl((ooOO0) component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[] {}, 103,new StringBuilder(),tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as a tag with no entry, so a caller cannot tell the
        // two cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {

        /**
         * Maps a tag string to a layout resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP,
         * with one entry per handled layout.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

        static {
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 117), app.deeplink.AdView.pi__activity_toolbar_web);
            tagToLayoutId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[] {}, 235), app.deeplink.AdView.pi__layout_web);
            tagToLayoutId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[] {}, 121), app.deeplink.AdView.pi__layout_web_embed);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 123), app.deeplink.AdView.pi__layout_web_toolbar);
        }
    }
}
