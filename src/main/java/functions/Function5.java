/*
 * A function type taking five Object arguments and returning an Object.
 */
package functions;

import kotlin.Function;

public interface Function5 extends Function {
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
