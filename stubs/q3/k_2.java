// kotlinx.coroutines.ChildHandle under its optimized name: getParent() is the parent job.
package q3;

public interface k_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    Y_2 getParent();
}
