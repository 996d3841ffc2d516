/*
 * Maps the layout ids of seven photo screens to generated binding objects. A static SparseIntArray
 * turns a layout id into a small code, and the single-view factory switches on that code, checks
 * the root view's tag against an expected string, and builds the matching binding. A nested static
 * map turns a tag string back into a layout id. Another method returns seventeen other mapper
 * instances in a fixed order, and layouts missing from the table yield null from both factories
 * and 0 from the tag lookup.
 */
package app.photo.picker.binding;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.ad.view.AdViewFactory;
import app.common.mapper.impl.DataBinderMapperImpl;
import app.common.widget.binder.BinderDataBinderMapper;
import app.resources.LayoutTypeRegistry;
import app.common.widget.web.WebViewDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.ui.tag.DefaultViewBinder;
import app.list.binding.ListMapper;
import app.photo.picker.binding.impl.CameraActivityBinding;
import app.photo.picker.binding.impl.CameraFragmentBinding;
import app.photo.picker.binding.impl.GalleryActivityBinding;
import app.photo.picker.binding.impl.MagicLoadResultBinding;
import app.photo.picker.binding.impl.PhotoFragmentBinding;
import app.photo.picker.binding.impl.PictureFragmentBinding;
import app.photo.picker.binding.impl.ResultPictureActivityBinding;
import ads.view2.ViewDelegateRegistry;
import app.dialog.holder.DialogHolderFactory;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.clock.TagViewValidator;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoDataBinderMapper extends oOoOo0 {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout is not one of these seven.
     */
    private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

    private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

    private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

    private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

    private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

    private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

    private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

    /**
     * Keys are layout resource ids and values are the codes above. It is sized for its seven
     * entries, filled once when the class loads, and left public and mutable.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(7);
    static {
        layoutIdToCode.put(AdInitListener.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
        layoutIdToCode.put(AdInitListener.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
        layoutIdToCode.put(AdInitListener.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
        layoutIdToCode.put(AdInitListener.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
        layoutIdToCode.put(AdInitListener.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
        layoutIdToCode.put(AdInitListener.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
        layoutIdToCode.put(AdInitListener.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
    }

    @Override
    public List<oOoOo0> oO0OOOO0() {
        // The initial capacity of 17 equals the number of adds below, so the list never grows;
        // callers receive the mappers in exactly this order.
        List<oOoOo0> result = new ArrayList<oOoOo0>(17);
        result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        result.add(new ListMapper());
        result.add(new ActivityDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new DefaultViewBinder());
        result.add(new ViewDelegateRegistry());
        result.add(new DialogHolderFactory());
        result.add(new RedPacketDataBinderMapper());
        result.add(new TagViewValidator());
        result.add(new BaseLayoutDataBinderMapper());
        result.add(new AdLayoutBinderMapper());
        result.add(new AdViewFactory());
        result.add(new ViewBinderProvider());
        result.add(new DataBinderMapperImpl());
        result.add(new BinderDataBinderMapper());
        result.add(new LayoutTypeRegistry());
        result.add(new WebViewDataBinderMapper());
        return result;
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
            // An unknown id gives 0 here, which skips the tag check and falls through to null.
            int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Multi-view bindings are not created here; only a missing tag is rejected.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(oO0OOOO0.oOo00OO(new byte[]{}, 206));
            }
        }
        // Apart from the missing-tag exception, every input ends here with null.
        return null;
    }

    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 component, View view, int layoutId) {
        // For example, photo_activity_gallery maps to 2 and selects the gallery case; an id not in
        // the table gives 0 and returns null at the end.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so a known layout whose root view has no tag
            // fails with a RuntimeException rather than reaching any case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(oO0OOOO0.oOo00OO(new byte[]{}, 177));
            }
            // Each case calls equals on an expected string with the tag as its argument, builds a
            // binding from the component and view on a match, and otherwise throws
            // IllegalArgumentException. The exception message has the actual tag appended through
            // a fresh StringBuilder.
            switch(localizedLayoutId) {
                case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
                    // Because the expected string is the receiver of equals, a tag that is not an
                    // equal String never matches and goes to the throw, including a tag of a
                    // different type.
                    if(Base64KeyDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        return new CameraActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildTagMessage(new byte[]{}, 23, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOACTIVITYGALLERY: {
                    if(Base64KeyDecoder.decode(new byte[]{}, 90).equals(tag)) {
                        return new GalleryActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatTagMessage(new byte[]{}, 191, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
                    if(oO0OOOO0.oOo00OO(new byte[]{}, 209).equals(tag)) {
                        return new ResultPictureActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatTagMessage(new byte[]{}, 88, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
                    if(Base64KeyDecoder.decode(new byte[]{}, 71).equals(tag)) {
                        return new CameraFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildTagMessage(new byte[]{}, 70, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
                    if(Base64KeyDecoder.decode(new byte[]{}, 155).equals(tag)) {
                        return new PictureFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatTagMessage(new byte[]{}, 27, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTPHOTO: {
                    if(oO0OOOO0.oOo00OO(new byte[]{}, 219).equals(tag)) {
                        return new PhotoFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildTagMessage(new byte[]{}, 93, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
                    if(Base64KeyDecoder.decode(new byte[]{}, 86).equals(tag)) {
                        return new MagicLoadResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatTagMessage(new byte[]{}, 124, new StringBuilder(), tag));
                }
            }
        }
        // The table holds only codes 1 to 7 and the switch covers each of them, so this is reached
        // only for layout ids the table lacks.
        return null;
    }

    @Override
    public int oOoOo0(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
        // Unboxing is guarded so that a missing tag gives 0 rather than a NullPointerException,
        // the same absent value the SparseIntArray uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the reverse direction: tag strings as keys and the layout ids of the same seven
     * layouts as values, filled in a static block the first time this nested class is used.
     */
    public static class TagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

        static {
            tagToLayoutId.put(oO0OOOO0.oOo00OO(new byte[]{}, 103), AdInitListener.photo_activity_camera_preview);
            tagToLayoutId.put(Base64KeyDecoder.decode(new byte[]{}, 76), AdInitListener.photo_activity_gallery);
            tagToLayoutId.put(Base64KeyDecoder.decode(new byte[]{}, 10), AdInitListener.photo_activity_result_picture);
            tagToLayoutId.put(oO0OOOO0.oOo00OO(new byte[]{}, 73), AdInitListener.photo_fragment_camera_preview);
            tagToLayoutId.put(oO0OOOO0.oOo00OO(new byte[]{}, 185), AdInitListener.photo_fragment_model_picture);
            tagToLayoutId.put(Base64KeyDecoder.decode(new byte[]{}, 130), AdInitListener.photo_fragment_photo);
            tagToLayoutId.put(oO0OOOO0.oOo00OO(new byte[]{}, 234), AdInitListener.photo_magic_dialog_loading_result);
        }
    }
}
