package ad.loader.core.defaults.data;

/** The data of an ad result that the feed's click and show callbacks receive: the ad request. */
public interface AdPayload {
}
