/*
 * Orders Result objects ascending by score, using the score's own compareTo; this comparator keeps
 * no state, so callers share the one INSTANCE.
 */
package app.feature.counter;

import com.bravotra.scancounter.bean.Result;

import java.util.Comparator;

public final class ResultScoreComparator implements Comparator {
    public static final ResultScoreComparator INSTANCE = new ResultScoreComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Result result1 = (Result) o1;
        Result result2 = (Result) o2;
        return result1.getScore().compareTo(result2.getScore());
    }
}
