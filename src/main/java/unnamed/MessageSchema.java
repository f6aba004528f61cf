/*
 * Per-type message operations as one set: writing to a Writer with options, reading from a Reader,
 * computing size, comparing, merging, making immutable, checking initialization and creating
 * instances.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {

    void writeTo(Object message, Writer writer, WriterOptions registry) throws IOException;

    void readFrom(Object message, Reader reader);

    int computeSize(SchemaMessage message);

    boolean equalsMessage(SchemaMessage first, SchemaMessage second);

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    SchemaMessage newInstance();

    int getSerializedSize(SchemaMessage defaultInstance);
}
