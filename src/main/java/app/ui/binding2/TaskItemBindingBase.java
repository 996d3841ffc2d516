/*
 * Abstract base for a task row binding that keeps final references to its auto-sizing text view,
 * state icon and progress bar. These are set once after the superclass receives the binder, root
 * view and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import app.ui.text2.AutoSizeTextView;

public abstract class TaskItemBindingBase extends o0Ooo0O_2 {

	public final AutoSizeTextView taskStateModel;
	public final ImageView taskStateIv;
	public final ProgressBar taskStatePb;

	public TaskItemBindingBase(Object binder, View root, int localFieldCount
			, AutoSizeTextView taskStateModel, ImageView taskStateIv, ProgressBar taskStatePb) {
		super(binder, root, localFieldCount);
		this.taskStateModel = taskStateModel;
		this.taskStateIv = taskStateIv;
		this.taskStatePb = taskStatePb;
	}
}
