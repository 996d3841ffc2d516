// Stand-in for the picker library's custom-layout listener (com.bigkoo.pickerview), which no
// registry here serves, under the name the app's callers import. Given the inflated custom
// layout once, to wire its own buttons.
package app.picker.builder.listener;

import android.view.View;

public interface AdListener {
    void bind(View view);
}
