/*
 * Takes the text typed in HotInputActivity, stores it as StatusWidgetProvider's companion value,
 * asks AppWidgetHelper to update, and then closes the activity.
 */
package app.news.hot;

import android.view.View;

import app.news.databinding.EditItemBaseBinding;
import app.news.hotinput.HotInputActivity;
import app.widget.provider.StatusWidgetProvider;
import app.appwidget.AppWidgetHelper;

public final class SaveClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        String text = ((EditItemBaseBinding) activity.getBinding()).inputText.getText().toString();
        // The text is stored even when empty, and unlike the finish and search listeners, no
        // canFinish check runs before closing.
        StatusWidgetProvider.Companion.setValue(text);
        AppWidgetHelper.INSTANCE.update();
        activity.finish();
    }

    public SaveClickListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
