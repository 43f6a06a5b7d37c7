package actions

import functions.NullaryFunction

/** Merged no-argument click lambdas (the int picks the body). Kind 2: the crop screen's background takes taps and does nothing with them. */
class IndexedAction(private val kind: Int) : NullaryFunction {
    override fun invoke(): Any {
        require(kind == 2) { "IndexedAction kind $kind" }
        return Unit
    }
}
