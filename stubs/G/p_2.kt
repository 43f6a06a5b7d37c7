// Stand-in for Compose's Composer under its obfuscated name; one link of the composer chain (runtime.ComposerImpl holds the members and the fields O_3 and P).
package G

open class p_2 internal constructor(c: androidx.compose.runtime.Composition) : app.common.Composer(c)
