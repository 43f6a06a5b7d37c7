// Invented name for kotlin.jvm.functions.Function0 (CoverSheet's actions); it is a NullaryFunction, and the f3.a_2 lambdas are Action0s.
package functions;

public interface Action0 extends NullaryFunction {
}
