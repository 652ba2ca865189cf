package coroutine;

import core.UnitValue;

import functions.TwoArgFunction;

import scopes.LambdaReceiver;

import suspension.SuspendBlock;

import continuation.ResumeCallback;

import suspendstate.SuspendSignal;

import results.ResultChecks;

/**
 * A suspend lambda of arity 2; create builds a fresh instance for each call so the bound argument
 * is never shared between runs.
 */
public final class CoroutineLambda extends SuspendBlock implements TwoArgFunction {
    public Object lambdaArgument;
    public final ScopeOwner scope;

    public CoroutineLambda(ScopeOwner scope, ResumeCallback completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final ResumeCallback create(Object value, ResumeCallback completion) {
        CoroutineLambda lambda = new CoroutineLambda(scope, completion);
        lambda.lambdaArgument = value;
        return lambda;
    }

    /**
     * Binds the receiver to a new instance and runs it at once; control never returns normally
     * from here.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        ((CoroutineLambda) create((LambdaReceiver) receiver, (ResumeCallback) completion)).invokeSuspend(UnitValue.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the body runs.
        ResultChecks.throwOnFailure(result);
        LambdaReceiver receiver = (LambdaReceiver) this.lambdaArgument;
        // The body never completes normally
        throw null;
    }
}
