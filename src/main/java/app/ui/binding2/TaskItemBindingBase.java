package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import widget.text.TaskItemModel;

public abstract class TaskItemBindingBase extends o0Ooo0O_2 {

	public final TaskItemModel taskStateModel;
	public final ImageView taskStateIv;
	public final ProgressBar taskStatePb;

	public TaskItemBindingBase(Object binder, View root, int localFieldCount
			, TaskItemModel taskStateModel, ImageView taskStateIv, ProgressBar taskStatePb) {
		super(binder, root, localFieldCount);
		this.taskStateModel = taskStateModel;
		this.taskStateIv = taskStateIv;
		this.taskStatePb = taskStatePb;
	}
}
