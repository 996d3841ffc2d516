/*
 * Supplies a data binding mapper whose two view lookups always return null and throw only when
 * tagCounts marks the layout and the root view has no tag; it also returns three other mappers and
 * maps string tags to layout ids.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.binding.BindingMapper;
import app.crypto.base64.StringDecoder;
import app.ui.strings.ActivityDataBinderMapper;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

/**
 * 数据绑定映射：本模块没有布局绑定，查找时只返回空值。
 */
public class AppDataBinderMapper extends oOoOo0 {
  /**
   * Keyed by layout id; SparseIntArray.get returns 0 for absent keys, so while this stays empty
   * neither lookup below throws.
   */
  public static final SparseIntArray tagCounts = new SparseIntArray(0);

  @Override
  public List<oOoOo0> oO0OOOO0() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<oOoOo0> result = new ArrayList<oOoOo0>(3);
    result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
    result.add(new ActivityDataBinderMapper());
    result.add(new BindingMapper());
    return result;
  }

  @Override
  public o0Ooo0O_2 oO0oo0O(ooOO0 bindingComponent,
       View[] views, int layoutId) {
      // Only the first view's tag is checked; a null or empty views array returns null without
      // consulting tagCounts.
      if(null!=views && views.length!=0&&tagCounts.get(layoutId)>0&&null==views[0].getTag()){
          throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO( new byte[]{},87));
      }
    return null;
  }

  @Override
  public o0Ooo0O_2 oOOOO(ooOO0 bindingComponent,
      View view,int layoutId) {
    if(tagCounts.get(layoutId)>0&&null==view.getTag()){

        throw new RuntimeException(StringDecoder.Base64KeyDecoder.decryptBase64(new byte[]{},51));
    }
    return null;
  }

  @Override
  public int oOoOo0(String tag) {
      // A null tag gives 0, the same result as a tag missing from layoutIds.
      if(null==tag){
          return 0;
      }
      Integer integer=LayoutIdMap.layoutIds.get(tag);
      int i=0;
      if(null!=integer){
          i=integer;
      }
    return i;
  }

  /**
   * Holds the tag-to-layout-id entries read by oOoOo0(String); it starts empty.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

  }
}
