/*
 * Holds one shared static instance, volatile so a write is seen across threads.
 */
package app.dp.news.tab;

public class InstanceHolder {

    public static volatile InstanceHolder instance;
}
