// Stand-in for the SharedPreferences migration's migrate lambda (copies every key).
package b1;

public final class i_2 {
    public i_2(int arity, Object continuation) {
    }
}
