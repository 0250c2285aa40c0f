// Stand-in for kotlin.reflect.KProperty.
package va;

public interface b_2 {
}
