// Stand-in for kotlin.jvm.internal.Lambda: a function object of a given arity.
package lambdas;

public abstract class LambdaBase {
    protected LambdaBase(int arity) {
    }
}
