/*
 * Two-argument function whose behaviour is picked by kind. Kind 0 passes payload, the composer
 * argument and G.d_2.V(7) to b_2.N. Kinds 1 and 2 locate the next delimiter for a delimited-ranges
 * split; they return null when none is found, and otherwise a pair of the match index and match
 * length. Any other kind checks one coroutine context element during a flow emission: it folds an
 * int count and throws when the emission comes from a coroutine outside the collector's job.
 */
package app.music.ui;

import java.util.Iterator;
import java.util.List;

public final class SearchFunction implements f3.e_2 {
    public final int kind;
    public final Object payload;

    public SearchFunction(int kind, f3.a_2 payload) {
        this.payload = payload;
        this.kind = 0;
    }

    public SearchFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                G.p_2 composer = (G.p_2) arg1;
                ((Integer) arg2).getClass();
                int bottomBarUpdated = G.d_2.V(7);
                android.support.v4.media.session.b_2.N((f3.a_2) payload, composer, bottomBarUpdated);
                return kotlin.Unit.INSTANCE;
            case 1:
                CharSequence charSequence = (CharSequence) arg1;
                g3.h_2.e("$this$DelimitedRangesSequence", charSequence);
                // Each payload char acts as a one-character delimiter, so a hit always yields
                // length 1; for example, index 4 gives the pair (4, 1).
                int delimiterIndex = o3.j_2.Q0(charSequence, (char[]) payload, (Integer) arg2, false);
                if (delimiterIndex < 0) {
                    return null;
                }
                return new R2.g_2(delimiterIndex, 1);
            case 2:
                CharSequence input = (CharSequence) arg1;
                g3.h_2.e("$this$DelimitedRangesSequence", input);
                List delimiters = (List) payload;
                R2.g_2 match = null;
                // With exactly one delimiter, the search is delegated to o3.j_2.P0 from the start
                // index; otherwise every position is scanned.
                if (delimiters.size() == 1) {
                    String single = (String) S2.n_2.k0(delimiters);
                    int index = o3.j_2.P0(input, single, (Integer) arg2, false, 4);
                    if (index >= 0) {
                        match = new R2.g_2(Integer.valueOf(index), single);
                    }
                } else {
                    int start = (Integer) arg2;
                    // A negative start is clamped to 0 before scanning.
                    if (start < 0) start = 0;
                    l3.b_2 progression = new l3.d_2(start, input.length(), 1);
                    boolean hasStrings = input instanceof String;
                    int last = progression.j;
                    // String input and other CharSequences use different match calls, o3.q_2.D0
                    // versus o3.j_2.U0, but the same scan, and both pass false as the final flag.
                    if (hasStrings) {
                        // If start is already past last, no position is tried and match stays
                        // null.
                        if (start <= last) {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first match wins, so when two match at one index the earlier one
                                // in the list is reported.
                                Iterator it = delimiters.iterator();
                                Object next = null;
                                while (true) {
                                    if (it.hasNext()) {
                                        next = it.next();
                                        String delimiter = (String) next;
                                        String inputString = (String) input;
                                        if (o3.q_2.D0(0, start, delimiter.length(), delimiter, inputString, false)) {
                                            break;
                                        }
                                    } else {
                                        next = null;
                                        break;
                                    }
                                }
                                String found = (String) next;
                                if (found != null) {
                                    match = new R2.g_2(Integer.valueOf(start), found);
                                    break;
                                }
                                // The scan stops once position last has been checked.
                                if (start == last) {
                                    break;
                                }
                                start++;
                            }
                        }
                    } else if (start <= last) {
                        while (true) {
                            Iterator it = delimiters.iterator();
                            Object next = null;
                            while (true) {
                                if (it.hasNext()) {
                                    next = it.next();
                                    String other = (String) next;
                                    boolean ignoreCase = false;
                                    if (o3.j_2.U0(other, 0, input, start, other.length(), ignoreCase)) {
                                        break;
                                    }
                                } else {
                                    next = null;
                                    break;
                                }
                            }
                            String found = (String) next;
                            if (found != null) {
                                match = new R2.g_2(Integer.valueOf(start), found);
                                break;
                            }
                            if (start == last) {
                                break;
                            }
                            start++;
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                // The pair holds the match index and the matched delimiter's length; for example,
                // delimiter ', ' found at 7 gives (7, 2).
                Integer length = ((String) match.j).length();
                return new R2.g_2(match.i, length);
            default:
                int intValue = (Integer) arg1;
                V2.f_2 element = (V2.f_2) arg2;
                V2.g_2 key = element.getKey();
                V2.f_2 collectElement = ((u3.A_2) payload).m.I(key);
                // For any key other than q3.s_2.j, the emission's element must be the very same
                // object the collector has for that key. A mismatch returns Integer.MIN_VALUE; a
                // match adds 1 to the incoming count.
                if (key != q3.s_2.j) {
                    return element != collectElement ? Integer.MIN_VALUE : intValue + 1;
                }
                q3.Y_2 collectJob = (q3.Y_2) collectElement;
                q3.Y_2 emissionJob = (q3.Y_2) element;
                // Walk up through scoped coroutines until the collector's job or another job is reached
                while (emissionJob != null && emissionJob != collectJob && emissionJob instanceof v3.p_2) {
                    q3.k_2 handle = (q3.k_2) q3.f0_2.j.get((v3.p_2) emissionJob);
                    emissionJob = handle != null ? handle.getParent() : null;
                }
                // Reaching the collector's job counts one more, except when the collector has no
                // job, in which case the count is returned unchanged.
                if (emissionJob == collectJob) {
                    if (collectJob != null) intValue++;
                    return intValue;
                }
                // Any other job at the end of the walk means a different coroutine emitted, and
                // this is rejected with IllegalStateException.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
