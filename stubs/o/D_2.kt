// Stand-in for Compose's TransitionAnimationState under its obfuscated name: field k the state of its value.
package o

class D_2(@JvmField val k: G.S0_2<Any?>)
