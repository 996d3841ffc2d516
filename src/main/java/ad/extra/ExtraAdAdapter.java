/*
 * Empty subclass: all behaviour is inherited from BindingActivity.
 */
package ad.extra;

import app.ui.base.BindingActivity;

public class ExtraAdAdapter   extends BindingActivity {
}
