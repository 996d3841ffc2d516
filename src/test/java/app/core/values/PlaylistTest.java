package app.core.values;

import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;

import org.junit.Test;

public class PlaylistTest {

    /** Playlists of different owners, with the same duration and tiles, are not equal. */
    @Test
    public void playlistsOfDifferentOwnersDiffer() {
        Playlist a = new Playlist(new KeyValuePair("a", "1"), 5L, new ArrayList<>());
        Playlist b = new Playlist(new KeyValuePair("b", "2"), 5L, new ArrayList<>());
        assertNotEquals(a, b);
    }
}
