/*
 * Empty marker interface; SdkApi.getSdkHandle returns an instance or null.
 */
package app.core.api

interface SdkHandle
