package ad.kuaishou.agent;

/** The Kuaishou adapter's msg-model agent: the adapter makes one at init and calls nothing on it. */
public class AdPlaceholder {
}
