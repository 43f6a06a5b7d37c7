// Invented name for Compose's MutableIntState (the counter state ActionLambda2 hands to updateSettings); G.f0_2 extends it.
package app.common;

public interface Navigator {
}
