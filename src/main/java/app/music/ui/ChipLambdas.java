/*
 * Holds four static O.a_2 instances, each built from a PillButtonContent constant, a fixed integer
 * key and false.
 */
package app.music.ui;

public abstract class ChipLambdas {
    public static final O.a_2 lambda1;
    public static final O.a_2 lambda2;
    public static final O.a_2 lambda3;
    public static final O.a_2 lambda4;

    static {
        // These are built in the static initializer, so the fields are set once at class load and
        // the same instances are shared by every reader.
        PillButtonContent first = PillButtonContent.CHIP_LAMBDA_1;
        lambda1 = new O.a_2(-826600439, first, false);
        PillButtonContent second = PillButtonContent.CHIP_LAMBDA_2;
        lambda2 = new O.a_2(436031833, second, false);
        PillButtonContent third = PillButtonContent.CHIP_LAMBDA_3;
        lambda3 = new O.a_2(-1332250059, third, false);
        PillButtonContent fourth = PillButtonContent.CHIP_LAMBDA_4;
        lambda4 = new O.a_2(356045744, fourth, false);
    }
}
