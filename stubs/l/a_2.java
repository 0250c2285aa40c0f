// Stand-in for appcompat's ActionMode: a() finishes the mode.
package l;

public abstract class a_2 {
    public abstract void a();
}
