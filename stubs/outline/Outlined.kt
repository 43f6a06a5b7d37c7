// Stand-in for R8 outlines of Compose's Layout() in the readable files: start a node, set policy and locals (Compose part of outline.Outlined).
package outline

import androidx.compose.ui.node.ComposeUiNodeSetters as S
import runtime.ComposerImpl

object Outlined {
    @JvmStatic fun startReusableNode(companion: Any?, composer: ComposerImpl): androidx.compose.ui.node.NodeFactoryImpl {
        composer.startReusableNode()
        return S.Constructor
    }
    @JvmStatic fun setColumnNode(composer: ComposerImpl, policy: Any?, composer2: ComposerImpl, locals: Any?) = setPolicyAndLocals(composer, policy, locals)
    @JvmStatic fun setRowNode(composer: ComposerImpl, policy: Any?, composer2: ComposerImpl, locals: Any?) = setPolicyAndLocals(composer, policy, locals)

    private fun setPolicyAndLocals(composer: ComposerImpl, policy: Any?, locals: Any?): androidx.compose.ui.node.NodeSetterImpl {
        composer.apply(policy, S.SetMeasurePolicy)
        composer.apply(locals, S.SetResolvedCompositionLocals)
        return S.SetCompositeKeyHash
    }

    // String-building outlines: a + b, a + b + c.
    @JvmStatic fun plus(a: String, b: Any?): String = a + b
    @JvmStatic fun concat(a: String, b: String): String = a + b
    @JvmStatic fun join(a: String, b: Any?, c: String): String = a + b + c
}
