/*
 * Builds an AdapterItem for a given type object.
 */
package app.draw.share.adapter;

public interface ItemFactory {

    AdapterItem createItem(Object type);
}
