/*
 * Checks that SuppressedExceptions.addSuppressedMethod holds the reflected
 * Throwable.addSuppressed(Throwable) method.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SuppressedExceptionsTest {
    @Test
    public void findsAddSuppressed() throws Exception {
        assertEquals(Throwable.class.getMethod("addSuppressed", Throwable.class), SuppressedExceptions.addSuppressedMethod);
    }
}
