package app.music.ui;

/** The up-next sheet's shared lambda holder (its one instance; the sheet reads it while building rows). */
public final class QueueSheetLambdas {
    public static final QueueSheetLambdas SHARED = new QueueSheetLambdas();

    private QueueSheetLambdas() {}
}
