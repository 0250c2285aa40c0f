// Stand-in for kotlin.jvm.internal.Lambda: a function object of a given arity.
package lambdas;

public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
