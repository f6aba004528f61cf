/*
 * Holds one shared ExecutorConfig built from 15 and ThreadFactoryHolder's factory.
 */
package unnamed;

public abstract class SharedPoolHolder {

    public static final ExecutorConfig POOL = new ExecutorConfig(15,
            ThreadFactoryHolder.THREAD_FACTORY);
}
