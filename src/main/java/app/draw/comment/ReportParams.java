/*
 * Holds a report's name, category and extras, plus a reported flag that starts false and is not
 * changed by setParams.
 */
package app.draw.comment;

import java.util.Map;

public class ReportParams {
    public String name;
    public String category;
    public Map<String, Object> extras;
    public boolean reported = false;

    public void setParams(String name, String category, Map<String, Object> extras) {
        this.name = name;
        this.category = category;
        this.extras = extras;
    }
}
