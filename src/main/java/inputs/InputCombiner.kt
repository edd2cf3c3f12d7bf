/*
 * A suspend function object: ("0300", null) yields ["0300", null], with nulls and order kept.
 */
package inputs

import kotlin.coroutines.Continuation

/**
 * The transform of two combined inputs: both values as a list, the first one first.
 */
class InputCombiner(arity: Int, unused: Continuation<*>?, kind: Int) : suspend (Any?, Any?) -> List<Any?> {
    override suspend fun invoke(first: Any?, second: Any?): List<Any?> = listOf(first, second)
}
