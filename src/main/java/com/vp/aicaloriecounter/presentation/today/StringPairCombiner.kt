package com.vp.aicaloriecounter.presentation.today

/**
 * Argument order is reversed in the result: (a, b) yields (b, a).
 */
internal class StringPairCombiner : suspend (List<String>, List<String>) -> Pair<List<String>, List<String>> {
    override suspend fun invoke(
        first: List<String>,
        second: List<String>
    ): Pair<List<String>, List<String>> {
        // The second list goes first in the resulting pair
        return Pair(second, first)
    }
}
