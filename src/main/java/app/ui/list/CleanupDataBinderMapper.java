/*
 * Resolves Android data-binding objects for thirteen layouts. A layout resource id is turned into
 * a local index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is compared with the string
 * expected for that layout, and the matching binding class is constructed. The reverse path, from
 * a tag string back to a layout resource id, goes through the sKeys map in InnerLayoutIdLookup.
 * Both tables are filled once by static initializers, so no setup call is needed before lookups.
 * collectDependencies supplies seventeen further mappers, and layouts not registered here yield
 * null or 0 instead of an error.
 */
package app.ui.list;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.ui.LayoutRes;

public class CleanupDataBinderMapper extends ChangeBgListener {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean the layout is not registered here; this is why both getDataBinder methods test for
     * greater than zero.
     */
    private static final int LAYOUT_DRARERIO_ACTIVITY_GALLERY = 1;

    private static final int LAYOUT_DRARERIO_ACTIVITY_PREVIEW = 2;

    private static final int LAYOUT_DRARERIO_ACTIVITY_RECYCLED = 3;

    private static final int LAYOUT_DRARERIO_DIALOG_ALBUM = 4;

    private static final int LAYOUT_DRARERIO_DIALOG_ALBUM_GUIDE = 5;

    private static final int LAYOUT_DRARERIO_DIALOG_RECYCLED_CONFIRM = 6;

    private static final int LAYOUT_DRARERIO_DIALOG_VIDEO = 7;

    private static final int LAYOUT_DRARERIO_FRAGMENT_RECYCLED = 8;

    private static final int LAYOUT_DRARERIO_GALLERY_NATIVE_RENDER = 9;

    private static final int LAYOUT_DRARERIO_ITEM_BUCKET = 10;

    private static final int LAYOUT_DRARERIO_ITEM_GALLERY = 11;

    private static final int LAYOUT_DRARERIO_ITEM_GALLERY_PREVIEW = 12;

    private static final int LAYOUT_DRARERIO_ITEM_RECYCLED = 13;

    // Maps layout resource ids to the local layout indexes used in the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Each put pairs a layout resource id with the index constant of the same name. For
        // example, LayoutRes.drarerio_item_bucket maps to 10, which later selects the
        // LAYOUT_DRARERIO_ITEM_BUCKET case. The thirteen puts fill the capacity given above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_activity_gallery, LAYOUT_DRARERIO_ACTIVITY_GALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_activity_preview, LAYOUT_DRARERIO_ACTIVITY_PREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_activity_recycled, LAYOUT_DRARERIO_ACTIVITY_RECYCLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_dialog_album, LAYOUT_DRARERIO_DIALOG_ALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_dialog_album_guide, LAYOUT_DRARERIO_DIALOG_ALBUM_GUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_dialog_recycled_confirm, LAYOUT_DRARERIO_DIALOG_RECYCLED_CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_dialog_video, LAYOUT_DRARERIO_DIALOG_VIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_fragment_recycled, LAYOUT_DRARERIO_FRAGMENT_RECYCLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_gallery_native_render, LAYOUT_DRARERIO_GALLERY_NATIVE_RENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_item_bucket, LAYOUT_DRARERIO_ITEM_BUCKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_item_gallery, LAYOUT_DRARERIO_ITEM_GALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_item_gallery_preview, LAYOUT_DRARERIO_ITEM_GALLERY_PREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.drarerio_item_recycled, LAYOUT_DRARERIO_ITEM_RECYCLED);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the seventeen adds below. A new list with new mapper
        // instances is built on every call, so a caller may change the returned list without
        // affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        // Entries are added in a fixed order, with the androidx baseAdapters mapper first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.list.mapper.ListMapper());
        result.add(new app.ui.strings.ActivityDataBinderMapper());
        result.add(new app.cache.binding.BindingMapper());
        result.add(new app.ui.tag.DefaultViewBinder());
        result.add(new app.binding.mapper3.LayoutDataBinderMapper());
        result.add(new app.auth.cache.BaseLayoutDataBinderMapper());
        result.add(new ads.databinding.mapper.AdLayoutBinderMapper());
        result.add(new app.ad.view.AdViewFactory());
        result.add(new app.base.ext.ViewTagRegistry());
        result.add(new app.databinding.mapper.DataBinderMapperImpl());
        result.add(new app.lifecycle2.ViewBinderProvider());
        result.add(new app.binding.mapper2.DataBinderMapper());
        result.add(new app.databinding.draw.mapper.DataBinderMapperImpl());
        result.add(new app.binding.DataBinderMapperImpl());
        result.add(new app.resources.LayoutTypeRegistry());
        result.add(new app.deeplink.WebDataBinderMapper());
        return result;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Unregistered ids give 0 here, skip the check and end in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not looked
            // at. A null first element would raise a NullPointerException at getTag.
            if(views[0].getTag() == null) {
                throw new RuntimeException(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 100));
            }
        }
        // No binding is constructed in this overload. For a registered layout, the only effect is
        // the tag check above, which can throw.
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // The view is touched only after the id is found to be registered. An unregistered id
        // therefore returns null even if view is null, while a registered id with a null view
        // fails at getTag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout whose root has no tag is an error, never a silent null, unlike
            // the unregistered case.
            if(tag == null) {
                throw new RuntimeException(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 243));
            }
            // Each layout tag must match the expected binding before it is created.
            switch(localizedLayoutId) {
                // There are thirteen cases, one for every index 1 to 13 put into the lookup, so
                // any registered id either returns a binding or throws inside this switch and
                // never falls through to the final return.
                case  LAYOUT_DRARERIO_ACTIVITY_GALLERY: {
                    // The decoded expected string is the receiver of equals and the view tag is
                    // its argument, so a tag that is not a String (for example an Integer) never
                    // matches and goes to the throw below.
                    if(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 245).equals(tag)) {
                        // This binding receives the component cast to ooOO0, so a component of any
                        // other type fails with a ClassCastException even when the tag matches.
                        return new app.databinding.layout.AlbumGalleryBindingImpl((o00oOo00.o0Ooo0O.ooOO0) mapper, view);
                    }
                    // On a mismatch, the tag that was found is passed to the message builder
                    // together with a fresh StringBuilder, and the exception carries the resulting
                    // text.
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeWithBuilder(new byte[]{}, 225, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_ACTIVITY_PREVIEW: {
                    // This case takes its expected tag from a different decoder routine than the
                    // gallery case, but the comparison and failure path work the same way.
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 254).equals(tag)) {
                        // Unlike the cast cases, this binding receives the component as it was
                        // passed in, so any DataBindingComponent type is accepted here.
                        return new app.databinding.layout.PreviewBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeTagged(new byte[]{}, 57, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_ACTIVITY_RECYCLED: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 184).equals(tag)) {
                        return new app.main.gallery.databinding.ActivityRecycledBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeTagged(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_DIALOG_ALBUM: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 19).equals(tag)) {
                        // As in the gallery case, a matching tag is not enough: the component must
                        // also be castable to ooOO0.
                        return new app.databinding.layout.TitleRecyclerBindingImpl((o00oOo00.o0Ooo0O.ooOO0) mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeWithBuilder(new byte[]{}, 32, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_DIALOG_ALBUM_GUIDE: {
                    if(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 116).equals(tag)) {
                        return new app.databinding.layout.AnimTipBindingImpl((o00oOo00.o0Ooo0O.ooOO0) mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeTagged(new byte[]{}, 99, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_DIALOG_RECYCLED_CONFIRM: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 76).equals(tag)) {
                        return new app.databinding.layout.ConfirmDialogBinding((o00oOo00.o0Ooo0O.ooOO0) mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeTagged(new byte[]{}, 29, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_DIALOG_VIDEO: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 230).equals(tag)) {
                        return new app.databinding.layout.VideoBinding2((o00oOo00.o0Ooo0O.ooOO0) mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeWithBuilder(new byte[]{}, 129, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_FRAGMENT_RECYCLED: {
                    if(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 207).equals(tag)) {
                        return new app.databinding.layout.CleanListBinding((o00oOo00.o0Ooo0O.ooOO0) mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeTagged(new byte[]{}, 55, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_GALLERY_NATIVE_RENDER: {
                    if(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 225).equals(tag)) {
                        // No cast is applied here either; the component is handed over unchanged.
                        return new app.databinding.layout.AdCloseBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeTagged(new byte[]{}, 54, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_ITEM_BUCKET: {
                    if(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 97).equals(tag)) {
                        // For LayoutRes.drarerio_item_bucket, the lookup gave 10, and a tag equal
                        // to the decoded string leads to a MediaItemBinding over this view.
                        return new app.databinding.layout.MediaItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeWithBuilder(new byte[]{}, 214, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_ITEM_GALLERY: {
                    if(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 143).equals(tag)) {
                        return new app.databinding.layout.PhotoBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeTagged(new byte[]{}, 176, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_ITEM_GALLERY_PREVIEW: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 26).equals(tag)) {
                        return new app.databinding.layout.PhotoFrameBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeWithBuilder(new byte[]{}, 92, new StringBuilder(), tag));
                }
                case  LAYOUT_DRARERIO_ITEM_RECYCLED: {
                    if(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 216).equals(tag)) {
                        // The last case again requires the ooOO0 cast; every other path in this
                        // case throws IllegalArgumentException.
                        return new app.databinding.layout.PhotoItemBindingImpl((o00oOo00.o0Ooo0O.ooOO0) mapper, view);
                    }
                    throw new IllegalArgumentException(app.strings.message.impl.MessageDecoder.decodeWithBuilder(new byte[]{}, 78, new StringBuilder(), tag));
                }
            }
        }
        // Only ids missing from INTERNAL_LAYOUT_ID_LOOKUP reach this line, since every registered
        // index returns or throws in the switch.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so HashMap.get is never called with null
        // and InnerLayoutIdLookup is not initialized for it.
        if(tag == null) {
            return 0;
        }
        // An unknown tag gives a null Integer, which becomes 0, the same value the id lookup uses
        // for not registered. A found value is unboxed to the layout resource id.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * The map is filled when InnerLayoutIdLookup is first used, which getLayoutId triggers on
         * its first non-null tag. The capacity of 13 matches the thirteen puts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            // Each key is the result of a decoder call made once at class initialization. The
            // values are the same thirteen LayoutRes ids that INTERNAL_LAYOUT_ID_LOOKUP holds as
            // keys, so an id returned by getLayoutId is one that getDataBinder recognizes.
            sKeys.put(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 28), LayoutRes.drarerio_activity_gallery);
            sKeys.put(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 83), LayoutRes.drarerio_activity_preview);
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 231), LayoutRes.drarerio_activity_recycled);
            sKeys.put(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 111), LayoutRes.drarerio_dialog_album);
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 142), LayoutRes.drarerio_dialog_album_guide);
            sKeys.put(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 46), LayoutRes.drarerio_dialog_recycled_confirm);
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 78), LayoutRes.drarerio_dialog_video);
            sKeys.put(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 113), LayoutRes.drarerio_fragment_recycled);
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 80), LayoutRes.drarerio_gallery_native_render);
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 21), LayoutRes.drarerio_item_bucket);
            sKeys.put(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 237), LayoutRes.drarerio_item_gallery);
            sKeys.put(app.strings.cipher.impl.StringCipher.decryptBase64(new byte[]{}, 5), LayoutRes.drarerio_item_gallery_preview);
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 254), LayoutRes.drarerio_item_recycled);
        }
    }
}
