// kotlinx.coroutines.JobSupport under its optimized name; j reads a job's parent handle (the _parentHandle updater).
package q3;

public final class f0_2 {
    private f0_2() {}

    public static final ParentHandle j = new ParentHandle();

    public static final class ParentHandle {
        private ParentHandle() {}

        public Object get(Object job) { return ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core(); }
    }
}
