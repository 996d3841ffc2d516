// Stand-in for the picker library's time-select listener (com.bigkoo.pickerview), which no
// registry here serves, under the name the app's callers import. Told the date picked on confirm.
package app.picker.builder.listener;

import android.view.View;

import java.util.Date;

public interface OnDateSelectedListener {
    void onTimeSelect(Date date, View v);
}
