/*
 * FileDecodeCallback that can also report an orientation from Options.
 */
package app.imageload;

public interface OrientationParser extends FileDecodeCallback {
    int getOrientation(Options options);
}
