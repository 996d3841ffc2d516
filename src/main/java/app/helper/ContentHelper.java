/*
 * Declares an empty subclass that inherits everything from BindingActivity unchanged.
 */
package app.helper;

import app.ui.base.BindingActivity;

public class ContentHelper extends BindingActivity {
}
