/*
 * Checks that SuspendBlockContinuation, given a suspend block, the receiver "R" and null, calls
 * the block with that receiver when invoked with a scope and a completion, and returns the block's
 * result.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendBlockContinuationTest {
    @Test
    fun runsBlockWithReceiver() {
        val block: suspend (String) -> String = { "got $it" }
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        val wrapper = SuspendBlockContinuation(block as Function2<*, *, *>, "R", null)
        assertEquals("got R", wrapper.invoke(CoroutineScope(EmptyCoroutineContext), done))
    }
}
