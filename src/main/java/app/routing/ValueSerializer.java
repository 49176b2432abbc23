/*
 * Declares how a value tied to a model element is written to and read from object streams, and how
 * it is resolved from a source element onto a target element.
 */
package app.routing;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface ValueSerializer {
	void writeValue(ModelElement model, Object value, ObjectOutputStream out)
		throws IOException;
	Object readValue(ModelElement model, ObjectInputStream in)
		throws IOException;
	Object resolveValue(ModelElement source, Object value, ModelElement target);
}
