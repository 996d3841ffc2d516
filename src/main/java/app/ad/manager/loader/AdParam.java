package app.ad.manager.loader;

/** An ad request's parameters, named by their id ({@link ad.manager.loader.AdParam} is one). */
public interface AdParam {
    int getId();
}
