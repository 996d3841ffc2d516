package ad.extra;

import app.binding.BindingActivity;

/**
 * Empty subclass whose behaviour comes entirely from BindingActivity.
 */
public class ExtraAdAdapter   extends BindingActivity {
}
