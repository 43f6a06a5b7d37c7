/*
 * Provides three one-argument callbacks chosen by kind: 0 sets a graphics layer value, 1 may set a
 * semantics flag, and 2 filters a text edit before forwarding it. The boolean field steers each
 * branch, and the object field is a state holder for kinds 0 and 1 and the downstream callback for
 * kind 2.
 */
package app.music.ui;

public final class LayoutModifier implements f3.c_2 {
    public final Object context$delegate;
    public final boolean contextPrefix;
    public final int kind;

    /**
     * Used for kinds 0 and 1; the constructor taking a callback fixes kind 2.
     */
    public LayoutModifier(boolean flag, G.S0_2 stateHolder, int kind) {
        this.kind = kind;
        this.contextPrefix = flag;
        this.context$delegate = stateHolder;
    }

    public LayoutModifier(f3.c_2 function, boolean digitsOnly) {
        this.kind = 2;
        this.context$delegate = function;
        this.contextPrefix = digitsOnly;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0: {
                Z.K_2 graphicsLayerScope = (Z.K_2) value;
                if (this.contextPrefix) {
                    // With the flag set, the value comes from the state holder's k field, so it
                    // follows that state; with the flag clear it is fixed at 1.0.
                    graphicsLayerScope.a(((Number) ((o.D_2) this.context$delegate).k.getValue()).floatValue());
                } else {
                    graphicsLayerScope.a(1.0f);
                }
                break;
            }
            case 1: {
                w0.i_2 semanticsScope = (w0.i_2) value;
                // Nothing is written to the semantics scope when h0.c_2.f returns false for the
                // holder.
                if (h0.c_2.f((G.b0_2) this.context$delegate)) {
                    w0.q_2.f(semanticsScope, this.contextPrefix);
                }
                break;
            }
            default: {
                String text = (String) value;
                // With the flag clear the text goes to the callback unchanged.
                if (this.contextPrefix) {
                    // keep only the last four digits
                    StringBuilder sb = new StringBuilder();
                    int length = text.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = text.charAt(index);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    // Example: "12-34 567" collects "1234567" before the cut to four characters.
                    text = o3.j_2.f1(sb.toString(), 4);
                }
                ((f3.c_2) this.context$delegate).b(text);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
