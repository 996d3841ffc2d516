/*
 * Click handler that saves the search input's current text as the hot widget's label, asks
 * HotWidgetManager to update the widget, and closes the input activity. The label is set before
 * update so the update sees the new text.
 */
package app.hotnews.viewmodel;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.news.widget.hot.HotWidgetManager;
import app.ui.binding2.SearchBarBaseBinding;
import runtime.core.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class WidgetSaveClickListener implements View.OnClickListener {

    public final HotInputActivity activity;

    public WidgetSaveClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int i = HotInputActivity.defaultIndex;
        Preconditions.checkNotNullParameter(hotInputActivity, StringDecoder.decode(new byte[]{}, 254));
        // Whatever the field holds, an empty string included, becomes the label.
        String text = ((SearchBarBaseBinding) hotInputActivity.getBinding()).searchInput.getText().toString();
        HotWidgetProvider.Companion.setLabel(text);
        HotWidgetManager.INSTANCE.update();
        // The activity always finishes here, unlike the search paths, which close only when
        // submitSearch succeeds.
        hotInputActivity.finish();
    }
}
