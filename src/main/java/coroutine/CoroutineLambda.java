/*
 * Defines a two-argument suspend lambda that keeps a ScopeOwner and the argument it was created
 * with. create builds a new instance that shares this scope and stores the incoming value. invoke
 * builds such an instance and runs its body at once. invokeSuspend first rethrows any failure
 * carried in the result. It then reads the stored argument back as a CoroutineScope.
 */
package coroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object lambdaArgument;
    public final ScopeOwner scope;

    public CoroutineLambda(ScopeOwner scope, Continuation completion) {
        // The arity 2 matches Function2, whose two parameters are the receiver and the completion
        // continuation.
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a fresh instance instead of reusing this one, so every invocation gets
        // its own argument slot while sharing the same scope.
        CoroutineLambda lambda = new CoroutineLambda(scope, completion);
        lambda.lambdaArgument = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ((CoroutineLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result holds a failure, its exception is rethrown here, before the body
        // reads any state.
        ResultKt.throwOnFailure(result);
        CoroutineScope receiver = (CoroutineScope) this.lambdaArgument;
        // The body never completes normally
        throw null;
    }
}
