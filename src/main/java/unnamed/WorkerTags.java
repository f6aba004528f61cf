/*
 * Holds the log tag that TagFactory.create builds from "WorkerFactory", created once when the
 * class is loaded.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = TagFactory.create("WorkerFactory");
}
