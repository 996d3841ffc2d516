/*
 * Turns a layout resource id and an inflated view into the matching generated binding object for
 * thirteen gallery layouts, and turns a tag string back into a layout resource id. The static
 * layoutIds table first narrows a resource id to a case number from 1 to 13. getDataBinder then
 * switches on that number, checks that the view's tag equals a decoded string for that layout, and
 * either builds the binding or throws with a message built from the tag. InnerLayoutIdLookup holds
 * the reverse table that getLayoutId reads, and collectDependencies returns mappers from other
 * modules so that layouts not listed here can be handled elsewhere.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.databinding.DataBinderMapper;
import support.databinding.DataBindingComponent;

import app.gallery.ui.databinding.DialogAlbumGuideBinding;
import app.gallery.ui.databinding.FragmentRecycledBinding;
import app.gallery.ui.databinding.ActivityGalleryBinding;
import app.gallery.ui.databinding.GalleryNativeRenderBinding;
import app.gallery.ui.databinding.DialogAlbumBinding;
import app.gallery.ui.databinding.DialogRecycledConfirmBinding;
import app.gallery.ui.databinding.ItemRecycledBinding;
import app.gallery.ui.databinding.ItemBucketBinding;
import app.gallery.ui.databinding.ItemGalleryBinding;
import app.gallery.ui.databinding.DialogVideoBinding;
import app.gallery.ui.databinding.ActivityPreviewBinding;
import app.gallery.ui.databinding.ItemGalleryPreviewBinding;
import app.gallery.ui.databinding.ActivityRecycledBinding;
import app.gallery.ui.LayoutRes;

/**
 * All state is static and filled once at class load, so instances hold nothing of their own and
 * may be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> local index used by getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Each case number must be unique and must match the case label in getDataBinder that
        // builds the same layout's binding. The number 0 is left unused because SparseIntArray.get
        // returns 0 for an id that was never put, and getDataBinder reads 0 as an unknown layout.
        layoutIds.put(LayoutRes.drarerio_activity_gallery, 1);
        layoutIds.put(LayoutRes.drarerio_activity_preview, 2);
        layoutIds.put(LayoutRes.drarerio_activity_recycled, 3);
        layoutIds.put(LayoutRes.drarerio_dialog_album, 4);
        layoutIds.put(LayoutRes.drarerio_dialog_album_guide, 5);
        layoutIds.put(LayoutRes.drarerio_dialog_recycled_confirm, 6);
        layoutIds.put(LayoutRes.drarerio_dialog_video, 7);
        layoutIds.put(LayoutRes.drarerio_fragment_recycled, 8);
        layoutIds.put(LayoutRes.drarerio_gallery_native_render, 9);
        layoutIds.put(LayoutRes.drarerio_item_bucket, 10);
        layoutIds.put(LayoutRes.drarerio_item_gallery, 11);
        layoutIds.put(LayoutRes.drarerio_item_gallery_preview, 12);
        layoutIds.put(LayoutRes.drarerio_item_recycled, 13);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 17 equals the number of mappers added below. A new list is built
        // on each call, so callers may keep or change it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds a binding for a single root view. For example, with layoutId
     * LayoutRes.drarerio_item_bucket, layoutIds gives 10 and case 10 runs. If the view's tag
     * equals the decoded string there, a new ItemBucketBinding for that component and view is
     * returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table yields 0, so the whole switch is skipped and null is
        // returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view of a known layout that carries no tag can't be checked, so this throws a
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException(support.text.StringDecoder.decode(new byte[]{}, 142));
            }
            // Every case follows one shape: it calls equals on the decoded string with the tag as
            // the argument, so a tag that is not an equal string never matches. On a match it
            // returns a new binding; otherwise it throws. No case falls through to the next.
            switch(localizedLayoutId) {
                case  1: {
                    if(support.text.StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new ActivityGalleryBinding(component, view);
                    }
                    // The new builder is passed with the tag to the message helper, which forms
                    // the text of the IllegalArgumentException raised when the tag does not match.
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 237, builder, tag));
                }
                case  2: {
                    if(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new ActivityPreviewBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.appendMessage(new byte[]{}, 88, builder, tag));
                }
                case  3: {
                    if(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 88).equals(tag)) {
                        return new ActivityRecycledBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.appendMessage(new byte[]{}, 20, builder, tag));
                }
                case  4: {
                    if(support.text.StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new DialogAlbumBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 75, builder, tag));
                }
                case  5: {
                    if(support.text.StringDecoder.decode(new byte[]{}, 28).equals(tag)) {
                        return new DialogAlbumGuideBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.appendMessage(new byte[]{}, 129, builder, tag));
                }
                case  6: {
                    if(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 92).equals(tag)) {
                        return new DialogRecycledConfirmBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.appendMessage(new byte[]{}, 101, builder, tag));
                }
                case  7: {
                    if(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 59).equals(tag)) {
                        return new DialogVideoBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.appendMessage(new byte[]{}, 202, builder, tag));
                }
                case  8: {
                    if(support.text.StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
                        return new FragmentRecycledBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.appendMessage(new byte[]{}, 247, builder, tag));
                }
                case  9: {
                    if(support.text.StringDecoder.decode(new byte[]{}, 148).equals(tag)) {
                        return new GalleryNativeRenderBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 139, builder, tag));
                }
                case  10: {
                    if(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 152).equals(tag)) {
                        return new ItemBucketBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.appendMessage(new byte[]{}, 197, builder, tag));
                }
                case  11: {
                    if(support.text.StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
                        return new ItemGalleryBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 224, builder, tag));
                }
                case  12: {
                    if(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 44).equals(tag)) {
                        return new ItemGalleryPreviewBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 66, builder, tag));
                }
                case  13: {
                    if(support.text.StringDecoder.decode(new byte[]{}, 17).equals(tag)) {
                        return new ItemRecycledBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 131, builder, tag));
                }
            }
        }
        // Reached only when the id is absent from layoutIds, because a known id either returns a
        // binding or throws inside its case.
        return null;
    }

    /**
     * Variant for layouts whose root is made of several views. A null or empty array returns null
     * before any lookup. For a known id, only the first view's tag is checked for null, and every
     * path that doesn't throw returns null, so no binding is built from a views array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method, where 0 means the id is not one of the
        // thirteen.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(support.text.StringDecoder.decode(new byte[]{}, 241));
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, with 0 meaning not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key, but a null tag is answered with 0 at once.
        if(tag == null) {
            return 0;
        }
        // The Integer is checked for null before unboxing, because returning a missing key's null
        // straight as an int would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    /**
     * Keeps the tag-to-resource table in a nested class, so the JVM fills it the first time sKeys
     * is accessed, as getLayoutId does, rather than when the outer class loads.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            // There are thirteen entries, one per layout in layoutIds. The keys are the strings
            // returned by the decode calls, so if two calls returned equal strings only the later
            // entry would remain. The values are resource ids, not the case numbers used by
            // getDataBinder.
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 176), LayoutRes.drarerio_activity_gallery);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 202), LayoutRes.drarerio_activity_preview);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 106), LayoutRes.drarerio_activity_recycled);
            sKeys.put(support.text.StringDecoder.decode(new byte[]{}, 134), LayoutRes.drarerio_dialog_album);
            sKeys.put(support.text.StringDecoder.decode(new byte[]{}, 248), LayoutRes.drarerio_dialog_album_guide);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 5), LayoutRes.drarerio_dialog_recycled_confirm);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 218), LayoutRes.drarerio_dialog_video);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 154), LayoutRes.drarerio_fragment_recycled);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 153), LayoutRes.drarerio_gallery_native_render);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 114), LayoutRes.drarerio_item_bucket);
            sKeys.put(app.util.text.codec.ByteCodec.Decoder.decode(new byte[]{}, 246), LayoutRes.drarerio_item_gallery);
            sKeys.put(support.text.StringDecoder.decode(new byte[]{}, 143), LayoutRes.drarerio_item_gallery_preview);
            sKeys.put(support.text.StringDecoder.decode(new byte[]{}, 205), LayoutRes.drarerio_item_recycled);
        }
    }
}
