// kotlinx.coroutines.Job under its optimized name (a context element keyed by q3.s_2.j).
package q3;

public interface Y_2 extends kotlinx.coroutines.Job, V2.f_2 {
}
