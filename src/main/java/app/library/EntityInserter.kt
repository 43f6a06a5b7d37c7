/*
 * Builds SQL insert statements for several entity tables, picked by an integer kind, and runs them
 * over a DbConnection. The companion also holds unrelated static helpers: semantics lookups along
 * a layout node's chain, packed text ranges, a restartable saveable item group, a pointer-event
 * wait, title and collection formatting, a view-tree owner lookup, a scroll-area modifier and a
 * scroll-candidate walk over semantics nodes. For inserts, insertEntity and insertAll both prepare
 * the SQL from buildInsertSql and fill it through bindStatement. Both of those switch on the same
 * kind, so each kind's bind order has to match its column list.
 */
package app.library

import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.a_2
import androidx.compose.ui.platform.LocalContext
import collection.ObjectVector
import common.CommonOps
import db.DbConnection
import db.DbStatement
import errors.Throws
import foundation.AndroidOverscroll
import foundation.ClipModifiers
import foundation.OverscrollDefaults
import foundation.OverscrollEffectApi
import foundation.OverscrollLocals
import foundation.OverscrollSettings
import gestures.Axis
import gestures.Fling
import gestures.ScrollableStateApi
import input.EventPass
import input.PointerScope
import interaction.InteractionEvents
import itemcontent.ItemBody
import lambdas.ComposableLambdas
import lazy.ItemRestart
import lazy.ItemsProvider
import layout.CoordinateMath
import nodes.DelegateHost
import nodes.LayoutTreeNode
import nodes.NodeTraversal
import nodes.SemanticsSource
import owners.OwnerLookups
import owners.StateOwner
import platform.PlatformLocals
import platform.SemanticsChecks
import relocation.BringIntoViewConfig
import runtime.ComposerCore
import runtime.SlotMarkers
import saveable.StateHolder
import scroll.CandidateCollector
import scroll.ScrollCandidate
import semantics.ActionKeys
import semantics.AxisRange
import semantics.PropertyKeys
import semantics.SemanticsTreeNode
import state.StateTarget
import text.TextBlocks
import ui.ChainNode
import ui.UiModifier
import unit.Direction
import unit.PixelRect
import java.util.ArrayList

/**
 * The kind fixes both the target table and the entity class; kinds above 5 (or negative) fall
 * through to the Kv branch.
 */
class EntityInserter(@JvmField val kind: Int) {
    /**
     * Parameter indices are 1-based and follow the column order of the matching buildInsertSql
     * string. Passing an entity of another class than the kind expects fails with
     * ClassCastException at the cast.
     */
    fun bindStatement(statement: DbStatement, entity: Any?) {
        when (kind) {
            0 -> {
                val e = entity as SongStat
                statement.bindLong(1, e.songId)
                statement.bindLong(2, e.plays)
                statement.bindLong(3, e.lastPlayed)
                // The boolean is stored as 1 or 0, since only long bindings are used.
                statement.bindLong(4, if (e.liked) 1L else 0L)
                statement.bindLong(5, e.likedAt)
            }
            1 -> {
                val e = entity as PlayEventRow
                // The id is always bound as 0, which the SQL's nullif(?, 0) turns into NULL.
                statement.bindLong(1, 0L)
                statement.bindLong(2, e.songId)
                statement.bindLong(3, e.at)
            }
            2 -> {
                val e = entity as QueueItem
                statement.bindLong(1, e.position.toLong())
                statement.bindLong(2, e.songId)
            }
            3 -> {
                val e = entity as Playlist
                statement.bindLong(1, e.id)
                statement.bindString(e.name, 2)
                statement.bindLong(3, e.createdAt)
                val rule = e.rule
                // A null rule is bound as SQL NULL rather than as a string.
                if (rule == null) statement.bindNull(4) else statement.bindString(rule, 4)
            }
            4 -> {
                val e = entity as PlaylistSong
                statement.bindLong(1, e.playlistId)
                statement.bindLong(2, e.position.toLong())
                statement.bindLong(3, e.songId)
            }
            5 -> {
                val e = entity as SongStat
                statement.bindLong(1, e.songId)
                statement.bindLong(2, e.plays)
                statement.bindLong(3, e.lastPlayed)
                statement.bindLong(4, if (e.liked) 1L else 0L)
                statement.bindLong(5, e.likedAt)
            }
            else -> {
                // Note that bindString here takes the value first and the index second, unlike
                // bindLong.
                val e = entity as Kv
                statement.bindString(e.key, 1)
                statement.bindString(e.value, 2)
            }
        }
    }

    /**
     * Kinds 0 and 5 write the same SongStat columns with the same bindings: kind 0 leaves an
     * existing conflicting row untouched (OR IGNORE), while kind 5 replaces it.
     */
    fun buildInsertSql(): String =
        when (kind) {
            0 ->
                "INSERT OR IGNORE INTO `SongStat` (`songId`,`plays`,`lastPlayed`,`liked`,`likedAt`) VALUES (?,?,?,?,?)"
            1 ->
                "INSERT OR ABORT INTO `PlayEvent` (`id`,`songId`,`at`) VALUES (nullif(?, 0),?,?)"
            2 ->
                "INSERT OR ABORT INTO `QueueItem` (`position`,`songId`) VALUES (?,?)"
            3 ->
                "INSERT OR ABORT INTO `Playlist` (`id`,`name`,`createdAt`,`rule`) VALUES (nullif(?, 0),?,?,?)"
            4 ->
                "INSERT OR ABORT INTO `PlaylistSong` (`playlistId`,`position`,`songId`) VALUES (?,?,?)"
            5 ->
                "INSERT OR REPLACE INTO `SongStat` (`songId`,`plays`,`lastPlayed`,`liked`,`likedAt`) VALUES (?,?,?,?,?)"
            else ->
                "INSERT OR REPLACE INTO `Kv` (`key`,`value`) VALUES (?,?)"
        }

    /**
     * A null entity is a no-op and prepares nothing. Otherwise one statement is prepared, bound,
     * executed and closed by use for this single row.
     */
    fun insertEntity(connection: DbConnection, entity: Any?) {
        if (entity == null) {
            return
        }
        connection.prepare(buildInsertSql()).use { statement ->
            bindStatement(statement, entity)
            statement.execute()
        }
    }

    /**
     * One prepared statement serves the whole list. Null entries are skipped without touching the
     * statement, and an empty list prepares and closes it without executing anything.
     */
    fun insertAll(connection: DbConnection, entities: ArrayList<Any?>) {
        connection.prepare(buildInsertSql()).use { statement ->
            for (entity in entities) {
                if (entity == null) {
                    continue
                }
                bindStatement(statement, entity)
                statement.execute()
                // Reset after each execute lets the same statement be bound and run again for the
                // next entity.
                statement.reset()
            }
        }
    }

    companion object {
        /**
         * Builds a semantics tree node from the first semantics source found in the
         * node chain of [layoutNode].
         */
        @JvmStatic
        fun createSemanticsNode(layoutNode: LayoutTreeNode, mergingEnabled: Boolean): SemanticsTreeNode {
            // The walk goes head to child along the chain, testing kind bit 8 on each node. Within
            // a matching node it searches its delegates depth-first with an explicit stack. The
            // first SemanticsSource reached wins.
            var current: ChainNode? = layoutNode.nodeChain.head
            var found: ChainNode? = null
            // When even the head's aggregate mask lacks bit 8, the search is skipped, found stays
            // null, and the later found!! throws NullPointerException.
            if ((current!!.aggregateChildKindSet and 8) != 0) {
                search@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ChainNode? = current
                        var stack: ObjectVector<ChainNode>? = null
                        while (candidate != null) {
                            if (candidate is SemanticsSource) {
                                found = candidate
                                break@search
                            }
                            // A single matching delegate simply becomes the next candidate. With
                            // two or more, the pending candidate and every further matching
                            // delegate go onto the stack, which is created lazily with capacity
                            // 16.
                            if ((candidate.kindSet and 8) != 0 && candidate is DelegateHost) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, the loop restarts on it
                                // directly and does not pop the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Taking the next candidate from the stack, or null when it is empty
                            // or was never created, ends this node's search.
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    // The chain walk stops as soon as the current node's aggregate mask no longer
                    // has bit 8 set.
                    if ((current.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            // Both lookups are asserted non-null, so a layout node without a semantics source or
            // without a configuration throws here.
            val node = found!!.node
            val config = layoutNode.semanticsConfiguration()!!
            return SemanticsTreeNode(node, mergingEnabled, layoutNode, config)
        }

        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            require(start >= 0) {
                "start cannot be negative. [start: $start, end: $end]"
            }
            require(end >= 0) {
                "end cannot be negative. [start: $start, end: $end]"
            }
            // The mask keeps only end's low 32 bits, so it cannot spill into start's half.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /** Restartable composable group, written out with its explicit change flags. */
        @JvmStatic
        fun saveableItemContent(
            provider: ItemsProvider,
            holder: Any?,
            index: Int,
            key: Any?,
            composer: ComposerCore,
            changed: Int,
        ) {
            // Each parameter owns a two-bit pair in changed: provider at mask 6, holder 0x30,
            // index 0x180, key 0xc00. A zero pair means the caller gave no information, so the
            // composer is asked and the pair is set to its "changed" or "unchanged" value.
            composer.startRestartGroup(1439843069)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(provider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(holder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(key)) 2048 else 1024)
            }
            // Skipping needs bit 0 clear and every pair holding its "unchanged" value (2, 16, 128
            // and 1024). For example, with changed = 0 and nothing changed, dirty = 2|16|128|1024
            // = 1170, which matches, and the group is skipped if the composer allows it.
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                (holder as StateHolder).provide(
                    key,
                    ComposableLambdas.create(980966366, ItemBody(index, key, provider), composer),
                    composer,
                    48,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the original changed flags, not dirty, so a later
                // recomposition of this scope re-runs with the caller's flags.
                scope.updateBlock = ItemRestart(provider, holder, index, key, changed)
            }
        }

        /**
         * Waits for main-pass events until one of a matching type arrives in which every
         * change is pressed, unconsumed and was not pressed before; returns its first change.
         */
        @JvmStatic
        suspend fun awaitAcceptedChange(scope: PointerScope): Any? {
            while (true) {
                val event = scope.awaitEvent(EventPass.Main)
                // Events whose type has none of the 0x42 bits are ignored and the loop waits for
                // the next one. An event is accepted only if no change fails the pressed,
                // unconsumed and newly-pressed checks.
                if ((event.type and 0x42) != 0) {
                    val changes = event.changes
                    var accepted = true
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (change.isConsumed() || change.previousPressed || !change.pressed) {
                            accepted = false
                            break
                        }
                    }
                    if (accepted) {
                        return changes[0]
                    }
                }
            }
        }

        @JvmStatic
        fun coerceTextRange(limit: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val clampedStart = CommonOps.clamp(start, 0, limit)
            val end = (range and 0xffffffffL).toInt()
            val clampedEnd = CommonOps.clamp(end, 0, limit)
            return if (clampedStart == start && clampedEnd == end) {
                range
            } else {
                packTextRange(clampedStart, clampedEnd)
            }
        }

        /**
         * Compares [current] with [queueTitle], also when [current] is wrapped in a single
         * outer pair of parentheses.
         */
        @JvmStatic
        fun matchesWrapped(current: String, queueTitle: String?): Boolean {
            // An exact match, including both sides being null-free equal strings, returns early.
            // An empty current never matches after that.
            if (current == queueTitle) return true
            if (current.isEmpty()) return false

            var depth = 0
            for ((index, c) in current.withIndex()) {
                // Depth counts open parentheses. Returning to depth 0 before the last character
                // means the outer pair closes early, as in "(a)(b)", so the string is not wrapped.
                if (index == 0 && c != '(') return false

                if (c == '(') {
                    depth++
                } else if (c == ')') {
                    depth--
                    if (depth == 0 && index != current.lastIndex) return false
                }
            }
            // Unbalanced input such as "(a" ends with depth 1 and is rejected.
            if (depth != 0) return false

            // Only the text between the outer pair is trimmed and compared, so "( abc )" matches
            // "abc" and "((x))" compares "(x)".
            val inner = current.substring(1, current.lastIndex)
            return inner.trim() == queueTitle
        }

        @JvmStatic
        fun formatCollection(collection: Collection<*>): String {
            // An empty collection yields just the closing brace text. Otherwise entries are joined
            // one per line and wrapped in newlines, so ["a","b"] gives "\na,\nb\n" before
            // TextBlocks.format, and "}," is appended after.
            if (collection.isEmpty()) {
                return " }"
            }

            return TextBlocks.format(
                collection.joinToString(
                    separator = ",\n",
                    prefix = "\n",
                    postfix = "\n"
                )
            ) + "},"
        }

        /**
         * The sequence starts at this view itself and follows OwnerLookups.parentView until it
         * returns null. The first non-null ownerTag found is the result, so the nearest tagged
         * ancestor wins.
         */
        @JvmStatic
        fun View.findViewTreeOwner(): StateOwner? =
            generateSequence(this, OwnerLookups.parentView)
                .mapNotNull(OwnerLookups.ownerTag)
                .firstOrNull()

        @JvmStatic
        fun resetState(e: StateTarget) {
            // Clears the target by setting a null value, with the boolean argument false.
            e.setValue(null, false)
        }

        /** Finds the first semantics source in the node chain that merges its descendants. */
        @JvmStatic
        fun findMergingSemantics(layoutNode: LayoutTreeNode): SemanticsSource? {
            var current: ChainNode? = layoutNode.nodeChain.head
            var found: ChainNode? = null
            if ((current!!.aggregateChildKindSet and 8) != 0) {
                search@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ChainNode? = current
                        var stack: ObjectVector<ChainNode>? = null
                        while (candidate != null) {
                            if (candidate is SemanticsSource) {
                                if (candidate.mergesDescendants()) {
                                    found = candidate
                                    break@search
                                }
                            } else if ((candidate.kindSet and 8) != 0 && candidate is DelegateHost) {
                                // Unlike createSemanticsNode, a SemanticsSource that does not
                                // merge is neither returned nor descended into: its delegates are
                                // skipped and the search moves on via the stack.
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    if ((current.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            // When no merging source exists, this returns null instead of throwing.
            return found as SemanticsSource?
        }

        /** Scroll container modifier with overscroll and layout-direction aware reversal. */
        @JvmStatic
        fun scrollableArea(
            modifier: UiModifier,
            state: ScrollableStateApi,
            orientation: Axis,
            enabled: Boolean,
            flingBehavior: Fling?,
            bringIntoView: BringIntoViewConfig?,
            interactionSource: InteractionEvents?,
            composer: ComposerCore,
            defaults: Int,
        ): UiModifier {
            // Bit 0x40 of defaults marks the interaction source as defaulted, so null is used
            // regardless of the argument passed.
            val source = if ((defaults and 0x40) != 0) null else interactionSource
            val context = composer.consume(LocalContext) as Context
            val settings = composer.consume(OverscrollLocals.settings) as OverscrollSettings?
            val overscroll: OverscrollEffectApi
            // Separate replace-group keys for the two branches keep the composer's slot layout
            // consistent when settings toggle between present and absent.
            if (settings != null) {
                composer.startReplaceGroup(1586021609)
                val invalid = composer.changed(context) or composer.changed(settings)
                var cached = composer.rememberedValue()
                // The remembered overscroll effect is rebuilt whenever context or settings
                // changed, or when the slot has no remembered value yet.
                if (invalid || cached === SlotMarkers.empty) {
                    cached = AndroidOverscroll(context, settings)
                    composer.updateRememberedValue(cached)
                }
                overscroll = cached as AndroidOverscroll
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1586120933)
                composer.endGroup(false)
                overscroll = OverscrollDefaults.none
            }
            val vertical = Axis.Vertical
            val clipped = modifier
                .then(if (orientation == vertical) ClipModifiers.vertical else ClipModifiers.horizontal)
                .then(overscroll.effectModifier())
            val reverse: Boolean
            // reverse is false only for right-to-left layout on a horizontal axis. Vertical
            // scrolling, and any left-to-right layout, get true.
            if ((composer.consume(PlatformLocals.layoutDirection) as Direction) == Direction.Rtl && orientation != vertical) {
                reverse = false
            } else {
                reverse = true
            }
            return a_2.b(clipped, state, orientation, overscroll, enabled, reverse, flingBehavior, bringIntoView, source)
        }

        /**
         * Reports every visible, non-empty, scrollable descendant of [root] to [collector],
         * descending into the children of nodes that are not scrollable.
         */
        @JvmStatic
        fun collectScrollCandidates(root: SemanticsTreeNode, depth: Int, collector: CandidateCollector) {
            // The walk is depth-first over a LIFO pending stack seeded with root's children. A
            // non-scrollable node's children are appended and popped before its remaining
            // siblings.
            val pending = ObjectVector(arrayOfNulls<SemanticsTreeNode>(16))
            var children = root.childNodes(false, false)
            expand@ while (true) {
                pending.addAll(pending.size, children)
                while (pending.isNotEmpty()) {
                    val node = pending.removeAt(pending.size - 1)
                    // Nodes that are not shown, or that carry the excluded property, are dropped
                    // together with their whole subtree.
                    if (SemanticsChecks.isShown(node)) {
                        val config = node.config
                        val props = config.props
                        if (props.containsKey(PropertyKeys.excluded)) {
                            continue
                        }
                        // A shown node without a coordinator throws IllegalStateException instead
                        // of being skipped.
                        val coordinator = node.findCoordinator()
                            ?: Throws.illegalState("Expected semantics node to have a coordinator.")
                        val rect = CoordinateMath.bounds(coordinator)
                        val left = Math.round(rect.left)
                        val top = Math.round(rect.top)
                        val right = Math.round(rect.right)
                        val bottom = Math.round(rect.bottom)
                        val bounds = PixelRect(left, top, right, bottom)
                        // Rounded bounds with zero width or height, for example left 10 and right
                        // 10, drop the node and its subtree.
                        if (left < right && top < bottom) {
                            // A node counts as scrollable only when it has a scroll action and an
                            // axis range whose maxValue is above 0. It is reported at depth + 1,
                            // and its own subtree is handled by the recursive call instead of
                            // through this stack.
                            val scrollAction = config.props[ActionKeys.scrollAction]
                            val axisRange = props[PropertyKeys.scrollAxisRange] as AxisRange?
                            if (scrollAction != null && axisRange != null && axisRange.maxValue() > 0f) {
                                val nextDepth = depth + 1
                                collector.add(ScrollCandidate(node, nextDepth, bounds, coordinator))
                                collectScrollCandidates(node, nextDepth, collector)
                                continue
                            }
                            // Non-scrollable nodes keep the current depth for their descendants;
                            // continue@expand pushes those children and resumes popping.
                            children = node.childNodes(false, false)
                            continue@expand
                        }
                    }
                }
                // Reached only once the pending stack is empty.
                return
            }
        }
    }
}
