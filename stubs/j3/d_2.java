// kotlin.random.Random under its optimized name (a Random of the real library).
package j3;

public abstract class d_2 extends kotlin.random.Random {
}
