/*
 * Turns a layout resource id and an inflated root view into a matching binding object, and turns a
 * layout name back into its resource id. Two static tables describe the same twelve layouts:
 * ComponentTypes.typeIds maps a name string to a resource id, and layoutIds maps that resource id
 * to a case index from 1 to 12. oOOOO reads layoutIds, requires a non-null view tag, and builds
 * the binding only when the tag equals the string expected for that case. oO0oo0O runs only the
 * tag presence check, over an array of views. oO0OOOO0 returns a fixed list of other oOoOo0
 * instances.
 */
package app.magic.component;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import ads.view2.ViewDelegateRegistry;
import app.clock.TagViewValidator;
import app.auth.cache.BaseLayoutDataBinderMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.lifecycle2.ViewBinderProvider;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;
import app.camera.databinding.HomeActivityBinding;
import app.camera.databinding.AdParam;
import app.camera.databinding.HeadlineNativeRenderView;
import app.camera.databinding.CoverInfo;
import app.camera.databinding.PlatformAd;
import app.camera.databinding.DocumentSelectListener;
import app.camera.databinding.AdStateListener;
import app.camera.databinding.CameraResultBinding2;
import app.camera.databinding.HeadlineMessageMManager;
import app.camera.databinding.FenriZaRedBinding;
import app.camera.databinding.FeatureTipsBinding;
import app.camera.databinding.RewardDialogBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; each method's result depends only on its arguments and the two static
 * tables.
 */
public class MagicComponentFactory extends oOoOo0 {

    /**
     * Name-to-id table read by oOoOo0(String). Java initializes this nested class the first time
     * typeIds is accessed, so the map is filled at that point.
     */
    public static class ComponentTypes{
        /**
         * Values are R.layout resource ids: the same twelve ids registered in layoutIds below.
         */
        public static final HashMap<String, Integer> typeIds;

        static {
            // The initial capacity of 12 equals the number of entries put below.
            int i = 12;
            typeIds = new HashMap<String, Integer>(i);
            int hashValue;

            // Each pair of lines reads a layout id into hashValue and stores it under its key
            // string. The order matches the case numbering in layoutIds.
            hashValue = R.layout.magic_camera_red_count_time;
            typeIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 227), hashValue);
            hashValue = R.layout.magic_dialog_feature_tips;
            typeIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 46), hashValue);
            hashValue = R.layout.magic_dialog_get_reward;
            typeIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 118), hashValue);
            hashValue = R.layout.magic_dialog_new_user_recommand;
            typeIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 133), hashValue);
            hashValue = R.layout.magic_fragment_main;
            typeIds.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 18), hashValue);
            hashValue = R.layout.magic_fragment_main_scroll_part;
            typeIds.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 191), hashValue);
            hashValue = R.layout.magic_fragment_result;
            typeIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 11), hashValue);
            hashValue = R.layout.magic_fragment_tab;
            typeIds.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 99), hashValue);
            hashValue = R.layout.magic_fragment_toast_dialog;
            typeIds.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 48), hashValue);
            hashValue = R.layout.magic_layout_result;
            typeIds.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 134), hashValue);
            hashValue = R.layout.magic_new_user_guide_dialog;
            typeIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 96), hashValue);
            hashValue = R.layout.magic_wallpaper_recommend_dialog;
            typeIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 64), hashValue);
        }
    }

    // Maps layout resource ids to the binding index used in the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Values 1 through 12 are the case labels in oOOOO's switch. 0 is never used because
        // SparseIntArray.get returns 0 for an absent key, and both callers read 0 as "not one of
        // these layouts". Adding a layout means a new entry here, a new case in the switch and a
        // new name in typeIds.
        layoutIds.put(R.layout.magic_camera_red_count_time, 1);
        layoutIds.put(R.layout.magic_dialog_feature_tips, 2);
        layoutIds.put(R.layout.magic_dialog_get_reward, 3);
        layoutIds.put(R.layout.magic_dialog_new_user_recommand, 4);
        layoutIds.put(R.layout.magic_fragment_main, 5);
        layoutIds.put(R.layout.magic_fragment_main_scroll_part, 6);
        layoutIds.put(R.layout.magic_fragment_result, 7);
        layoutIds.put(R.layout.magic_fragment_tab, 8);
        layoutIds.put(R.layout.magic_fragment_toast_dialog, 9);
        layoutIds.put(R.layout.magic_layout_result, 10);
        layoutIds.put(R.layout.magic_new_user_guide_dialog, 11);
        layoutIds.put(R.layout.magic_wallpaper_recommend_dialog, 12);
    }

    /**
     * Returns a new list on each call holding 18 freshly built oOoOo0 instances, in the order of
     * the add calls. The capacity of 18 matches the number of adds.
     */
    @Override
    public List<oOoOo0> oO0OOOO0() {
        int arrayCapacity = 18;
        ArrayList<oOoOo0> result = new ArrayList<oOoOo0>(arrayCapacity);

        result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        result.add(new app.common.manager.ListMapper());
        result.add(new app.ui.strings.ActivityDataBinderMapper());
        result.add(new app.cache.binding.BindingMapper());
        result.add(new app.ui.tag.DefaultViewBinder());
        result.add(new app.binding.mapper3.LayoutDataBinderMapper());
        result.add(new ViewDelegateRegistry());
        result.add(new app.dialog.holder.DialogHolderFactory());
        result.add(new app.redpacket.ui.list.RedPacketDataBinderMapper());
        result.add(new TagViewValidator());
        result.add(new BaseLayoutDataBinderMapper());
        result.add(new AdLayoutBinderMapper());
        result.add(new AdViewFactory());
        result.add(new ViewBinderProvider());
        result.add(new app.databinding.mapper3.DataBinderMapperImpl());
        result.add(new app.databinding.core.DataBinderMapperImpl());
        result.add(new LayoutTypeRegistry());
        result.add(new WebDataBinderMapper());

        return result;
    }

    /**
     * Only validates. When the array is non-empty and layoutId is one of the twelve known ids, the
     * first view must carry a tag, or a RuntimeException is thrown. In every other case, including
     * a passing check, it returns null.
     */
    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 bindingComponent,
                             View[] views, int layoutId)
    {
        // hasTag is 0 and serves twice: as the empty-length test and as the index of the first
        // view.
        int hasTag = 0;

        // Example: a views array of length 2 with layoutId = R.layout.magic_fragment_tab gives
        // layoutIds.get of 8, so the tag of views[0] is checked. An unknown layoutId gives 0 and
        // skips the check. Only views[0] is ever inspected.
        if (views != null && views.length != hasTag) {
            if (layoutIds.get(layoutId) > 0) {
                if (views[hasTag].getTag() == null) {
                    String message = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 68);
                    throw new RuntimeException(message);
                }
            }
        }

        return null;
    }

    /**
     * Builds the binding for a single root view. The case index from layoutIds selects which tag
     * string is expected and which binding class is constructed with component and view.
     */
    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 component,
                           View view, int layoutId)
    {
        SparseIntArray sp;
        int hashCode;

        sp = layoutIds;
        // Despite the name, hashCode holds the case index 1 to 12, or 0 for an id not in the
        // table.
        hashCode = sp.get(layoutId);

        // Example: layoutId = R.layout.magic_dialog_get_reward gives 3, so the view needs a tag
        // equal to case 3's string to produce a RewardDialogBinding. An unregistered id gives 0
        // and goes straight to return null without reading the tag.
        if (hashCode > 0) {
            // The view is read only for known layouts. A null view would throw
            // NullPointerException here, while for unknown layouts view is never touched.
            Object tag = view.getTag();
            // A missing tag raises a RuntimeException. This is separate from the
            // IllegalArgumentException thrown below for a tag that is present but does not match.
            if (tag == null) {
                String message = Base64KeyDecoder.decryptBase64(new byte[]{}, 73);
                throw new RuntimeException(message);
            }

            // Cases follow the numbering in layoutIds. Each case either constructs one binding
            // class or throws, so none falls through to the next.
            switch (hashCode) {
                case 1: {
                    String checkTag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 252);
                    // equals is called on the expected string, so a tag that is not a String
                    // simply fails the match rather than throwing.
                    if (checkTag.equals(tag)) {
                        return new FenriZaRedBinding(component, view);
                    }
                    // The error text is built by StringHelper from a fresh StringBuilder and the
                    // actual tag. Across cases, only the helper method and the numeric argument
                    // differ.
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 193, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 2: {
                    String checkTag = Base64KeyDecoder.decryptBase64(new byte[]{}, 193);
                    if (checkTag.equals(tag)) {
                        return new FeatureTipsBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 38, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 3: {
                    String checkTag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 78);
                    if (checkTag.equals(tag)) {
                        return new RewardDialogBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 246, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 4: {
                    String checkTag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 202);
                    if (checkTag.equals(tag)) {
                        return new AdParam(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    // This case, like cases 7, 9 and 11, calls decodeWithTag instead of
                    // decodeAndAppend. Both take the same four arguments and return the message.
                    String message = StringHelper.decodeWithTag(new byte[]{}, 212, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 5: {
                    String checkTag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 63);
                    if (checkTag.equals(tag)) {
                        return new HomeActivityBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 124, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 6: {
                    String checkTag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 192);
                    if (checkTag.equals(tag)) {
                        return new PlatformAd(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 136, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 7: {
                    String checkTag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 203);
                    if (checkTag.equals(tag)) {
                        return new CameraResultBinding2(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeWithTag(new byte[]{}, 205, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 8: {
                    String checkTag = Base64KeyDecoder.decryptBase64(new byte[]{}, 85);
                    if (checkTag.equals(tag)) {
                        return new HeadlineMessageMManager(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 40, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 9: {
                    String checkTag = Base64KeyDecoder.decryptBase64(new byte[]{}, 199);
                    if (checkTag.equals(tag)) {
                        return new HeadlineNativeRenderView(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeWithTag(new byte[]{}, 154, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 10: {
                    String checkTag = Base64KeyDecoder.decryptBase64(new byte[]{}, 67);
                    if (checkTag.equals(tag)) {
                        return new CoverInfo(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 237, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 11: {
                    String checkTag = Base64KeyDecoder.decryptBase64(new byte[]{}, 111);
                    if (checkTag.equals(tag)) {
                        return new DocumentSelectListener(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeWithTag(new byte[]{}, 26, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case 12: {
                    String checkTag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 56);
                    if (checkTag.equals(tag)) {
                        return new AdStateListener(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelper.decodeAndAppend(new byte[]{}, 206, builder, tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }

        // Reached only when layoutId maps to 0, because every case from 1 to 12 returns or throws.
        return null;
    }

    /**
     * Reverse lookup from a layout name to its resource id. Returns 0 for a null name or a name
     * missing from typeIds, the same 0 that layoutIds uses for "unknown".
     */
    @Override
    public int oOoOo0(String layoutName) {
        int result = 0;

        // A null name is answered with 0 before any map access.
        if (layoutName == null) {
            return result;
        }

        // If ComponentTypes has not been initialized yet, this access runs its static block first,
        // so the map is full before get runs.
        Integer typeId = ComponentTypes.typeIds.get(layoutName);

        if (typeId != null) {
            // Unboxing happens only after the null check, because an unknown name yields a null
            // Integer that would otherwise throw.
            result = typeId.intValue();
        }

        return result;
    }

}
