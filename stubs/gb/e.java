// Stand-in for kotlinx.coroutines' executor-backed dispatcher type.
package gb;

public abstract class e extends za.q_2 {
}
