// kotlinx.coroutines.internal.ScopeCoroutine under its optimized name (a job that scopes a block).
package v3;

public interface p_2 extends q3.Y_2 {
}
