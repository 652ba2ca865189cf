/*
 * Wraps a two-argument suspend lambda as a coroutine body that is always called with a fixed
 * receiver instead of the CoroutineScope it is started with. invoke makes a fresh copy bound to
 * the caller's continuation and starts it. invokeSuspend is a two-state machine driven by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

class SuspendBlockContinuation(
    block: Function2<*, *, *>, @JvmField val receiver: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val body: SuspendLambda

    init {
        this.body = block as SuspendLambda
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendBlockContinuation(
            body as Function2<*, *, *>, receiver, completion as Continuation<Any?>
        )
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SuspendBlockContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        // State 0 runs the block with this as its continuation and returns whatever the block
        // returns, including a suspension marker. The later resume lands in state 1, which
        // rethrows a failure or returns the value. Any other label throws.
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                return (body as Function2<Any?, Any?, Any?>).invoke(receiver, this)
            }
            1 -> {
                result.throwOnFailure()
                return result.getOrNull()
            }
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
