/*
 * Single-method interface that looks up a ResourceFactory by name.
 */
package unnamed;

public interface FactoryProvider {

    ResourceFactory getFactory(String name);
}
