/*
 * Resolves Android data-binding objects for fourteen layouts: a layout resource id is turned into
 * an internal number through viewTypes, and the root view's tag is then checked before the
 * matching binding class is built. getLayoutId works the other way, turning a tag string into a
 * layout resource id through TypeNames.nameTypes. collectDependencies gives the data-binding
 * framework sixteen further mappers, which handle layouts this class does not know. Both lookup
 * tables are filled by static initializers when the class loads, and this class only reads them
 * after that.
 */
package app.home.modules.ads;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import app.crypto.base64.StringDecoder;
import app.core.list.ListMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.dialog.holder.DialogHolderFactory;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.clock.TagViewValidator;
import app.auth.cache.BaseLayoutDataBinderMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.lifecycle2.ViewBinderProvider;
import app.base.resources.fragment.BackgroundFragmentMarker;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;
import app.ui.databinding5.NativeAdSmallBinding;
import app.ui.databinding5.AdNativeBinding;
import app.ui.databinding5.NativeAdBinding;
import app.ui.databinding5.AdCardItemBinding;
import app.ui.databinding5.CameraHomeAdBinding;
import app.ui.databinding5.TipsImageDialogBinding;
import app.ui.databinding5.TipsDialogAltBinding;
import app.ui.databinding5.ChangeBgAniHolder;
import app.ui.databinding5.NetworkRefreshBinding;
import app.ui.databinding5.TipsDialogBinding;
import app.ui.databinding5.ProgressDialogBinding;
import app.ui.databinding5.WallpaperFingerBinding;
import app.ui.databinding5.WallpaperAdOkBinding;
import app.ui.databinding5.WallpaperSettingBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdError2 extends DataBinderMapper {

    // Maps layout resource ids to internal view types.
    public static final SparseIntArray viewTypes = new SparseIntArray(14);
    static {
        // SparseIntArray.get returns 0 for a missing key, so the internal numbers start at 1 and
        // callers treat any value of 0 or less as an unknown layout. Each number here must match a
        // case label in getDataBinder(View, int); for example, camera_ad_style2 maps to 2, and
        // case 2 builds AdNativeBinding.
        viewTypes.put(CalendarAdapter.camera_ad_style, 1);
        viewTypes.put(CalendarAdapter.camera_ad_style2, 2);
        viewTypes.put(CalendarAdapter.camera_ad_style3, 3);
        viewTypes.put(CalendarAdapter.camera_ad_waterfall_style, 4);
        viewTypes.put(CalendarAdapter.camera_home_ad_dialog, 5);
        viewTypes.put(CalendarAdapter.change_bg_dialog_image_error, 6);
        viewTypes.put(CalendarAdapter.change_bg_dialog_tips, 7);
        viewTypes.put(CalendarAdapter.change_bg_handle_image_ani_dialog, 8);
        viewTypes.put(CalendarAdapter.change_bg_layout_network_error, 9);
        viewTypes.put(CalendarAdapter.magic_dialog_tips, 10);
        viewTypes.put(CalendarAdapter.preview_view_progress_btn, 11);
        viewTypes.put(CalendarAdapter.view_finger_up_down_component, 12);
        viewTypes.put(CalendarAdapter.wallpaper_ad_setting_success_dialog, 13);
        viewTypes.put(CalendarAdapter.wallpaper_setting_with_btn_dialog, 14);
    }

    /**
     * Builds a new list of sixteen mappers on every call, in the order written. The initial
     * capacity of 16 equals the number of entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new DataBinderMapperImpl());
        result.add(new ListMapper());
        result.add(new ActivityDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new DefaultViewBinder());
        result.add(new DialogHolderFactory());
        result.add(new RedPacketDataBinderMapper());
        result.add(new TagViewValidator());
        result.add(new BaseLayoutDataBinderMapper());
        result.add(new AdLayoutBinderMapper());
        result.add(new AdViewFactory());
        result.add(new ViewBinderProvider());
        // Written with its full package name because the simple name DataBinderMapperImpl is
        // already taken by the androidx import used two lines above.
        result.add(new app.base.data.mapper.DataBinderMapperImpl());
        result.add(new BackgroundFragmentMarker());
        result.add(new LayoutTypeRegistry());
        result.add(new WebDataBinderMapper());
        return result;
    }

    /**
     * Overload for layouts inflated into several root views. As the code stands, it returns either
     * null or throws; it never returns a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, for a layout id missing from viewTypes (get
        // gives 0), or when the first view already has a tag. For example, a known id with an
        // untagged views[0] falls through to the exception below.
        if (views == null || views.length == 0 || viewTypes.get(layoutId) <= 0
                || views[0].getTag() != null) {
            return null;
        }
        // The exception message is produced by StringDecoder from an empty byte array and the
        // number 168.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 168));
    }

    /**
     * Single-root overload. An unknown layout id quietly gives null, but a known id with a bad or
     * missing tag fails with an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Gives 0 when layoutId is not a key in viewTypes, which the next test treats as
        // unrecognized.
        int internalId = viewTypes.get(layoutId);
        if (internalId <= 0) {
            return null; // unrecognized id
        }
        // The tag is read only after the id is known to be handled here, so views from other
        // modules' layouts are never inspected.
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be checked, so it throws instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 218));
        }
        // In each case, the expected tag string is decoded on every call and compared with equals
        // against the view's tag. A tag of any other type, or a different string, never matches.
        // On a mismatch, StringHelper builds the message from its own arguments plus the actual
        // tag, and an IllegalArgumentException is thrown. For example, layoutId camera_ad_style3
        // gives 3, and a matching tag yields a NativeAdBinding.
        switch(internalId) {
            case  1:  {
                if ((StringDecoder.decode(new byte[]{}, 51)).equals(tag)) {
                    return new NativeAdSmallBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessage(new byte[]{}, 1, new StringBuilder(), tag));
            }
            case  2:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 114)).equals(tag)) {
                    return new AdNativeBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessage(new byte[]{}, 64, new StringBuilder(), tag));
            }
            case  3:  {
                if ((StringDecoder.decode(new byte[]{}, 72)).equals(tag)) {
                    return new NativeAdBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 220, new StringBuilder(), tag));
            }
            case  4:  {
                if ((StringDecoder.decode(new byte[]{}, 91)).equals(tag)) {
                    return new AdCardItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 131, new StringBuilder(), tag));
            }
            // Internal number 5 comes from camera_home_ad_dialog, so this case builds
            // CameraHomeAdBinding for that layout.
            case  5:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 118)).equals(tag)) {
                    return new CameraHomeAdBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessage(new byte[]{}, 38, new StringBuilder(), tag));
            }
            case  6:  {
                if ((StringDecoder.decode(new byte[]{}, 225)).equals(tag)) {
                    return new TipsImageDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 171, new StringBuilder(), tag));
            }
            case  7:  {
                if ((StringDecoder.decode(new byte[]{}, 135)).equals(tag)) {
                    return new TipsDialogAltBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 176, new StringBuilder(), tag));
            }
            // Number 8 comes from change_bg_handle_image_ani_dialog; the binding class built here
            // is ChangeBgAniHolder.
            case  8:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 98)).equals(tag)) {
                    return new ChangeBgAniHolder(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 249, new StringBuilder(), tag));
            }
            case  9:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 174)).equals(tag)) {
                    return new NetworkRefreshBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 43, new StringBuilder(), tag));
            }
            case  10:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 239)).equals(tag)) {
                    return new TipsDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 6, new StringBuilder(), tag));
            }
            case  11:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 33)).equals(tag)) {
                    return new ProgressDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessage(new byte[]{}, 17, new StringBuilder(), tag));
            }
            case  12:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 162)).equals(tag)) {
                    return new WallpaperFingerBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 207, new StringBuilder(), tag));
            }
            case  13:  {
                if ((StringDecoder.decode(new byte[]{}, 61)).equals(tag)) {
                    return new WallpaperAdOkBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 147, new StringBuilder(), tag));
            }
            // Number 14, the highest value in viewTypes, comes from
            // wallpaper_setting_with_btn_dialog.
            case  14:  {
                if ((Base64KeyDecoder.decryptBase64(new byte[]{}, 254)).equals(tag)) {
                    return new WallpaperSettingBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelper.buildTagMessageAlt(new byte[]{}, 112, new StringBuilder(), tag));
            }
        }
        // With the table as filled above, every known id maps to a number from 1 to 14. This line
        // is therefore reached only if viewTypes holds some other positive value.
        return null;
    }

    /**
     * Reverse lookup from a tag name to a layout resource id. A null tag and an unknown tag both
     * give 0, the same value the lookups above treat as "not handled".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value comes back as a boxed Integer. It is tested for null before unboxing, because
        // unboxing a missing entry would throw NullPointerException.
        Integer tmpVal = TypeNames.nameTypes.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tag names to layout resource ids.
    public static class TypeNames {

        /**
         * Keys are strings produced by the two decoder helpers when the class loads. The values
         * are the same resource ids used as keys in viewTypes, so a result of getLayoutId can be
         * passed straight to getDataBinder.
         */
        public static final HashMap<String, Integer> nameTypes = new HashMap<String, Integer>(14);

        static {
            // If two decoded keys came out equal, the later put would silently replace the earlier
            // mapping, and one layout could no longer be found by name.
            nameTypes.put(StringDecoder.decode(new byte[]{}, 220), CalendarAdapter.camera_ad_style);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 149), CalendarAdapter.camera_ad_style2);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 186), CalendarAdapter.camera_ad_style3);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 17), CalendarAdapter.camera_ad_waterfall_style);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 170), CalendarAdapter.camera_home_ad_dialog);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 41), CalendarAdapter.change_bg_dialog_image_error);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 248), CalendarAdapter.change_bg_dialog_tips);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 63), CalendarAdapter.change_bg_handle_image_ani_dialog);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 65), CalendarAdapter.change_bg_layout_network_error);
            // From this entry on, keys come from Base64KeyDecoder rather than StringDecoder,
            // except for preview_view_progress_btn. Both kinds of key share the same map.
            nameTypes.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 197), CalendarAdapter.magic_dialog_tips);
            nameTypes.put(StringDecoder.decode(new byte[]{}, 183), CalendarAdapter.preview_view_progress_btn);
            nameTypes.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 213), CalendarAdapter.view_finger_up_down_component);
            nameTypes.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 35), CalendarAdapter.wallpaper_ad_setting_success_dialog);
            // Last of the fourteen entries, one for each layout listed in viewTypes.
            nameTypes.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 78), CalendarAdapter.wallpaper_setting_with_btn_dialog);
        }
    }
}
