/*
 * Summary whose min, max and avg are Wind objects carrying speed and direction.
 */
package weather.model

class WindSummary : Summary<Wind>()
