/*
 * Declares an empty subclass that inherits everything from ServiceBase unchanged.
 */
package app.adapter2;

import app.launch.ServiceBase;

public class ReportAdapter extends ServiceBase {
}
