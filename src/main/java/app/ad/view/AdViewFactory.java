/*
 * Maps data-binding layout ids to generated binding classes for four ad layouts. A static table
 * turns each AdView layout constant into a case number from 1 to 4. The single-view getDataBinder
 * switches on that number, checks the root view's tag against a string for that layout and builds
 * the matching binding. getLayoutId goes the other way, from a name to a layout constant through
 * ApiTypeMap. The multi-view getDataBinder never builds a binding and only rejects an untagged
 * first view for a known id.
 */
package app.ad.view;

import android.util.SparseIntArray;
import android.view.View;

import app.ads.databinding.AdBindingImpl;
import app.ads.databinding.AdContentBindingImpl;
import app.ads.databinding.ContainerBindingImpl;
import app.ads.databinding.LoadingBindingImpl;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class AdViewFactory extends ChangeBgListener
{
    /**
     * Keys are layout constants and values are case numbers. SparseIntArray.get returns 0 for a
     * missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray icon_image_slop = new SparseIntArray(4);
    
    static {
        icon_image_slop.put(AdView.api_activity_ad, 1);
        icon_image_slop.put(AdView.api_default_native, 2);
        icon_image_slop.put(AdView.api_default_native_model, 3);
        icon_image_slop.put(AdView.api_full_native, 4);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity is 1 because exactly one dependent mapper is added.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public o0Ooo0O_2 getDataBinder(final DataBindingComponent dataBindingComponent, View[] array, final int n) {
        // A null or empty array, or an id absent from the table, skips the check. With a known id,
        // a first view without a tag throws, and every other case returns null.
        if (array != null && array.length != 0 && AdViewFactory.icon_image_slop.get(n) > 0 && array[0].getTag() == null) {
            throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[0], 141));
        }
        return null;
    }
    
    @Override
    public o0Ooo0O_2 getDataBinder(final DataBindingComponent dataBindingComponent, View item, final int i) {
        final int value = AdViewFactory.icon_image_slop.get(i);
        // An unknown id gets 0 from the table and returns null instead of throwing.
        if (value <= 0) {
            return null;
        }
        final Object tag = item.getTag();
        // The tag of a known layout's root view cannot be checked when it is missing, so the
        // method fails before any binding is made.
        if (tag == null) {
            final String msg = oO0OOOO0.oOo00OO(new byte[0], (int)'\t');
            throw new RuntimeException(msg);
        }
        // Each branch accepts the view only when its tag equals that layout's string. A mismatch
        // throws IllegalArgumentException with a message built from the actual tag; for example, a
        // case 2 view carrying the case 1 tag fails.
        if (value == 1) {
            if (!oO0OOOO0.oOo00OO(new byte[0], 31).equals(tag)) {
                final StringBuilder sb = new StringBuilder();
                final String message = StringHelper.decodeTag(new byte[0], (int)'\u00f2', sb, tag);
                throw new IllegalArgumentException(message);
            }
            return new LoadingBindingImpl((ooOO0) dataBindingComponent, item);
        }
        else if (value == 2) {
            if (!oO0OOOO0.oOo00OO(new byte[0], 70).equals(tag)) {
                final StringBuilder sb2 = new StringBuilder();
                final String message = StringHelper.decodeTagAlt(new byte[0], (int)'U', sb2, tag);
                throw new IllegalArgumentException(message);
            }
            return new AdBindingImpl((ooOO0) dataBindingComponent, item);
        }
        else if (value == 3) {
            if (!oO0OOOO0.oOo00OO(new byte[0], 51).equals(tag)) {
                final StringBuilder sb3 = new StringBuilder();
                final String message = StringHelper.decodeTag(new byte[0], (int)'\u0088', sb3, tag);
                throw new IllegalArgumentException(message);
            }
            return new ContainerBindingImpl((ooOO0) dataBindingComponent, item);
        }
        else {
            // The static block stores only 1 to 4, so this null return is reached only if the
            // public table gains other values.
            if (value != 4) {
                return null;
            }
            if (!Base64KeyDecoder.decryptBase64(new byte[0], 45).equals(tag)) {
                final StringBuilder sb4 = new StringBuilder();
                final String message = StringHelper.decodeTag(new byte[0], (int)'\u00f1', sb4, tag);
                throw new IllegalArgumentException(message);
            }
            return new AdContentBindingImpl((ooOO0) dataBindingComponent, item);
        }
    }
    
    @Override
    public int getLayoutId(final String s) {
        int intValue;
        // A null name and a name missing from ApiTypeMap both yield 0, so an unregistered name
        // never throws.
        if (s == null) {
            intValue = 0;
        }
        else {
            final Integer n = ApiTypeMap.typeIdsByName.get(s);
            if (n == null) {
                intValue = 0;
            }
            else {
                intValue = n;
            }
        }
        return intValue;
    }
    
    public static class ApiTypeMap
    {
        /**
         * getLayoutId looks names up here to get layout constants. The map is filled once at class
         * load with the same four constants as icon_image_slop.
         */
        public static final HashMap<String, Integer> typeIdsByName;
        
        static {
            (typeIdsByName = new HashMap<String, Integer>(4)).put(Base64KeyDecoder.decryptBase64(new byte[0], 66), AdView.api_activity_ad);
            ApiTypeMap.typeIdsByName.put(Base64KeyDecoder.decryptBase64(new byte[0], 185), AdView.api_default_native);
            ApiTypeMap.typeIdsByName.put(Base64KeyDecoder.decryptBase64(new byte[0], 200), AdView.api_default_native_model);
            ApiTypeMap.typeIdsByName.put(oO0OOOO0.oOo00OO(new byte[0], 191), AdView.api_full_native);
        }
    }
}
