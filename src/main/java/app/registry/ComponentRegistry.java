/*
 * Keeps one lazily created object per subclass in a static map. The object is created reflectively
 * through the subclass's no-argument constructor on the first request.
 */
package app.registry;

import java.util.HashMap;
import java.util.Map;

public abstract class ComponentRegistry {

    /**
     * Synchronized on the class, so concurrent first calls for the same subclass create only one
     * object. Callers cast the result to their subclass.
     */
    public static synchronized <E extends ComponentRegistry> ComponentRegistry getInstance(Class<E> class2) {
        ComponentRegistry instance2 = null;
        if (Instances.instances.containsKey(class2)) {
            return Instances.instances.get(class2);
        } else {
            try {
                instance2 = class2.newInstance();
                Instances.instances.put(class2, instance2);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e2) {
                e2.printStackTrace();
            }

            return instance2;
        }
    }

    public static final class Instances {
        public static Map<Class<? extends ComponentRegistry>, ComponentRegistry> instances = new HashMap<>();
    }

}
