// Stand-in for androidx.activity's ActivityResult under its obfuscated name: i is the result code.
package g;

public class a_2 {
    public final int i;

    public a_2(int resultCode) { this.i = resultCode; }
}
