// Stand-in for Glide's failure to read an image header.
package imaging;

public class HeaderReadException extends Exception {
}
