/*
 * Registry-held component whose list holds the event names to block, filled by BlackEventFetcher.
 */
package sdk.report.kafka;

import app.registry.ComponentRegistry;

import java.util.ArrayList;

public class EventBlacklist extends ComponentRegistry {
    public ArrayList<String> blacklist = new ArrayList<>();
}
