package common.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/** The city picker's page base: an AppCompat activity; the picker sets its own content and views. */
public class BaseActivity extends AppCompatActivity {
}
