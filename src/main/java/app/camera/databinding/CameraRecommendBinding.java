/*
 * Binds a camera-recommend layout. A static id-to-slot table drives one mapBindings pass, the
 * views found go to the superclass, and a dirty flag records whether executeBindings still has to
 * run. No variables or observables are bound, so a rebind only clears the flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.R;

public class CameraRecommendBinding extends ItemPanelBinding {

	/**
	 * Keys are view ids and values are slots in the array mapBindings returns; slot 0 is kept for
	 * the root, so the table starts at 1.
	 */
	public static final SparseIntArray viewIdToIndex;// 视图ID映射

	static {
		viewIdToIndex = new SparseIntArray();// 视图ID映射
		viewIdToIndex.put(R.id.camera_recommend_head_bg, 1);
		viewIdToIndex.put(R.id.camera_recommend_close, 2);
		viewIdToIndex.put(R.id.camera_recommend_text1_1, 3);
		viewIdToIndex.put(R.id.camera_recommend_text1_2, 4);
		viewIdToIndex.put(R.id.camera_recommend_text1_3, 5);
		viewIdToIndex.put(R.id.camera_recommend_text2, 6);
		viewIdToIndex.put(R.id.camera_recommend_text3, 7);
		viewIdToIndex.put(R.id.camera_recommend_ad_count, 8);
		viewIdToIndex.put(R.id.fenriZaList, 9);
	}

	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 (all bits set) so a new binding reports pending work; invalidateAll sets 1 and
	 * executeBindings sets 0.
	 */
	public long dirtyFlags = -1L;
	public CameraRecommendBinding(DataBindingComponent bindingComponent, View root) {
		// 10 slots cover the root at 0 plus nine mapped ids; e.g. camera_recommend_ad_count maps
		// to 8 and becomes the first superclass argument.
		this(bindingComponent, root, mapBindings(bindingComponent, root,10, null, viewIdToIndex));
	}

	// 视图只映射一次
	private CameraRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,0,
				(ImageView) bindings[8],// 广告计数
				(ImageView) bindings[2],// 关闭按钮
				(ImageView) bindings[1],// 背景
				(TextView) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(RecyclerView) bindings[9]);// 相机列表
		this.rootLayout = (ConstraintLayout) bindings[0];// 根布局
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override// 有未绑定数据
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override// 刷新视图
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
