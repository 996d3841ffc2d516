/*
 * Holds a public list of StreamItem, null until assigned.
 */
package app.media.predict;

import java.util.ArrayList;

public class StreamList {
    public ArrayList<StreamItem> data;
}
