/*
 * Minimal contract whose raw iterator SequenceCollector.collect hands to collectFrom.
 */
package collect;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
