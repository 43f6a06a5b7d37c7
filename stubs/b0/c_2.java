// Stand-in for Compose's DrawStyle in the obfuscated files (b0.c_2): Fill (b0.f_2) or Stroke (b0.g_2).
package b0;

public abstract class c_2 {
}
