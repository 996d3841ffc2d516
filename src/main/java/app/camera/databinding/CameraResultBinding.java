/*
 * Binds a camera result layout. Thirteen mapped views plus the root are found in one mapBindings
 * pass and handed to the superclass in its own parameter order, not slot order. A dirty flag
 * guarded by the binding's monitor is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; no data is bound, so clearing it is all a rebind does.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.R;

public class CameraResultBinding extends BaseDialogBinding {

	public static final SparseIntArray viewIdToIndex;// 视图ID映射
	static {
		viewIdToIndex = new SparseIntArray();// 引用ID映射
		viewIdToIndex.put(R.id.cameraResultIv, 1);// 结果视图
		viewIdToIndex.put(R.id.cameraResultBackIv,2);// 返回图标
		viewIdToIndex.put(R.id.cameraResultFunctionTv, 3);// 功能按钮
		viewIdToIndex.put(R.id.cameraResultRightIv, 4);// 右侧
		viewIdToIndex.put(R.id.cameraResultTipsTitle, 5);// 提示标题
		viewIdToIndex.put(R.id.cameraResultTipsSubTitle, 6);// 提示副标题
		viewIdToIndex.put(R.id.cameraResultLookVideoBtn, 7);// 观看视频按钮
		viewIdToIndex.put(R.id.cameraResultTipsGroup, 8);// 提示组
		viewIdToIndex.put(R.id.cameraResultList, 9);// 结果列表
		viewIdToIndex.put(R.id.cameraResultSaveBtn, 10);// 保存按钮
		viewIdToIndex.put(R.id.cameraResultShareBtn, 11);// 分享按钮
		viewIdToIndex.put(R.id.cameraResultBtnGroup, 12);// 按钮组
		viewIdToIndex.put(R.id.cameraResultAd, 13);// 广告视图
	}

	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;// 脏数据标记
	public CameraResultBinding(DataBindingComponent bindingComponent, View root) {
		// 14 slots: 0 for the root and 1 to 13 from the table; e.g. cameraResultAd maps to 13, the
		// last slot, and is passed first to the superclass as a FrameLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root,14, null, viewIdToIndex));
	}

	// 视图只映射一次
	private CameraResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,0,
				(FrameLayout) bindings[13],// 广告视图
				(AppCompatImageButton) bindings[2],// 返回图标
				(Group) bindings[12],// 按钮组
				(TextView) bindings[3],// 功能按钮
				(AppCompatImageView) bindings[1],// 结果视图
				(RecyclerView) bindings[9],// 结果列表
				(AppCompatButton) bindings[7],// 观看视频按钮
				(AppCompatImageView) bindings[4],// 右侧
				(AppCompatButton) bindings[10],// 保存按钮
				(AppCompatButton) bindings[11],// 分享按钮
				(Group) bindings[8],// 提示组
				(AppCompatTextView) bindings[6],// 提示副标题
				(AppCompatTextView) bindings[5]);// 提示标题
		this.rootLayout = (ConstraintLayout) bindings[0];// 根布局
		// The tag mapBindings used to find the root is not needed once the views are mapped, so it
		// is cleared.
		this.rootLayout.setTag(null);// 根布局标签
		// Storing the binding under the dataBinding id lets DataBindingUtil.getBinding(root)
		// return this instance.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);// 根视图标签
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value, the initial -1 or the 1 from invalidateAll, counts as pending.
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

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// executePendingBindings skips executeBindings while hasPendingBindings is false, so
			// the flag must be set before requestRebind.
			dirtyFlags = 1L;
		}
		requestRebind();// 重新绑定
	}

	@Override// 处理数据变化
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never requests a rebind.
		return false;
	}

}
