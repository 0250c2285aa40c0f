// Stand-in for a factory that creates a new object on each call.
package content;

public interface ContentLoader {
    Object create();
}
