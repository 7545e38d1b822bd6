/*
 * Holds one list used in two separate ways, depending on which constructor ran. The no-arg
 * constructor starts an empty max-heap of ints that add and pop keep as a binary heap in the list,
 * with the children of index i at 2i+1 and 2i+2. The string constructor splits expression source
 * into pieces and rejoins pieces that continue. It then parses each statement with
 * ExpressionParser and stores the parsed objects, or an empty list on any failure. The heap
 * methods cast elements to Number, so they fit only the first use.
 */
package app.bridge;

import builders.ListBuilder;

import collections.EmptyList;

import collections.ListUtils;

import effect.EffectRunner;

import text.CollectionUtils;

import text.StringUtils;

import util.CoroutineUtilsKt;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;

import java.util.List;

import java.util.ListIterator;

import java.util.NoSuchElementException;

/**
 * Either a heap of ints where parents are never smaller than their children,
 * or the list of expressions parsed from an expression string.
 */
public final class ExpressionList {

    /**
     * Heap array for the int constructor, parsed expressions for the string constructor.
     */
    public final List heap;

    /**
     * Creates an empty heap.
     */
    public ExpressionList() {
        heap = new ArrayList();
    }

    /**
     * Adds the value into the heap and maintains the heap property invariant.
     * Nothing is added when the value equals the root or the last element.
     *
     * @param value The value to insert
     */
    public final void add(int value) {
        List heap = this.heap;
        if (!heap.isEmpty()) {
            // Only the root and the last slot are checked. For example, with heap [9,5,3], adding
            // 5 still inserts it and gives [9,5,3,5].
            if (((Number) heap.get(0)).intValue() == value || ((Number) heap.get(heap.size() - 1)).intValue() == value) {
                return;
            }
        }
        // Sift up: starting at the new last slot, each parent smaller than value moves down into
        // the hole until a parent is at least value or the root is reached.
        int index = heap.size();
        heap.add(value);
        while (index > 0) {
            // For index > 0, (index+1)/2 - 1 equals (index-1)/2. For example, index 4 gives 5>>>1
            // = 2, and 2 - 1 = 1.
            int parentIdx = (index + 1 >>> 1) - 1;
            int parentValue = ((Number) heap.get(parentIdx)).intValue();
            // A tie stops the climb, so an equal value stays below the existing one.
            if (value <= parentValue) break;
            heap.set(index, parentValue);
            index = parentIdx;
        }
        // Writes value into the final hole; the add above only reserved the slot.
        heap.set(index, value);
    }

    /**
     * Removes the root element from the heap, together with every copy of it that
     * reaches the root afterwards, preserving the heap property.
     *
     * @return The root element of the heap, or throw exception if empty
     */
    public final int pop() {
        List heap = this.heap;
        if (!(heap.size() > 0)) {
            // Reports "Set is empty" through EffectRunner.error. If that call returns, throw null
            // raises NullPointerException, so pop never returns on an empty heap.
            EffectRunner.error("Set is empty");
            throw null;
        }
        int rootValue = ((Number) heap.get(0)).intValue();
        // Repeats while the new root equals the popped value, so all copies of the maximum are
        // removed. For example, [7,7,2] pops 7 and leaves [2].
        while (!heap.isEmpty() && ((Number) heap.get(0)).intValue() == rootValue) {
            // The last element replaces the root and its old slot is removed. With one element, it
            // copies onto itself and is then removed, leaving the heap empty.
            heap.set(0, ListUtils.last(heap));
            heap.remove(heap.size() - 1);
            int currentSize = heap.size();
            // Only indices below size/2 have a child, so sift down stops there. For example, size
            // 5 checks indices 0 and 1.
            int requiredCapacity = heap.size() >>> 1;
            int idx = 0;
            while (idx < requiredCapacity) {
                int currentValue = ((Number) heap.get(idx)).intValue();
                // The children of idx are 2idx+1 and 2idx+2; child1 always exists because idx <
                // size/2.
                int child2Idx = (idx + 1) * 2;
                int child1Idx = child2Idx - 1;
                int child1Value = ((Number) heap.get(child1Idx)).intValue();
                // Takes child1 when child2 is missing or not larger. The chosen child swaps up
                // only if it exceeds the current value; otherwise the heap order is already
                // restored.
                if (!(child2Idx < currentSize) || ((Number) heap.get(child2Idx)).intValue() <= child1Value) {
                    boolean child1Broken = child1Value <= currentValue;
                    if (child1Broken) break;
                    heap.set(idx, child1Value);
                    heap.set(child1Idx, currentValue);
                    idx = child1Idx;
                } else {
                    int child2Value = ((Number) heap.get(child2Idx)).intValue();
                    boolean child2Broken = child2Value <= currentValue;
                    if (child2Broken) break;
                    heap.set(idx, child2Value);
                    heap.set(child2Idx, currentValue);
                    idx = child2Idx;
                }
            }
        }
        return rootValue;
    }

    /**
     * Parses the given expression string. Lines ending with an operator or leaving a
     * brace open are joined with the next line. Any failure leaves the list empty.
     *
     * @param ast The expression string
     */
    public ExpressionList(String ast) {
        // The result is kept in a local so the catch can put EmptyList there before the single
        // assignment to the final field.
        List result;
        try {
            // Tabs become spaces so the trailing-space scan below treats them alike. Carriage
            // returns are dropped so CRLF text splits like LF text.
            String cleaned = StringUtils.replace(ast,
                    "\t", " ");
            cleaned = StringUtils.replace(cleaned,
                    "\r", "");

            // Splits on both semicolons and newlines, so "a=1;b=2" and the same two statements on
            // two lines give the same pieces; blank pieces are then dropped.
            Iterable raw = StringUtils.split(cleaned,
                    new String[]{";", "\n"}, 0, 6);
            ArrayList lines = new ArrayList();
            for (Object item : raw) {
                boolean blank = StringUtils.isBlank((String) item);
                if (!blank) {
                    lines.add(item);
                }
            }

            // Joining loop: i indexes the pieces, and each outer pass emits one statement.
            // Following pieces are merged in while the current text ends in an operator or has
            // unclosed braces.
            ListBuilder merged = CoroutineUtilsKt.createList();
            int i = 0;
            outer:
            while (i < lines.size()) {
                Object element = lines.get(i);
                while (true) {
                    String current = (String) element;
                    // Last character that is not a space
                    Character last = null;
                    // Scans from the end for the last non-space character. Text made only of
                    // spaces throws, which the outer catch turns into an empty list.
                    for (int k = current.length() - 1; k >= 0; k--) {
                        char val = current.charAt(k);
                        if (val != ' ') {
                            last = Character.valueOf(val);
                            break;
                        }
                    }
                    if (last == null) {
                        throw new NoSuchElementException("Char sequence contains no character matching the predicate.");
                    }
                    // Text ending in an operator, such as "x = a +", skips the brace count and is
                    // always joined with the next piece.
                    if (!OperatorChars.OPERATORS.contains(last)) {
                        // A depth above zero means a block is still open. For example, "if (a) {"
                        // and "b }" merge into "if (a) {;b }", which ends at depth 0.
                        int depth = 0;
                        Character quote = null;
                        for (int p = 0; p < current.length(); p++) {
                            char c = current.charAt(p);
                            if (quote == null && c == '\'' || c == '"') {
                                quote = Character.valueOf(c);
                            } else if (quote == null || quote.charValue() != c) {
                                if (c == '{') {
                                    depth++;
                                } else if (c == '}') {
                                    depth--;
                                }
                            } else {
                                quote = null;
                            }
                        }
                        if (depth <= 0) {
                            merged.add(element);
                            i++;
                            continue outer;
                        }
                    }
                    // With no piece left to join, this throws, and the outer catch turns it into
                    // an empty list.
                    if (i >= CoroutineUtilsKt.getLastIndex(lines)) {
                        String str = "Unexpected end of line: " + element;
                        throw new IllegalStateException(str.toString());
                    }
                    Object lookahead = lines.get(++i);
                    // Rejoins with ";" so the parser receives the split pieces as one statement
                    // text.
                    element = element + ";" + lookahead;
                }
            }

            ListBuilder built = CoroutineUtilsKt.toList(merged);
            ArrayList parsed = new ArrayList(
                    CollectionUtils.collectionSizeOrDefault(built, 10));
            result = parsed;
            ListIterator it = built.listIterator(0);
            while (it.hasNext()) {
                String code = (String) it.next();
                // On the first failure, a warning naming the statement and the cause goes to
                // standard output. The error is then rethrown, so the outer catch discards every
                // statement, including those already parsed.
                try {
                    ExpressionParser parser = new ExpressionParser(code);
                    Object compiled = parser.parse();
                    parsed.add(compiled);
                } catch (Throwable thrown) {
                    String wrapped = "Unsupported or invalid Lottie expression: " + code
                            + ". You can ignore it if the animation runs fine or expressions are disabled ("
                            + thrown.getMessage() + ")";
                    w_2.u(wrapped, "message");
                    String withPrefix = "\u26A0\uFE0F [COMPOTTIE] ".concat(wrapped);
                    System.out.println((Object) withPrefix);
                    throw thrown;
                }
            }
        } catch (Throwable t) {
            // Any failure in splitting, joining or parsing yields an empty list, so a kind-0
            // EvaluatorChain over this list runs nothing.
            result = EmptyList.INSTANCE;
        }
        heap = result;
    }
}
