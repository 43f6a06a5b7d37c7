// Stand-in name for Compose's SemanticsNode visibility check in package platform: shown unless hidden from the user.
package platform

object SemanticsChecks {
    @JvmStatic fun isShown(node: semantics.SemanticsTreeNode): Boolean = !node.config.props.containsKey(semantics.PropertyKeys.excluded)
}
