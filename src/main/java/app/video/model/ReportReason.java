/*
 * Pairs a numeric id with its reason text, both set by the constructor.
 */
package app.video.model;

public class ReportReason {
    public int id;
    public String reason;

    public ReportReason(int id, String reason) {
        this.id = id;
        this.reason = reason;
    }
}
