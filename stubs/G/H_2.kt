// Stand-in for Compose's DisposableEffectScope under its obfuscated name (the receiver of a DisposableEffect lambda).
package G

interface H_2
