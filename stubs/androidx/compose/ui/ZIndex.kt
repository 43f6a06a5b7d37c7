// Stand-in for Compose's zIndex modifier and its element (ZIndexElement(zIndex), chained with then/g).
@file:JvmName("ZIndexModifierKt")
package androidx.compose.ui

data class ZIndexElement(val zIndex: Float) : Modifier.Element {
    override fun toString() = "zIndex($zIndex)"
}

fun Modifier.zIndex(zIndex: Float): ModifierChain = then(ZIndexElement(zIndex)) as ModifierChain
