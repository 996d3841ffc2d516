package app.sdk.dp.core.module.draw;

/**
 * Stand-in for the content SDK's comment manager (an outside content service that is not rebuilt here): the network
 * receiver asks it to refresh once the connection comes back. The first commit holds no comment store or request
 * for it to refresh, so refresh() has nothing to do.
 */
public class CommentManager {

    private static final CommentManager INSTANCE = new CommentManager();

    public static CommentManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
    }
}
