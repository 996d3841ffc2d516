/*
 * Declares an empty interface with no members in the weather API package.
 */
package app.weather.api

interface BaseWeatherApi
