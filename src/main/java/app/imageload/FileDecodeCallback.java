/*
 * Contract that takes a data object, a File and Options and answers with a boolean.
 */
package app.imageload;

import java.io.File;

public interface FileDecodeCallback {
    boolean decode(Object data, File file, Options options);
}
