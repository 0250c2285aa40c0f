// Stand-in for constraintlayout's styleable of a constraint state: its id and the layout it takes constraints from.
package y;

public final class j_2 {
    public static final int[] h = {android.R.attr.id, android.R.attr.layout};
}
