/*
 * Resolves this module's six layouts to their generated ViewDataBinding classes. The static
 * layoutIds table turns a layout resource ID into a local index from 1 to 6, and the single-view
 * getDataBinder switches on that index to build the matching binding once the root view's tag
 * equals the expected string. getLayoutId does the reverse lookup, from a tag string to a layout
 * ID, through LayoutIdLookup's map. collectDependencies returns seventeen further mappers for
 * layouts this class does not know. Both tables are filled by static initializers, so callers need
 * no set-up call before any method.
 */
package app.mine.databinding;

import app.auth.cache.BaseLayoutDataBinderMapper;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.lib.data.binding.DataLayerBinderMapper;
import app.lib.res.binding.ResBinderMapper;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.list.binding.ListMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.module.common.CommonBinderMapper;
import app.base.ext.ViewTagRegistry;
import app.lifecycle2.ViewBinderProvider;
import app.module.mapper.FeatureBinderMapper;
import app.detail.databinding.DetailBindingImpl;
import app.detail.databinding.DetailDescBinding;
import app.detail.databinding.HeaderToolbarBinding;
import app.detail.databinding.ItemMenuApkBindingImpl;
import app.detail.databinding.ItemMenuIconBindingImpl;
import app.detail.databinding.MineBindingImpl;
import app.ui.tag.DefaultViewBinder;
import app.ui.strings.ActivityDataBinderMapper;
import app.ui.common.widget.binding.BindingMapper;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.concat.BuilderStringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

public class MineDataBinderMapper extends DataBinderMapper {


    // 各布局对应的内部索引，供 switch 分支使用
    private static final int LAYOUT_mine_fragment_mine = 1;
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the
     * getDataBinder methods read 0 as "not one of these layouts". Every index must therefore stay
     * positive and distinct.
     */
    private static final int LAYOUT_mine_fragment_mine_detail = 2;
    private static final int LAYOUT_mine_include_header = 3;
    private static final int LAYOUT_mine_item_menu = 4;
    private static final int LAYOUT_mine_item_menu_apk = 5;
    private static final int LAYOUT_mine_item_menu_detail = 6;

    // 存储布局 ID 与对应内部索引的对应关系
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // 初始化映射表，布局 ID -> 内部索引
        layoutIds.put(ResourceIds2.mine_fragment_mine, LAYOUT_mine_fragment_mine);
        // Each layout ID must be unique, because a repeated key would overwrite an earlier entry
        // and that layout's index would be lost. The capacity of 6 matches the six puts.
        layoutIds.put(ResourceIds2.mine_fragment_mine_detail, LAYOUT_mine_fragment_mine_detail);
        layoutIds.put(ResourceIds2.mine_include_header, LAYOUT_mine_include_header);
        layoutIds.put(ResourceIds2.mine_item_menu, LAYOUT_mine_item_menu);
        layoutIds.put(ResourceIds2.mine_item_menu_apk, LAYOUT_mine_item_menu_apk);
        layoutIds.put(ResourceIds2.mine_item_menu_detail, LAYOUT_mine_item_menu_detail);
    }


    /**
     * A new list is built on each call, so callers may change the returned list without affecting
     * later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the seventeen add calls below. Adding or removing a mapper
        // means adjusting it to avoid a resize.
        ArrayList<DataBinderMapper> result = new ArrayList<>(17);


             // The first entry is the androidx base-adapters mapper, and the rest follow in a
             // fixed order. The list is consulted in that order when a layout is not resolved
             // here.
             result.add(new DataBinderMapperImpl());


             result.add(new ListMapper());


             result.add(new ActivityDataBinderMapper());


             result.add(new BindingMapper());


             result.add(new DefaultViewBinder());


             result.add(new LayoutDataBinderMapper());


             result.add(new BaseLayoutDataBinderMapper());


             result.add(new AdLayoutBinderMapper());


             result.add(new AdViewFactory());


             result.add(new ViewTagRegistry());

        
             result.add(new CommonBinderMapper());


             result.add(new ViewBinderProvider());


             result.add(new FeatureBinderMapper());


             result.add(new DataLayerBinderMapper());


             result.add(new ResBinderMapper());


             result.add(new LayoutTypeRegistry());


             result.add(new WebDataBinderMapper());

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {

        // 处理多个视图的绑定逻辑
        if (views == null || views.length == 0) {
            // A null or empty array yields null before any table lookup, so views[0] is never read
            // out of range.
            return null;
        }

        // 根据 layoutId 查找对应的内部索引
        int childLayoutId = layoutIds.get(layoutId);
        // 如果找到了索引 (大于0)
        if (childLayoutId > 0) {
            // 获取第一个视图的 tag
            final Object tag = views[0].getTag();
            // For a known layout, an untagged first view raises a RuntimeException. For all other
            // inputs this overload reaches the null at the end, so it never builds a binding.
            if (tag == null) {
                // 如果 tag 为空，抛出异常
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 128));
            }
        }


        // Null is returned both for layout IDs outside layoutIds and for tagged views of known
        // layouts.
        return null;
    }

 
    @Override
 
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 处理单个视图的绑定逻辑

        // 根据 layoutId 查找对应的内部索引
        int localizedLayoutId = layoutIds.get(layoutId);
        // Any layout ID missing from layoutIds gives 0 here and skips straight to the null return.
        // Another mapper may then handle that ID.
        if (localizedLayoutId > 0) {
            // 获取视图 tag
            final Object tag = view.getTag();
            // 如果 tag 为空，抛出异常
            if (tag == null) {
                // The tag is checked for null before the switch, because every case below compares
                // against it.
                throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 127));
            }
            // 根据内部索引分支处理不同的视图绑定
            switch (localizedLayoutId) {
                case LAYOUT_mine_fragment_mine: {
                    // The comparison calls equals on the expected string rather than on the tag. A
                    // tag of any other type therefore simply fails to match and raises the
                    // IllegalArgumentException, whose message is built with the tag.
                    if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 123).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.StringHelper.formatMismatch(new byte[]{}, 145, new StringBuilder(), tag));
                    }
                    // For example, ResourceIds2.mine_fragment_mine maps to index 1, which lands
                    // here. A view tagged with the expected string then gets a MineBindingImpl.
                    return new MineBindingImpl(bindingComponent, view);
                }
                case LAYOUT_mine_fragment_mine_detail: {
                    if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 49).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.StringHelper.formatMismatchAlt(new byte[]{}, 2, new StringBuilder(), tag));
                    }
                    // Index 2 (mine_fragment_mine_detail) builds DetailBindingImpl.
                    return new DetailBindingImpl(bindingComponent, view);
                }
                case LAYOUT_mine_include_header: {
                    if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 192).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.StringHelper.formatMismatchAlt(new byte[]{}, 81, new StringBuilder(), tag));
                    }
                    // Index 3 (mine_include_header) builds HeaderToolbarBinding.
                    return new HeaderToolbarBinding(bindingComponent, view);
                }
                case LAYOUT_mine_item_menu: {
                    if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 19).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.StringHelper.formatMismatch(new byte[]{}, 151, new StringBuilder(), tag));
                    }
                    // For example, ResourceIds2.mine_item_menu maps to 4, so a matching tag yields
                    // ItemMenuIconBindingImpl.
                    return new ItemMenuIconBindingImpl(bindingComponent, view);
                }
                case LAYOUT_mine_item_menu_apk: {
                    if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 122).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.StringHelper.formatMismatchAlt(new byte[]{}, 248, new StringBuilder(), tag));
                    }
                    // Index 5 (mine_item_menu_apk) builds ItemMenuApkBindingImpl.
                    return new ItemMenuApkBindingImpl(bindingComponent, view);
                }
                case LAYOUT_mine_item_menu_detail: {
                    if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 175).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.StringHelper.formatMismatch(new byte[]{}, 190, new StringBuilder(), tag));
                    }
                    // Index 6 (mine_item_menu_detail) builds DetailDescBinding.
                    return new DetailDescBinding(bindingComponent, view);
                }
            }
        }


        // This point is reached only for IDs with no positive index, since every switch case
        // either returns or throws.
        return null;
    }

 
    @Override
    public int getLayoutId(String tag) {
        // 根据布局名称 (tag) 获取对应的布局 ID
        if (tag == null) {
            // A null name is answered with 0, the same value as an unknown name, before the
            // HashMap is consulted.
            return 0;
        }
        // 从预先构建的 Map 中查找，返回布局 ID，找不到则返回 0
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        // The null check keeps unboxing from throwing when the name is absent. A missing name
        // therefore yields 0, which is never a valid layout index here.
        return tmpVal == null ? 0 : tmpVal;
    }


 
    // 内部辅助类，持有布局名称到布局 ID 的映射表
    public static class LayoutIdLookup {
        // 布局名称 -> 布局 ID 的映射表
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(6);

        static {
            // 初始化映射表
            layoutIdsByName.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 142), ResourceIds2.mine_fragment_mine);
            // The map is held in a nested class, so Java builds it only when getLayoutId first
            // reads layoutIdsByName.
            layoutIdsByName.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 192), ResourceIds2.mine_fragment_mine_detail);
            layoutIdsByName.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 62), ResourceIds2.mine_include_header);
            layoutIdsByName.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 2), ResourceIds2.mine_item_menu);
            layoutIdsByName.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 240), ResourceIds2.mine_item_menu_apk);
            // The six name keys must be distinct, because a repeated key would overwrite an
            // earlier layout. getLayoutId would then return 0 for that layout's name.
            layoutIdsByName.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 77), ResourceIds2.mine_item_menu_detail);
        }
    }

}
