/*
 * Maps Android layout resource ids to data binding objects and lists the further binder mappers
 * this mapper depends on. A static table turns each resource id into a dense index from 1 to 70.
 * getDataBinder looks the id up, requires the root view to carry a tag, and splits the index into
 * ranges of 50: it handles 1 to 50 itself and passes 51 to 70 to getDataBinderFromSecondRange.
 * Each index compares the view's tag with an expected string before constructing its binding, and
 * throws IllegalArgumentException on a mismatch. getLayoutId maps a tag string back to an index
 * through NameMap.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.base.ChangeBgListener;

import app.ui.binding2.AdTipsBinding;
import app.ui.binding2.AppBarContentBinding;
import app.ui.binding2.DustBinding;
import app.ui.binding2.LandingHeaderBinding2;
import app.ui.binding2.ButtonRecyclerBinding;
import app.ui.binding2.CardItemBinding;
import app.ui.binding2.CleanupItemBinding;
import app.ui.binding2.CleanupItemBinding2;
import app.ui.binding2.ConstraintBinding;
import app.ui.binding2.ContentDetailBinding;
import app.ui.binding2.FileListBinding;
import app.ui.binding2.FrameContainerBinding3;
import app.ui.binding2.HeaderBinding;
import app.ui.binding2.AudioBinding;
import app.binding.generated.databinding.ScenesFragmentNetworkCheckDetailBinding;
import app.binding.generated.binding2.ImageTextLayoutBinding;
import app.binding.generated.binding2.ImageViewBinding;
import app.ui.binding2.IncludeHeaderBinding;
import app.ui.binding2.JunkTaskBinding;
import app.ui.binding2.LandingBinding;
import app.ui.binding2.LandingBinding2;
import app.ui.binding2.LandingHeaderBinding3;
import app.ui.binding2.LandingHeaderBinding4;
import app.ui.binding2.NotifyBinding2;
import app.ui.binding2.ListLoadingBinding;
import app.ui.cleanup.binding.AppSwitchViewHolder;
import app.ui.binding2.TitleBarBinding;
import app.ui.binding2.MagnifierBinding;
import app.ui.cleanup.binding.LandingContentNewsBinding;
import app.ui.binding2.MenuItemBinding2;
import app.ui.binding2.NetworkCheckBinding;
import app.ui.binding2.NetworkSpeedBinding;
import app.ui.binding2.NotifyAppBinding;
import app.ui.binding2.NotifyAppBinding2;
import app.ui.binding2.NotifyBinding;
import app.ui.binding2.NotifyContentBinding;
import app.ui.binding2.NotifyFinishBinding;
import app.ui.binding2.NotifyPermissionBinding;
import app.ui.binding2.PicPreviewBinding;
import app.ui.binding2.RecyclerBinding3;
import app.ui.binding2.ScenesLottieBinding;
import app.ui.binding2.SecurityCheckBinding2;
import app.ui.binding2.SimpleBindingImpl;
import app.ui.binding2.ToolbarBinding2;
import app.ui.binding2.VideoItemBinding;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.concat.BuilderStringDecoder;
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import o00oOo00.o0Ooo0O.ooOO0;
import app.ui.binding2.AdItemBinding;
import app.ui.binding2.BusinessItemBinding;
import app.ui.binding2.CloseBannerBinding;
import app.ui.binding2.ConfirmDialogBinding;
import app.ui.binding2.DoneItemBinding;
import app.ui.binding2.IconTitleItemBinding;
import app.ui.binding2.ItemCardBinding;
import app.ui.binding2.ItemDetailBinding;
import app.ui.binding2.ItemIconTextBinding;
import app.ui.binding2.JumpItemBinding;
import app.ui.binding2.MenuItemBinding;
import app.ui.binding2.NameBinding;
import app.ui.binding2.SecurityCheckBinding;
import app.ui.binding2.SignalBoostBinding;
import app.ui.binding2.StatusPageBinding;
import app.ui.binding2.TaskCardBinding;
import app.ui.binding2.TaskStateBinding;
import app.ui.binding2.TextItemBinding;
import app.ui.binding2.WarningCardBinding;
import strings.codec.ByteStringDecoder;
import app.util.message.codec.MessageBuilder;
import app.list.mapper.ListMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.deeplink.WebDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends ChangeBgListener {
  
  // Layout resource id -> internal layout index.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(70);
  
  static {
    // Indices run without gaps from 1 to 70, one per resource id. Each must have a case below: 1
    // to 50 in the switch of getDataBinder and 51 to 70 in getDataBinderFromSecondRange. Zero is
    // never stored because SparseIntArray.get returns 0 for a missing key, and the callers treat 0
    // as unknown. If two AppResIds constants shared a value, the later put would overwrite the
    // earlier index.
    LAYOUT_ID_LOOKUP.put(AppResIds.audio_adapter_item, 1);
    LAYOUT_ID_LOOKUP.put(AppResIds.audio_fragment, 2);
    LAYOUT_ID_LOOKUP.put(AppResIds.cleanup_fragment_junk_detail, 3);
    LAYOUT_ID_LOOKUP.put(AppResIds.cleanup_item_junk_detail_child, 4);
    LAYOUT_ID_LOOKUP.put(AppResIds.cleanup_item_junk_detail_parent, 5);
    LAYOUT_ID_LOOKUP.put(AppResIds.drarerio_fragment_tools, 6);
    LAYOUT_ID_LOOKUP.put(AppResIds.drarerio_item_gallery_preview, 7);
    LAYOUT_ID_LOOKUP.put(AppResIds.drarerio_tools_item_menu, 8);
    LAYOUT_ID_LOOKUP.put(AppResIds.dust_fragment, 9);
    LAYOUT_ID_LOOKUP.put(AppResIds.dust_fragment_head, 10);
    // Worked trace: layout_new_title_bar maps to index 11, and case 11 constructs a
    // TitleBarBinding after the tag check.
    LAYOUT_ID_LOOKUP.put(AppResIds.layout_new_title_bar, 11);
    LAYOUT_ID_LOOKUP.put(AppResIds.magnifier_fragment, 12);
    LAYOUT_ID_LOOKUP.put(AppResIds.notify_adapter_item_app, 13);
    LAYOUT_ID_LOOKUP.put(AppResIds.notify_adapter_item_content, 14);
    LAYOUT_ID_LOOKUP.put(AppResIds.notify_dialog_permission, 15);
    LAYOUT_ID_LOOKUP.put(AppResIds.notify_fragment_app, 16);
    LAYOUT_ID_LOOKUP.put(AppResIds.notify_fragment_content, 17);
    LAYOUT_ID_LOOKUP.put(AppResIds.notify_fragment_cover, 18);
    LAYOUT_ID_LOOKUP.put(AppResIds.notify_fragment_head, 19);
    LAYOUT_ID_LOOKUP.put(AppResIds.picture_magnifier_activity, 20);
    LAYOUT_ID_LOOKUP.put(AppResIds.picture_magnifier_fragment, 21);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_activity_envelope_test, 22);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_activity_scenes_container, 23);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_common_include_watch_tip, 24);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_cool_down, 25);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_envelope_test, 26);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_file_menu, 27);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_junk, 28);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing, 29);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_content_card, 30);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_content_default, 31);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_content_news, 32);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_content_one_key_clean, 33);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_content_one_news, 34);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_content_report, 35);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_content_speed, 36);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_clean, 37);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_default, 38);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_envelope, 39);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_network_check, 40);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_news, 41);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_one_key_clean, 42);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_report, 43);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_header_speed, 44);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_landing_news, 45);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_network_check, 46);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_network_check_detail, 47);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_network_test, 48);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_scenes_anim, 49);
    // Index 50 is the last index of the first range: (50 - 1) / 50 is 0, so getDataBinder builds
    // its AppBarContentBinding directly.
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_security_check, 50);
    // Index 51 is the first index of the second range: (51 - 1) / 50 is 1, so
    // scenes_fragment_signal_boost is handled by getDataBinderFromSecondRange and gets an
    // IconTitleItemBinding.
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_signal_boost, 51);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_task, 52);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_file_menu, 53);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_home_footer, 54);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_host_delay, 55);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_landing_guide, 56);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_landing_guide_card, 57);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_landing_warning, 58);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_menu_business, 59);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_menu_home, 60);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_menu_jump, 61);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_menu_title, 62);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_security_check, 63);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_task, 64);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_wifi_device, 65);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_item_wifi_device_detail, 66);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_layout_ap_share, 67);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_layout_header_ap, 68);
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_layout_setting_per_require, 69);
    // This is the highest index, and it matches the initial capacity of 70 given to the array. An
    // entry past 70 would need a case in getDataBinderFromSecondRange, and one past 100 would also
    // need a new range branch in getDataBinder.
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_permission_dialog, 70);
  }
  
  /**
   * A new ArrayList with new mapper instances is built on every call, so a caller that modifies
   * the returned list does not change later results. Nineteen mappers are added, which matches the
   * initial capacity, so the backing array never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The module mappers, in the order of the module list that every mapper of the first commit shares.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The androidx baseAdapters mapper and several other entries share the simple name
    // DataBinderMapperImpl with this class. They are written with full package names because an
    // import of the same simple name would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ListMapper());
    result.add(new ActivityDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new DefaultViewBinder());
    result.add(new LayoutDataBinderMapper());
    result.add(new BaseLayoutDataBinderMapper());
    result.add(new AdLayoutBinderMapper());
    result.add(new AdViewFactory());
    result.add(new app.base.ext.ViewTagRegistry());
    // This mapper lives in app.databinding.mapper. Only the package name separates it from this
    // class and from the other mappers that share its simple name.
    result.add(new app.databinding.mapper.DataBinderMapperImpl());
    result.add(new app.ui.databinding.BindingMapper());
    result.add(new app.ui.list.CleanupDataBinderMapper());
    result.add(new app.lifecycle2.ViewBinderProvider());
    result.add(new app.binding.mapper2.DataBinderMapper());
    result.add(new app.databinding.draw.mapper.DataBinderMapperImpl());
    // This is app.binding.DataBinderMapperImpl, a different class from this one, which lives in
    // app.binding.generated.
    result.add(new app.binding.DataBinderMapperImpl());
    result.add(new app.resources.LayoutTypeRegistry());
    // This is the last of the nineteen entries. Adding or removing an entry here changes the count
    // that the capacity argument above was chosen to match.
    result.add(new WebDataBinderMapper());
    return result;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array and for a layout id that is not
   * in the lookup table. It throws when the first view of a known layout has no tag. No binding
   * object is constructed in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views,
      final int layoutId) {
    // The null test comes first so that views.length is never read on a null array. For example,
    // an id absent from the table gives LAYOUT_ID_LOOKUP.get(layoutId) == 0, which fails the > 0
    // test and returns null.
    if (views == null || views.length == 0 || LAYOUT_ID_LOOKUP.get(layoutId) <= 0) return null;
    // The first view of a known layout must carry a tag.
    if (views[0].getTag() == null) {
      // Only views[0] is checked, and the remaining views are not inspected. The message text is
      // produced at run time by StringDecoder.decode from the byte array and the number 122.
      throw new RuntimeException(
          databinding.text.strings.keys.StringDecoder.decode(new byte[]{12, 101, 0, 119,
              87, 58, 79, 60, 72, 104, 0, 97, 23, 114, 82, 51, 19, 103, 6, 97}, 122));
    }
    // Reached when the array is non-empty, the layout is known and the first view has a tag.
    return null;
  }

  /**
   * Single-view overload. It translates the resource id to its index and requires a tag on the
   * root view. It then dispatches on the index to a case that checks the tag and constructs the
   * binding. Unknown ids and indices above 100 return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The cast runs before any check. A bindingComponent of another type therefore throws
    // ClassCastException even for an unknown layout id. A null component casts without error and
    // is passed on to the binding constructor.
    ooOO0 component = (ooOO0) bindingComponent;
    // SparseIntArray.get returns 0 for an id that is not in the table, and the next test reads
    // that as no match.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Any index from 1 to 70 passes this test, and only those values are stored in the table.
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by every comparison below and by
      // getDataBinderFromSecondRange.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with RuntimeException, before any
        // check for a specific index. This is why the equals calls below never receive a null tag
        // from this path. The message comes from decryptBase64 with an empty array and the number
        // 47.
        throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 47));
      }
      // Ids are handled in ranges of 50; ids past the first range go to the next handler.
      int range = (localizedLayoutId - 1) / 50;
      // range is 0 for indices 1 to 50 and 1 for indices 51 to 70. For example, index 50 gives 49
      // / 50 = 0, index 51 gives 50 / 50 = 1, and index 70 gives 69 / 50 = 1.
      if (range == 0) {
        // Every index from 1 to 50 has its own case. Each case follows the same pattern: build the
        // expected tag string, compare it, throw on a mismatch, and otherwise construct the
        // binding.
        switch(localizedLayoutId) {
          // Worked case: a view inflated from audio_adapter_item has index 1, so its tag must
          // equal the string built here, and it then receives a ButtonRecyclerBinding.
          case 1: {
            // The expected string is built on each call from a byte array and a number. equals is
            // called on that string rather than on the tag, so a tag of any type can be compared,
            // and a tag that is not a String never matches.
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 166).equals(tag)) {
              // decodeMismatch builds the exception message into a fresh StringBuilder and also
              // receives the actual tag. Other cases use decodeMismatchAlt with the same argument
              // shape.
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 192, new StringBuilder(), tag));
            }
            return new ButtonRecyclerBinding(component, view);
          }
          case 2: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 244).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 23, new StringBuilder(), tag));
            }
            // FileListBinding also serves index 29. A change to that class therefore affects both
            // audio_fragment and scenes_fragment_landing.
            return new FileListBinding(component, view);
          }
          case 3: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 198).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 136, new StringBuilder(), tag));
            }
            // Index 3 comes from cleanup_fragment_junk_detail and yields a LandingHeaderBinding2.
            return new LandingHeaderBinding2(component, view);
          }
          case 4: {
            // Here the expected tag comes from Base64KeyDecoder instead of oO0OOOO0. The cases mix
            // the two sources, and either way a mismatch throws before any construction.
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 174).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 233, new StringBuilder(), tag));
            }
            return new DustBinding(component, view);
          }
          case 5: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 245, new StringBuilder(), tag));
            }
            // Index 5 comes from cleanup_item_junk_detail_parent and yields a ToolbarBinding2.
            return new ToolbarBinding2(component, view);
          }
          case 6: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 84).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 221, new StringBuilder(), tag));
            }
            return new ContentDetailBinding(component, view);
          }
          case 7: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 65).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 233, new StringBuilder(), tag));
            }
            // LandingBinding2 also serves index 33, so this class binds both
            // drarerio_item_gallery_preview and scenes_fragment_landing_content_one_key_clean.
            return new LandingBinding2(component, view);
          }
          case 8: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 249, new StringBuilder(), tag));
            }
            return new LandingBinding(component, view);
          }
          case 9: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 73).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 141, new StringBuilder(), tag));
            }
            return new ScenesLottieBinding(component, view);
          }
          case 10: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 113).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 133, new StringBuilder(), tag));
            }
            // Index 10 comes from dust_fragment_head and yields a SimpleBindingImpl.
            return new SimpleBindingImpl(component, view);
          }
          case 11: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 102, new StringBuilder(), tag));
            }
            return new TitleBarBinding(component, view);
          }
          case 12: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 85).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 89, new StringBuilder(), tag));
            }
            // ImageTextLayoutBinding is imported from app.binding.generated.binding2, while most
            // bindings in this switch come from app.ui.binding2.
            return new ImageTextLayoutBinding(component, view);
          }
          case 13: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 125).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 182, new StringBuilder(), tag));
            }
            // AppSwitchViewHolder is returned as a ViewDataBinding, so the language requires it to
            // be a subtype of that class.
            return new AppSwitchViewHolder(component, view);
          }
          case 14: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 8).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 4, new StringBuilder(), tag));
            }
            return new RecyclerBinding3(component, view);
          }
          case 15: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 78).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 38, new StringBuilder(), tag));
            }
            // NotifyPermissionBinding also serves index 45
            // (scenes_fragment_landing_header_one_key_clean) as well as notify_dialog_permission
            // here.
            return new NotifyPermissionBinding(component, view);
          }
          case 16: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 43).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 194, new StringBuilder(), tag));
            }
            // NotifyAppBinding2 also serves index 42
            // (scenes_fragment_landing_header_network_check).
            return new NotifyAppBinding2(component, view);
          }
          case 17: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 136).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 58, new StringBuilder(), tag));
            }
            return new NotifyBinding2(component, view);
          }
          case 18: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 243).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 50, new StringBuilder(), tag));
            }
            return new HeaderBinding(component, view);
          }
          case 19: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 157).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 158, new StringBuilder(), tag));
            }
            return new IncludeHeaderBinding(component, view);
          }
          case 20: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 180).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 126, new StringBuilder(), tag));
            }
            // Index 20 comes from picture_magnifier_activity and yields a CleanupItemBinding.
            return new CleanupItemBinding(component, view);
          }
          case 21: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 99).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 38, new StringBuilder(), tag));
            }
            return new CleanupItemBinding2(component, view);
          }
          case 22: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 239).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 35, new StringBuilder(), tag));
            }
            return new AudioBinding(component, view);
          }
          case 23: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 245).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 92, new StringBuilder(), tag));
            }
            return new MenuItemBinding2(component, view);
          }
          case 24: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 26).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 78, new StringBuilder(), tag));
            }
            return new VideoItemBinding(component, view);
          }
          case 25: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 112).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 166, new StringBuilder(), tag));
            }
            // FrameContainerBinding3 is constructed for both index 25 and index 28, that is for
            // scenes_fragment_cool_down and scenes_fragment_junk.
            return new FrameContainerBinding3(component, view);
          }
          case 26: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 57).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 244, new StringBuilder(), tag));
            }
            return new PicPreviewBinding(component, view);
          }
          case 27: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 59).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 222, new StringBuilder(), tag));
            }
            return new ListLoadingBinding(component, view);
          }
          case 28: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 4).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 35, new StringBuilder(), tag));
            }
            // This is the second index that yields FrameContainerBinding3, but its tag check uses
            // a different key, so the two layouts still need different tags.
            return new FrameContainerBinding3(component, view);
          }
          case 29: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 237).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 246, new StringBuilder(), tag));
            }
            // This is the second index that yields FileListBinding, alongside index 2.
            return new FileListBinding(component, view);
          }
          case 30: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 12).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 68, new StringBuilder(), tag));
            }
            return new ConstraintBinding(component, view);
          }
          case 31: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 11).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 215, new StringBuilder(), tag));
            }
            return new ImageViewBinding(component, view);
          }
          case 32: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 109).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 29, new StringBuilder(), tag));
            }
            // LandingContentNewsBinding comes from app.ui.cleanup.binding rather than
            // app.ui.binding2.
            return new LandingContentNewsBinding(component, view);
          }
          case 33: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 56).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 201, new StringBuilder(), tag));
            }
            // This is the second index that yields LandingBinding2, alongside index 7.
            return new LandingBinding2(component, view);
          }
          case 34: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 114).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 70, new StringBuilder(), tag));
            }
            return new MagnifierBinding(component, view);
          }
          case 35: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 107).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 174, new StringBuilder(), tag));
            }
            return new CardItemBinding(component, view);
          }
          case 36: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 24).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 248, new StringBuilder(), tag));
            }
            return new LandingHeaderBinding4(component, view);
          }
          case 37: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 250).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 233, new StringBuilder(), tag));
            }
            return new NetworkSpeedBinding(component, view);
          }
          case 38: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 107).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 118, new StringBuilder(), tag));
            }
            return new LandingHeaderBinding3(component, view);
          }
          case 39: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 71).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 97, new StringBuilder(), tag));
            }
            // Index 39 comes from scenes_fragment_landing_header_envelope and yields a
            // JunkTaskBinding.
            return new JunkTaskBinding(component, view);
          }
          case 40: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 90).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 222, new StringBuilder(), tag));
            }
            return new NotifyBinding(component, view);
          }
          case 41: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 124).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 38, new StringBuilder(), tag));
            }
            return new NotifyAppBinding(component, view);
          }
          case 42: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 233).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 44, new StringBuilder(), tag));
            }
            // This is the second index that yields NotifyAppBinding2, alongside index 16.
            return new NotifyAppBinding2(component, view);
          }
          case 43: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 200).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 26, new StringBuilder(), tag));
            }
            return new NotifyContentBinding(component, view);
          }
          case 44: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 188).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 239, new StringBuilder(), tag));
            }
            // NotifyFinishBinding is also constructed for index 70 in
            // getDataBinderFromSecondRange.
            return new NotifyFinishBinding(component, view);
          }
          case 45: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 10).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 139, new StringBuilder(), tag));
            }
            // This is the second index that yields NotifyPermissionBinding, alongside index 15.
            return new NotifyPermissionBinding(component, view);
          }
          case 46: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 52).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 225, new StringBuilder(), tag));
            }
            return new SecurityCheckBinding2(component, view);
          }
          case 47: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 237, new StringBuilder(), tag));
            }
            // Index 47 comes from scenes_fragment_network_check_detail. Its binding class is
            // imported from app.binding.generated.databinding.
            return new ScenesFragmentNetworkCheckDetailBinding(component, view);
          }
          case 48: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 71).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 132, new StringBuilder(), tag));
            }
            return new NetworkCheckBinding(component, view);
          }
          case 49: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 216).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 92, new StringBuilder(), tag));
            }
            return new AdTipsBinding(component, view);
          }
          case 50: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 99).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 196, new StringBuilder(), tag));
            }
            // This is the last case of the first range. Index 51 onward never reaches this switch
            // because range is 1 for those indices.
            return new AppBarContentBinding(component, view);
          }
          // Reached only by an index from 1 to 50 that has no case. Every index in the current
          // table has one.
          default:
            return null;
        }
      }
      // Indices 51 to 70 are handed over together with the tag that has already been read.
      if (range == 1) {
        // The tag passed here has already passed the null check above, so the second method can
        // compare it directly without reading it from the view again.
        return getDataBinderFromSecondRange(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown id (index 0) and for any index above 100, whose range would be 2 or
    // more. No index in the current table goes above 70.
    return null;
  }

  // Creates the binding for layout ids 51 to 70 after checking the view's tag.
  public final ViewDataBinding getDataBinderFromSecondRange(ooOO0 bindingComponent, View view, int layoutId, Object tag) {
      // Expects an index already translated through LAYOUT_ID_LOOKUP, not a raw resource id. The
      // method is public and does no null check of its own, so a null tag fails equals and ends in
      // IllegalArgumentException instead of the RuntimeException that getDataBinder throws.
      switch (layoutId) {
          // Worked case: scenes_fragment_signal_boost has index 51. The expected tag comes from
          // the fully qualified oO0OOOO0 in o00oOo00.o00Oo000.OooooOo.oOoOo00O, a different class
          // from the imported oO0OOOO0, so its full name is needed to avoid a clash.
          case 51:
              if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 82).equals(tag)) {
                  // Unlike the first range, each mismatch here creates its builder in a local
                  // variable and stores the message before throwing. The exception thrown is the
                  // same kind.
                  StringBuilder builder = new StringBuilder();
                  // This range uses MessageBuilder.buildMessage and composeMessage for its
                  // messages. They take the same argument shape as the first range's helpers:
                  // bytes, a number, a builder and the tag.
                  String message = MessageBuilder.buildMessage(new byte[]{}, 240, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new IconTitleItemBinding(bindingComponent, view);
          case 52:
              // ByteStringDecoder is the third source of expected tags. Across this range it
              // alternates with the fully qualified oO0OOOO0.
              if (!ByteStringDecoder.decode(new byte[]{}, 234).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 167, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 52 comes from scenes_fragment_task and yields a SecurityCheckBinding.
              return new SecurityCheckBinding(bindingComponent, view);
          case 53:
              if (!ByteStringDecoder.decode(new byte[]{}, 87).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 23, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 53 comes from scenes_item_file_menu and yields a ConfirmDialogBinding.
              return new ConfirmDialogBinding(bindingComponent, view);
          case 54:
              if (!ByteStringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{},
                          207, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 54 comes from scenes_item_home_footer and yields a WarningCardBinding.
              return new WarningCardBinding(bindingComponent, view);
          case 55:
              if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 206).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 222, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 55 comes from scenes_item_host_delay and yields a SignalBoostBinding.
              return new SignalBoostBinding(bindingComponent, view);
          case 56:
              if (!ByteStringDecoder.decode(new byte[]{},
                      160).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 15, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new JumpItemBinding(bindingComponent, view);
          case 57:
              if (!ByteStringDecoder.decode(new byte[]{}, 239).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 63, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 57 comes from scenes_item_landing_guide_card and yields an AdItemBinding.
              return new AdItemBinding(bindingComponent, view);
          case 58:
              if (!ByteStringDecoder.decode(new byte[]{},
                      203).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 245, builder,
                          tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 58 comes from scenes_item_landing_warning and yields a TaskStateBinding.
              return new TaskStateBinding(bindingComponent, view);
          case 59:
              if (!ByteStringDecoder.decode(new byte[]{}, 24)
                      .equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 109, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new BusinessItemBinding(bindingComponent, view);
          case 60:
              if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{},
                      92).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 73, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 60 comes from scenes_item_menu_home and yields a CloseBannerBinding.
              return new CloseBannerBinding(bindingComponent, view);
          case 61:
              if (!ByteStringDecoder.decode(new byte[]{}, 205).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 31, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new StatusPageBinding(bindingComponent, view);
          case 62:
              if (!ByteStringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 73, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 62 comes from scenes_item_menu_title and yields an ItemCardBinding.
              return new ItemCardBinding(bindingComponent, view);
          case 63:
              if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 110).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 221,
                          builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new TextItemBinding(bindingComponent, view);
          case 64:
              if (!ByteStringDecoder.decode(new byte[]{}, 9).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 234, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new ItemDetailBinding(bindingComponent, view);
          case 65:
              if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 245).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{},
                          193, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 65 comes from scenes_item_wifi_device and yields a DoneItemBinding.
              return new DoneItemBinding(bindingComponent, view);
          case 66:
              if (!ByteStringDecoder.decode(new byte[]{}, 15).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 100, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new ItemIconTextBinding(bindingComponent, view);
          case 67:
              if (!ByteStringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 149, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 67 comes from scenes_layout_ap_share and yields a NameBinding.
              return new NameBinding(bindingComponent, view);
          case 68:
              if (!ByteStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.composeMessage(new byte[]{}, 179, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              return new TaskCardBinding(bindingComponent, view);
          case 69:
              if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 30).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 229, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 69 comes from scenes_layout_setting_per_require and yields a
              // MenuItemBinding.
              return new MenuItemBinding(bindingComponent, view);
          case 70:
              if (!ByteStringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageBuilder.buildMessage(new byte[]{}, 237, builder, tag);
                  throw new IllegalArgumentException(message);
              }
              // Index 70 comes from scenes_permission_dialog and yields a NotifyFinishBinding, the
              // same class as index 44.
              return new NotifyFinishBinding(bindingComponent, view);
          // Indices 1 to 50 land here and return null if passed directly, because this method
          // holds only cases 51 to 70.
          default:
              return null;
      }
  }

  /**
   * Maps a tag string to a layout index through NameMap. It returns 0 for both a null tag and an
   * unknown tag, the same value that means no match in LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this test a null tag would look up the null key. The
    // early return guarantees 0 for null.
    if (tag == null) {
      return 0;
    }
    // The result stays boxed until the null test on the next line, because unboxing a missing
    // entry would throw NullPointerException.
    Integer tmpVal = NameMap.layoutIds.get(tag);
    // A found entry is unboxed. For example, an entry of 12 returns 12, and a missing tag returns
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A static nested class, so its table can be read without any instance of the outer mapper.
   */
  public static class NameMap {

    /**
     * Keys are tag strings and values are layout indices. The initial capacity of 70 mirrors the
     * 70 entries of LAYOUT_ID_LOOKUP. final fixes only the reference: the HashMap itself stays
     * mutable, is shared by every caller, and is not synchronized.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(70);
  }
  
}
