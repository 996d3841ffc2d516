// Stands in for androidx.appcompat.app.AppCompatDialog under the name the shrunk build of the app gives it.
package o00oOo00.oOOOO.o00oOo00;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class ooO0o00o_2 extends AppCompatDialog {
    public ooO0o00o_2(Context context, int theme) {
        super(context, theme);
    }
}
