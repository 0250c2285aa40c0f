// Stand-in for an injection Provider: get() gives the value.
package w4;

public interface b_2 {
    Object get();
}
