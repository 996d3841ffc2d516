/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.model.city;

public class CityPlaceholder {

}
