package app.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.holder.databinding.CleanupFragmentTencentCleanBindingImpl;
import app.cleanup.holder.databinding.CleanupTencentCleanHeaderBindingImpl;
import app.cleanup.holder.databinding.CleanupTxJunkContainerBindingImpl;
import app.cleanup.holder.databinding.CleanupTxReconmendBindingImpl;
import app.detail.databinding.DetailBindingImpl;
import app.detail.databinding.DetailDescBinding;
import app.detail.databinding.ItemMenuApkBindingImpl;
import app.detail.databinding.ItemMenuIconBindingImpl;
import app.detail.databinding.MineBindingImpl;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the cleanup layouts: the junk scan section and header, the WeChat/QQ clean page with its recommendations, and the mine pages. */
public class CleanupLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.cleanup_tx_junk_container && "layout/cleanup_tx_junk_container_0".equals(tag)) {
            return new CleanupTxJunkContainerBindingImpl(component, view);
        }
        if (layoutId == R.layout.cleanup_tencent_clean_header && "layout/cleanup_tencent_clean_header_0".equals(tag)) {
            return new CleanupTencentCleanHeaderBindingImpl(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_tencent_clean && "layout/cleanup_fragment_tencent_clean_0".equals(tag)) {
            return new CleanupFragmentTencentCleanBindingImpl(component, view);
        }
        if (layoutId == R.layout.cleanup_tx_reconmend && "layout/cleanup_tx_reconmend_0".equals(tag)) {
            return new CleanupTxReconmendBindingImpl(component, view);
        }
        if (layoutId == R.layout.mine_fragment_mine_detail && "layout/mine_fragment_mine_detail_0".equals(tag)) {
            return new DetailBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.mine_item_menu_detail && "layout/mine_item_menu_detail_0".equals(tag)) {
            return new DetailDescBinding(component, view);
        }
        if (layoutId == R.layout.mine_fragment_mine && "layout/mine_fragment_mine_0".equals(tag)) {
            return new MineBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.mine_item_menu && "layout/mine_item_menu_0".equals(tag)) {
            return new ItemMenuIconBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.mine_item_menu_apk && "layout/mine_item_menu_apk_0".equals(tag)) {
            return new ItemMenuApkBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/cleanup_tx_junk_container_0".equals(tag)) return R.layout.cleanup_tx_junk_container;
        if ("layout/cleanup_tencent_clean_header_0".equals(tag)) return R.layout.cleanup_tencent_clean_header;
        if ("layout/cleanup_fragment_tencent_clean_0".equals(tag)) return R.layout.cleanup_fragment_tencent_clean;
        if ("layout/cleanup_tx_reconmend_0".equals(tag)) return R.layout.cleanup_tx_reconmend;
        if ("layout/mine_fragment_mine_detail_0".equals(tag)) return R.layout.mine_fragment_mine_detail;
        if ("layout/mine_item_menu_detail_0".equals(tag)) return R.layout.mine_item_menu_detail;
        if ("layout/mine_fragment_mine_0".equals(tag)) return R.layout.mine_fragment_mine;
        if ("layout/mine_item_menu_0".equals(tag)) return R.layout.mine_item_menu;
        if ("layout/mine_item_menu_apk_0".equals(tag)) return R.layout.mine_item_menu_apk;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
