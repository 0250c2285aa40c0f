// Stand-in for Kotlin's Function0: invoke() gives a value.
package func;

public interface NoArgFunction {
    Object invoke();
}
