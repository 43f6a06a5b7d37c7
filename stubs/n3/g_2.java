// Facade for kotlin.sequences.SequencesKt under its optimized name.
package n3;

public final class g_2 {
    private g_2() {}

    public static java.util.List v0(kotlin.sequences.Sequence sequence) { return kotlin.sequences.SequencesKt.toList(sequence); }
}
