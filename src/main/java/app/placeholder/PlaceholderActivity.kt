/*
 * Declares a ContainerActivity subclass that adds no members of its own.
 */
package app.placeholder

import app.container.ContainerActivity

class PlaceholderActivity : ContainerActivity()
