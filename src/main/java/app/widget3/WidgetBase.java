/*
 * Subclasses KeepAliveService without adding members, so it behaves exactly as that service does.
 */
package app.widget3;

import flexbox.service.KeepAliveService;

public class WidgetBase extends KeepAliveService {
}
