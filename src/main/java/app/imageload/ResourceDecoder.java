/*
 * handles reports whether a source can be decoded under the given Options; decode builds a
 * DecodedResource for the requested width and height or throws IOException.
 */
package app.imageload;

import java.io.IOException;

import resources.DecodedResource;

public interface ResourceDecoder {

    boolean handles(Object source, Options options);

    DecodedResource decode(
            Object source, int width, int height, Options options)
            throws IOException;

}
