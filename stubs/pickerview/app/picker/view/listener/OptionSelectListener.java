// Stand-in for the picker library's options-select listener (com.bigkoo.pickerview), which no
// registry here serves, under the name the app's callers import. Told the indices picked on confirm.
package app.picker.view.listener;

import android.view.View;

public interface OptionSelectListener {
    void onOptionSelected(int option1, int option2, int option3, View view);
}
