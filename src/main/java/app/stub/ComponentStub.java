/*
 * Declares an empty subclass that inherits everything from ComponentBase unchanged.
 */
package app.stub;

import app.component.ComponentBase;

public class ComponentStub extends ComponentBase {
}
