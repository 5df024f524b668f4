package collect;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract class SequenceCollector {

    /**
     * 收集
     *
     * @param sequence             序列
     * @param sequenceContinuation 续体
     * @return 挂起时返回挂起标记，否则返回 {@link Unit#INSTANCE}
     */
    public final Object collect(final Sequence sequence, Continuation sequenceContinuation) {
        // Any result other than the suspend marker becomes Unit.INSTANCE, so callers only
        // ever see one of those two values.
        Object collectToResult = collectFrom(sequence.iterator(), sequenceContinuation);
        return collectToResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectToResult : Unit.INSTANCE;
    }

    /**
     * Returns the coroutine suspend marker when it suspends; collect discards any other value.
     */
    public abstract Object collectFrom(Iterator iterator, Continuation sequenceContinuation);

    public abstract Object emit(Object item, Continuation scopeContinuation);

}
