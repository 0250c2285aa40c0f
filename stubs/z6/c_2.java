// Stand-in for the Tasks API's OnCompleteListener.
package z6;

public interface c_2 {
    void a(q_2 task);
}
