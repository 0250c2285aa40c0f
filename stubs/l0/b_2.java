// Stand-in for the profile installer's diagnostics callback (diagnostic, result).
package l0;

public interface b_2 {
    void l();

    void m(int resultCode, Object data);
}
