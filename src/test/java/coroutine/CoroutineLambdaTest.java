/*
 * Checks that CoroutineLambda, built with two nulls, rethrows the exact exception held in a failed
 * Result from invokeSuspend, and that a Unit result instead ends in NullPointerException.
 */
package coroutine;

import static org.junit.Assert.*;

import org.junit.Test;

import kotlin.ResultKt;
import kotlin.Unit;

public class CoroutineLambdaTest {
    @Test
    public void rethrowsFailedResultBeforeBody() {
        CoroutineLambda lambda = new CoroutineLambda(null, null);
        Exception failure = new Exception("failed");
        assertSame(failure, assertThrows(Exception.class, () -> lambda.invokeSuspend(ResultKt.createFailure(failure))));
        assertThrows(NullPointerException.class, () -> lambda.invokeSuspend(Unit.INSTANCE));
    }
}
