/*
 * Binds a layout holding a check box, a text view, two buttons and a table list to a FlagHolder
 * view model. A long of dirty bits records what changed: 1 for the view model's state flag
 * LiveData, 2 for a new view model and 4 for a full refresh. Setters and the LiveData observer set
 * bits and request a rebind; executeBindings takes and clears the bits under the lock, then
 * updates only the views those bits affect. The check box is two-way, since the flag drives its
 * checked state and checkedCallback writes user changes back, and the second button opens a
 * console fragment through ShowTablesClickHandler.
 */
package app.ui.binding4;

import app.crypto.base64.StringDecoder;
import app.props.console.FlagHolder;
import app.props.console.ToUnitFunction;
import app.props.console.WbVerConsoleFragment;
import feed.response.WebNavigator;
import app.ui.R;
import app.ui.click.ClickListener;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class TablesFragmentBinding extends ListLayoutBinding implements ClickListener.ClickTarget {

    /* 视图标签索引 */
    public static final SparseIntArray viewIndexes;

    static {
        // Views found by id rather than by binding tag get fixed slots in the bindings array; the
        // constructor casts slots 5, 6 and 7 to the list, the tables layout and the flow.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.list, 5);
        viewIndexes.put(R.id.tables, 6);
        viewIndexes.put(R.id.table_flows, 7);
    }

    /* 点击监听 */
    public ShowTablesClickHandler clickHandler;
    /**
     * Inverse half of the check box binding: CompoundButtonBindingAdapter calls it on each check
     * change, and it copies the new state into the view model's flag, doing nothing when the view
     * model or its flag is null.
     */
    public InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 读取复选框状态
            boolean checkValue = TablesFragmentBinding.this.checkBox.isChecked();
            // 检查状态标记对象
            FlagHolder viewModel = TablesFragmentBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel == null) ? (false) : (true);
            // 视图模型为空则忽略
            if (viewModelNotNull == false) {
                return;
            }
            // 查找状态变量
            MutableLiveData<Boolean> stateFlag = viewModelNotNull == false ? null : viewModel.getStateFlag();
            // 判断状态变量是否存在
            boolean stateFlagNotNull = stateFlag == null ? false : true;
            // 状态变量为空则忽略
            if (stateFlagNotNull == false) {
                return;
            }
            // 写入状态变量
            stateFlag.setValue(checkValue);
        }
    };
    /* 视图根布局 */
    public final ConstraintLayout rootLayout;
    // 修改事件变量
    public long lastRefreshMode = -1L;
    /* 点击事件 */
    public final View.OnClickListener listenerOne;
    public final View.OnClickListener listenerTwo;

    public TablesFragmentBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings collects 8 views: slot 0 is the root, slots 1 to 4 are the text view, check
        // box and two buttons, and slots 5 to 7 come from viewIndexes.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIndexes));
    }

    private TablesFragmentBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the state flag LiveData, is
        // registered in executeBindings.
        super(bindingComponent, rootView, 1, (CheckBox) bindings[2], (RecyclerView) bindings[5], (Button) bindings[3], (Flow) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[1], (Button) bindings[4]);
        /* 设置数据标记 */
        this.checkBox.setTag(null);
        // 给布局对象赋值
        this.rootLayout = (ConstraintLayout) bindings[0];
        // 处理绑定到根视图
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.textView.setTag(null);
        this.secondButton.setTag(null);
        // 设置布局数据绑定
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 设置点击事件
        this.listenerOne = new ClickListener(this, 1);
        // The ids 1 and 2 come back through ClickTarget, so this binding can tell the text view's
        // clicks from the first button's.
        this.listenerTwo = new ClickListener(this, 2);
        // 标记所有绑定为待执行
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change not yet applied to the views.
        synchronized (this) {
            // 检查是否存在等待绑定
            return this.lastRefreshMode != 0L ? true : false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a change that sets a bit after
        // this point schedules a later pass instead of being lost.
        synchronized (this) {
            // 读取最后一次刷新模式
            dirtyFlags = this.lastRefreshMode;
            // 重置最后一次标记
            this.lastRefreshMode = 0L;
        }
        // 检查模型数据
        FlagHolder viewModel = this.viewModel;
        // Despite its name, this tests the dirty bits, not the view model: any of bits 1, 2 or 4
        // means the flag value must be read again.
        boolean viewModelNotNull = (dirtyFlags & 7) != 0;

        // 临时变量
        ShowTablesClickHandler viewModelOnClickAndroidViewViewViewViewModel = null;
        LiveData<Boolean> viewModelStateFlag = null;
        boolean viewModelStateFlagGetValueViewModelGetStateFlag = false;

        // 检查是否需要刷新
        if (viewModelNotNull) {
            // 检测模型不为空
            if (viewModel != null) {
                // Re-registering field 0 each pass moves the observer to the current view model's
                // LiveData, so changes to it reach onFieldChange with localFieldId 0.
                viewModelStateFlag = viewModel.getStateFlag();
            }
            // 更新数据
            this.updateLiveDataRegistration(0, viewModelStateFlag);

            // 获取到数据
            viewModelStateFlagGetValueViewModelGetStateFlag = ViewDataBinding.safeUnbox(viewModelStateFlag != null ? viewModelStateFlag.getValue() : null);
            // 检查数据变化
            if ((dirtyFlags & 6) != 0) {
                // Only a new view model or a full refresh touches the handler. If the view model
                // is null here, the handler stays null and the second button's listener is cleared
                // below.
                if (viewModel != null) {
                    // 复用已有的点击处理器
                    viewModelOnClickAndroidViewViewViewViewModel = this.clickHandler;
                    if (viewModelOnClickAndroidViewViewViewViewModel == null) {
                        viewModelOnClickAndroidViewViewViewViewModel = new ShowTablesClickHandler();
                        // 缓存点击处理器
                        this.clickHandler = viewModelOnClickAndroidViewViewViewViewModel;
                    }
                    // The handler is cached and reused across passes; only its view model is
                    // replaced.
                    viewModelOnClickAndroidViewViewViewViewModel.viewModel = viewModel;
                }
            }
        }

        // 刷新界面
        if ((dirtyFlags & 7L) != 0L) {
            // 配置复选框状态
            if (this.checkBox.isChecked() != viewModelStateFlagGetValueViewModelGetStateFlag) {
                // Setting the box only when it differs stops a loop: setChecked would fire
                // checkedCallback, write the flag, mark bit 1 and rebind again.
                this.checkBox.setChecked(viewModelStateFlagGetValueViewModelGetStateFlag);
            }
        }

        // 数据绑定
        if ((dirtyFlags & 4L) != 0L) {
            // 配置复选监听
            CompoundButton checkboxCallbackViewCheckBox = this.checkBox;
            // 判断空对象
            if (this.checkedCallback == null) {
                // 不使用回调
                checkboxCallbackViewCheckBox.setOnCheckedChangeListener(null);
            } else {
                // Listeners are set only on a full refresh (bit 4), since they do not depend on
                // the view model; for example flags 2 after setViewModel skip this block.
                CompoundButtonBindingAdapter.setListeners(checkboxCallbackViewCheckBox, null, checkedCallback);
            }
            // 设置点击事件
            this.firstButton.setOnClickListener(this.listenerTwo);
            this.textView.setOnClickListener(this.listenerOne);
        }

        // 界面处理
        if (((dirtyFlags & 6L) != 0L)) {
            // 设置点击处理器
            this.secondButton.setOnClickListener(viewModelOnClickAndroidViewViewViewViewModel);
        }
    }

    // 标记全部绑定需要刷新
    @Override
    public void invalidateAll() {
        // Assigning 4 rather than OR-ing is enough, because 4 passes every mask used in
        // executeBindings (7, 6 and 4), so all views are refreshed.
        synchronized (this) {
            // 标记全部待绑定
            lastRefreshMode = 4;
        }
        // 请求重新绑定
        requestRebind();
    }

    // 设置值改变回调
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 判断类型
        switch (localFieldId) {
            // Field 0 is the only observed field; any other id reports no change and triggers no
            // rebind.
            case 0:
                // 状态变量发生变化
                return onChangeViewModelStateFlag((MutableLiveData<Boolean>) object,
                        fieldId);
        }
        // 没有发生变化
        return false;
    }

    private boolean onChangeViewModelStateFlag(MutableLiveData<Boolean> ViewModelStateFlag,
                                               int fieldId) {
        // 处理条件分发
        if (fieldId == 0) {
            // Only bit 1 is set, so the next pass refreshes the check box alone; for example flags
            // 1 fail the masks 6 and 4.
            synchronized (this) {
                // 存在变化
                lastRefreshMode |= 1;
            }
            // 发生变化
            return true;
        }
        // 没有变化
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is the binding's one variable, under the id that setViewModel notifies (15).
        if (variableId == 15) {
            setViewModel((FlagHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FlagHolder viewModel) {
        // 替换模型数据
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the flag and rebuild the handler but leaves the
            // listeners from the full refresh in place.
            lastRefreshMode |= 2;
        }

        // 通知回调处理器
        notifyPropertyChanged(15);
        // The rebind is requested after the property notification, so the views are updated with
        // the new model on the next pass.
        requestRebind();
    }

    // 点击响应处理
    public static class ShowTablesClickHandler implements View.OnClickListener {
        /* 状态标记处理对象 */
        public FlagHolder viewModel;

        /* 设置点击监听 */
        @Override
        public void onClick(View view) {
            // A click before a view model has been bound fails here with a NullPointerException.
            Objects.requireNonNull(viewModel);
            Context context = view.getContext();
            // 查找宿主 Activity
            FragmentActivity activity = WebNavigator.INSTANCE.findActivity(context);
            // When the view's context cannot be traced to a FragmentActivity, the click does
            // nothing.
            if (activity != null) {
                WbVerConsoleFragment.Companion companion = WbVerConsoleFragment.Companion;
                Bundle bundle = new Bundle();
                WbVerConsoleFragment fragment = new WbVerConsoleFragment();
                fragment.setArguments(bundle);
                // The fragment is shown on the activity's support fragment manager under a decoded
                // tag, and ToUnitFunction receives each emitted result and discards it.
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // 显示片段并处理返回结果
                fragment.observe(supportFragmentManager, StringDecoder.decode(new byte[]{}, 81))
                        .subscribe(ToUnitFunction.INSTANCE::invoke);
            }
        }
    }
}
