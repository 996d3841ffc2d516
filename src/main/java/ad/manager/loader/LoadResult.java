package ad.manager.loader;

/** How an ad open ended, as AdManager2 hands it to its param callbacks. */
public enum LoadResult {
    SUCCESS,
    FAIL
}
