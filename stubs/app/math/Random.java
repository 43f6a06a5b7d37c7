// Invented name for kotlin.random.Random.Default (companion) and its platform java.util.Random (shared.getImpl()).
package app.math;

public final class Random {
    private Random() {}

    public static final kotlin.random.Random companion = kotlin.random.Random.Default;

    public static final Shared shared = new Shared();

    public static final class Shared {
        private final java.util.Random impl = kotlin.random.PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);

        private Shared() {}

        public java.util.Random getImpl() { return impl; }
    }
}
