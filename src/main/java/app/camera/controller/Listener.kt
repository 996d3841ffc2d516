/*
 * Declares an empty interface, the type MediaController.setListener takes as its callback.
 */
package app.camera.controller

interface Listener
