/*
 * Holds one static integer state that starts at -1.
 */
package sdk.report.kafka;

public class ReportState {
    public static int state = -1;
}
