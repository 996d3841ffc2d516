/*
 * Abstract base holding final references to the picture preview views that callers use directly:
 * the title and page count labels, the save label, an item container, two image buttons and the
 * list. The constructor passes the binder, root view and local field count to the superclass
 * before assigning the fields, so each reference is set once per binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class PicPreviewBindingBase extends o0Ooo0O_2 {

	public final AppCompatTextView titleTv;
	public final LinearLayout itemsList;
	public final AppCompatImageButton backButton;
	public final AppCompatImageButton nextButton;
	public final RecyclerView recyclerView;
	public final AppCompatTextView pageCountTv;
	public final AppCompatTextView saveTv;

	public PicPreviewBindingBase(Object binder, View root, int localFieldCount
			, AppCompatButton bigButton, AppCompatButton smallButton, AppCompatTextView saveTv
			, LinearLayout itemsList, AppCompatImageButton backButton, AppCompatImageButton nextButton
			, RecyclerView recyclerView, AppCompatSeekBar seekBar, AppCompatTextView titleTv, AppCompatTextView pageCountTv
	) {
		super(binder, root, localFieldCount);
		this.titleTv = titleTv;
		this.itemsList = itemsList;
		this.backButton = backButton;
		this.nextButton = nextButton;
		this.recyclerView = recyclerView;
		this.pageCountTv = pageCountTv;
		this.saveTv = saveTv;
	}

}
