/*
 * Turns layout resource ids into binding objects. A static table gives each of seven layouts a
 * positive code. The single-view method switches on that code, checks the view's tag against an
 * expected decoded string and builds the matching binding. A nested class lazily fills a reverse
 * table from tag strings to layout ids. Another method returns a fresh list of 22 other mapper
 * instances. Misses return null or zero; a known layout with a missing or wrong tag throws.
 */
package app.databinding.generated;

import app.binding.item.HomeBinding;
import app.binding.item.ScanContentBinding;
import app.binding.item.IconNameDescItemBinding;
import app.binding.item.ItemCardBinding;
import app.binding.item.ItemCardSecondBinding;
import app.binding.item.NameDescItemBinding;
import app.binding.item.ItemTvAdBinding;
import app.crypto.base64.StringDecoder;
import app.util.bytes2.StringHelper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends o00oOo00.o0Ooo0O.oOoOo0 {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means an unknown
   * layout. A new layout needs a new positive code, a put in the static block and a case in the
   * switch.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_FRAGMENTHOMEHEADER = 2;

  private static final int LAYOUT_ITEMMENUCHARA = 3;

  private static final int LAYOUT_ITEMMENUHEADER = 4;

  private static final int LAYOUT_ITEMMENUHOME = 5;

  private static final int LAYOUT_ITEMMENUHOMEPLUS = 6;

  private static final int LAYOUT_ITEMTVSEARCHAD = 7;

  // Maps layout resource ids to the internal binding codes used below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    // The capacity of 7 matches these seven puts. If two layout ids were equal, the later put
    // would overwrite the earlier code.
    layoutCodes.put(AdPoolManager.cleanup_fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(AdPoolManager.cleanup_fragment_home_header, LAYOUT_FRAGMENTHOMEHEADER);
    layoutCodes.put(AdPoolManager.cleanup_item_menu_chara, LAYOUT_ITEMMENUCHARA);
    layoutCodes.put(AdPoolManager.cleanup_item_menu_header, LAYOUT_ITEMMENUHEADER);
    layoutCodes.put(AdPoolManager.cleanup_item_menu_home, LAYOUT_ITEMMENUHOME);
    layoutCodes.put(AdPoolManager.cleanup_item_menu_home_plus, LAYOUT_ITEMMENUHOMEPLUS);
    layoutCodes.put(AdPoolManager.wifi_item_menu_title, LAYOUT_ITEMTVSEARCHAD);
  }

  /**
   * Builds a new list on every call, so callers never share it. Capacity 22 equals the number of
   * adds, so the list never resizes, and the order here is the order of the list.
   */
  @Override
  public List<o00oOo00.o0Ooo0O.oOoOo0> oO0OOOO0() {
    ArrayList<o00oOo00.o0Ooo0O.oOoOo0> result = new ArrayList<o00oOo00.o0Ooo0O.oOoOo0>(22);
    result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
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
    result.add(new app.ui.databinding.BindingMapper());
    result.add(new app.ui.list.CleanupDataBinderMapper());
    result.add(new app.cleanup.holder2.CleanupViewFactory());
    result.add(new app.cleanup.holder.CleanupDelegate());
    result.add(new app.lifecycle2.ViewBinderProvider());
    result.add(new app.binding.mapper2.DataBinderMapper());
    result.add(new app.binding.generated.ActivityLauncher());
    result.add(new app.binding.DataBinderMapperImpl());
    result.add(new app.resources.LayoutTypeRegistry());
    result.add(new app.deeplink.WebDataBinderMapper());
    result.add(new app.module.ModuleDataBinderMapper());
    return result;
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 oO0oo0O(o00oOo00.o0Ooo0O.ooOO0 mapper, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) return null;
    // An unregistered id yields 0 from the table, so the method returns null.
    if(layoutCodes.get(layoutId) <= 0) return null;
    // For a registered layout, a first view with no tag throws. A tagged first view falls through
    // to null.
    if(views[0].getTag() == null) throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 118));
    return null;
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 oOOOO(o00oOo00.o0Ooo0O.ooOO0 mapper, View view,
      int layoutId) {
    // Example: a registered layout id gives a code from 1 to 7. Any other id gives 0 and skips to
    // the final null.
    int code = layoutCodes.get(layoutId);
    if(code > 0) {
      Object tag = view.getTag();
      // A null tag skips the switch and reaches the RuntimeException below, so a registered layout
      // never returns null from here.
      if(tag != null) {
        switch(code) {
          case  LAYOUT_FRAGMENTHOME: {
            // The check calls equals on the expected string, so a tag that is not an equal String
            // fails. The message is built from the rejected tag.
            if(!StringDecoder.decrypt(new byte[]{}, 124).equals(tag)) {
              throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 143, new StringBuilder(), tag));
            }
            return new HomeBinding(mapper, view);
          }
          case  LAYOUT_FRAGMENTHOMEHEADER: {
            if(!StringDecoder.decrypt(new byte[]{}, 107).equals(tag)) {
              throw new IllegalArgumentException(StringHelper.buildMismatchMessageAlt(new byte[]{}, 92, new StringBuilder(), tag));
            }
            return new ScanContentBinding(mapper, view);
          }
          case  LAYOUT_ITEMMENUCHARA: {
            if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 181).equals(tag)) {
              throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 40, new StringBuilder(), tag));
            }
            return new IconNameDescItemBinding(mapper, view);
          }
          case  LAYOUT_ITEMMENUHEADER: {
            if(!StringDecoder.decrypt(new byte[]{}, 10).equals(tag)) {
              throw new IllegalArgumentException(StringHelper.buildMismatchMessageAlt(new byte[]{}, 72, new StringBuilder(), tag));
            }
            return new ItemCardSecondBinding(mapper, view);
          }
          case  LAYOUT_ITEMMENUHOME: {
            if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 25).equals(tag)) {
              throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 227, new StringBuilder(), tag));
            }
            return new ItemCardBinding(mapper, view);
          }
          case  LAYOUT_ITEMMENUHOMEPLUS: {
            if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 25).equals(tag)) {
              throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 5, new StringBuilder(), tag));
            }
            return new NameDescItemBinding(mapper, view);
          }
          case  LAYOUT_ITEMTVSEARCHAD: {
            if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 89).equals(tag)) {
              throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 128, new StringBuilder(), tag));
            }
            return new ItemTvAdBinding(mapper, view);
          }
        }
      }
      // Reached only when the tag is null, since every code from 1 to 7 has a case that either
      // returns or throws.
      throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 179));
    }
    // An unregistered layout returns null here instead of throwing.
    return null;
  }

  /**
   * Looks up the layout id for a tag string. The first lookup initialises LayoutIdLookup, which
   * runs its static block and fills the map.
   */
  @Override
  public int oOoOo0(String key) {
    // A null key returns 0 before the map is touched, so it never triggers the nested class's
    // initialisation.
    if(key == null) return 0;
    Integer tmpVal = LayoutIdLookup.tagCodes.get(key);
    // A missing key gives null, which becomes 0, the same not-found value the code table uses;
    // this also avoids unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * HashMap(7) gets a table of 8 with the default load factor of 0.75. The seventh put therefore
     * passes the threshold of 6 and causes one resize.
     */
    public static final HashMap<String, Integer> tagCodes = new HashMap<String, Integer>(7);

    static {
      // Keys are decoded once, during class initialisation. Two keys that decode to the same
      // string would keep only the later layout id.
      tagCodes.put(StringDecoder.decrypt(new byte[]{}, 230), AdPoolManager.cleanup_fragment_home);
      tagCodes.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 111), AdPoolManager.cleanup_fragment_home_header);
      tagCodes.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 161), AdPoolManager.cleanup_item_menu_chara);
      tagCodes.put(StringDecoder.decrypt(new byte[]{}, 222), AdPoolManager.cleanup_item_menu_header);
      tagCodes.put(StringDecoder.decrypt(new byte[]{}, 42), AdPoolManager.cleanup_item_menu_home);
      tagCodes.put(StringDecoder.decrypt(new byte[]{}, 26), AdPoolManager.cleanup_item_menu_home_plus);
      tagCodes.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 186), AdPoolManager.wifi_item_menu_title);
    }
  }
}
