package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.base.ChangeBgListener;

import java.util.HashMap;

/**
 * One static table, filled once when the class is initialised and shared by every instance.
 */
public class DataBinderMapperImpl extends ChangeBgListener {
  
  // Layout resource id -> internal layout index.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(70);
  
  static {
    // Indices start at 1 because SparseIntArray.get(key) returns 0 for an id that was never put,
    // so 0 can only mean the layout is not in this table. Each index is used once. A second put
    // with the same resource id would replace the earlier index rather than add an entry.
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
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_fragment_security_check, 50);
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
    // This is the 70th entry, which matches the initial capacity, so filling the table never grows
    // its backing arrays. A new layout would take index 71, and the capacity should rise with it.
    // If the capacity lags, the array still works; it just reallocates.
    LAYOUT_ID_LOOKUP.put(AppResIds.scenes_permission_dialog, 70);
  }
  
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views,
      final int layoutId) {
    // SparseIntArray returns 0 for absent keys, so only layouts stored with a positive value count
    // as known; null or empty views and unknown layouts all return null.
    if (views == null || views.length == 0 || LAYOUT_ID_LOOKUP.get(layoutId) <= 0) return null;
    // The first view of a known layout must carry a tag.
    if (views[0].getTag() == null) {
      // A known layout whose first view has no tag fails at once instead of returning null. The
      // message is decoded only when this is thrown.
      throw new RuntimeException(
          databinding.text.strings.keys.StringDecoder.decode(new byte[]{12, 101, 0, 119,
              87, 58, 79, 60, 72, 104, 0, 97, 23, 114, 82, 51, 19, 103, 6, 97}, 122));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NameMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class NameMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<>(70);
  }
  
}
