package shared.notify.databinding;

/** The notification content that an ad request carries; empty until the request's notice is set. */
public class BaseNotifyContentBinding {
    public String title;
    public String content;
}
