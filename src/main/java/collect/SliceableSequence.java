/*
 * A Sequence that can also produce another Sequence from an int.
 */
package collect;

public interface SliceableSequence extends Sequence {
    Sequence slice(int n);
}
