package coroutine;

import static org.junit.Assert.*;

import org.junit.Test;

import core.UnitValue;
import results.ResultChecks;

public class CoroutineLambdaTest {
    @Test
    public void rethrowsFailedResultBeforeBody() {
        CoroutineLambda lambda = new CoroutineLambda(null, null);
        Exception failure = new Exception("failed");
        assertSame(failure, assertThrows(Exception.class, () -> lambda.invokeSuspend(new ResultChecks.Failure(failure))));
        assertThrows(NullPointerException.class, () -> lambda.invokeSuspend(UnitValue.INSTANCE));
    }
}
