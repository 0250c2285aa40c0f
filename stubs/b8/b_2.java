// Stand-in for the consent SDK's form-dismissed listener.
package b8;

public interface b_2 {
    void a(e formError);
}
