package app.dp.core.common.ui.news;

import ui.adapter.ItemListAdapter;

/** The news channel's types; TabMarker marks the selection of a news tab's item list. */
public final class ChannelType {
    private ChannelType() {
    }

    /** The selection that a news tab sets on its ItemListAdapter: its item clicks are logged. */
    public interface TabMarker extends ItemListAdapter.ItemMarker {
    }
}
