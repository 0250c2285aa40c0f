// Stand-in for Glide's decoded Resource handle.
package resources;

public interface DecodedResource {
}
