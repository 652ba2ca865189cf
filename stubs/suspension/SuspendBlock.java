// Stand-in for the coroutine runtime's suspend lambda base: keeps its arity and completion.
package suspension;

import continuation.ResumeCallback;

public abstract class SuspendBlock implements ResumeCallback {
    public final int arity;
    public final ResumeCallback completion;

    public SuspendBlock(int arity, ResumeCallback completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A fresh block bound to value that resumes completion. */
    public abstract ResumeCallback create(Object value, ResumeCallback completion);

    /** Runs the body with the resume value result. */
    public abstract Object invokeSuspend(Object result);
}
