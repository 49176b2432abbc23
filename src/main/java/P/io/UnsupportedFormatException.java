package P.io;

import java.io.IOException;

/**
 * A stream holds a format version that the reader does not know.
 */
public class UnsupportedFormatException extends IOException {
}
