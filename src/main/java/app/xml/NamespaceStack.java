/*
 * Keeps XML namespace declarations for nested element scopes in two arrays: names holds prefix and
 * URI pairs, and offsets holds, for each depth, the running count of pairs up to and including it.
 * pushScope opens a level seeded with the previous count, push appends a pair to the top level,
 * and pop clears that level and lowers the depth. The two resolve methods search the stored pairs,
 * and XmlNamespaceContext exposes them.
 */
package app.xml;

import app.iterables.Iterables;
import app.markers.MappedMarker;
import app.ranges.IntSpan;
import app.ranges.IntStepIterator;
import app.ranges.IntSteps;
import app.traversal.SequenceIterator;
import app.xmlmodel.Namespace;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class NamespaceStack implements Iterable, MappedMarker {
    public int depth;
    /**
     * Pair i occupies slot 2i for the prefix and slot 2i+1 for the URI.
     */
    public String[] names = new String[10];
    /**
     * offsets[d] is the total number of pairs at depths 0 through d, so the top level owns the
     * indices from offsets[depth-1] up to offsets[depth].
     */
    public int[] offsets = new int[20];
    public final XmlNamespaceContext contextAdapter = new XmlNamespaceContext(this);

    public final String getPrefix(int i) {
        String str = this.names[i * 2];
        w_2.r(str);
        return str;
    }

    public final IntSpan getScopeRange(int i) {
        // Doubling then halving returns the stored count, so depth 0 uses 0 and offsets[0], and
        // depth i uses offsets[i-1] and offsets[i].
        return w_2.f1(i == 0 ? 0 : (this.offsets[i - 1] * 2) / 2, (this.offsets[i] * 2) / 2);
    }

    public final String getUri(int i) {
        String str = this.names[(i * 2) + 1];
        w_2.r(str);
        return str;
    }

    public final void pop() {
        IntSteps scopeRange = getScopeRange(this.depth);
        int i = scopeRange.first;
        int last = scopeRange.last;
        if (i <= last) {
            while (true) {
                String[] entries = this.names;
                int slot = i * 2;
                entries[slot] = null;
                entries[slot + 1] = null;
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        this.offsets[this.depth] = 0;
        this.depth--;
    }

    public final void pushScope() {
        int newDepth = this.depth + 1;
        this.depth = newDepth;
        int[] current = this.offsets;
        // With the initial 20 slots, reaching depth 20 copies offsets into a 40-slot array.
        if (newDepth >= current.length) {
            int[] copyOf = Arrays.copyOf(current, current.length * 2);
            w_2.t(copyOf, "copyOf(...)");
            this.offsets = copyOf;
        }
        int[] counts = this.offsets;
        int level = this.depth;
        // A new level starts with the previous level's count, so it owns no pairs until push adds
        // some.
        counts[level] = level == 0 ? 0 : counts[level - 1];
    }

    public final String resolveNamespace(CharSequence namespaceUri) {
        int i;
        w_2.u(namespaceUri, "namespaceUri");
        String uri = namespaceUri.toString();
        int hashCode = uri.hashCode();
        // The hash codes only pick which exact string comparison runs; a URI matching none of the
        // three falls through to the search below.
        if (hashCode != 0) {
            if (hashCode != 557947472) {
                if (hashCode == 1952986079 && uri.equals("http://www.w3.org/XML/1998/namespace")) {
                    return "xml";
                }
            } else if (uri.equals("http://www.w3.org/2000/xmlns/")) {
                return "xmlns";
            }
        } else if (uri.equals("")) {
            // For the empty URI the result is the empty prefix, unless a pair over the span from 0
            // to offsets[depth] has a non-empty prefix, in which case it is null.
            IntSteps allEntries = w_2.f1(0, this.offsets[this.depth]);
            if (!(allEntries instanceof Collection) || !((Collection) allEntries).isEmpty()) {
                IntStepIterator it = allEntries.iterator();
                while (it.hasNext) {
                    if (getPrefix(it.nextInt()).length() != 0) {
                        return null;
                    }
                }
            }
            return "";
        }
        // Candidates come from the top index offsets[depth]-1 and 0; the first whose URI matches
        // and whose prefix no later pair reuses wins.
        IntStepIterator candidates = w_2.V(this.offsets[this.depth] - 1, 0).iterator();
        search:
        while (true) {
            if (candidates.hasNext) {
                i = ((Number) candidates.next()).intValue();
                if (!w_2.l(getUri(i), uri)) {
                    continue;
                }
                // a later declaration of the same prefix shadows this one
                IntSteps laterEntries = w_2.f1(i + 1, this.offsets[this.depth]);
                if (!(laterEntries instanceof Collection) || !((Collection) laterEntries).isEmpty()) {
                    IntStepIterator later = laterEntries.iterator();
                    while (later.hasNext) {
                        // For a→U1 at index 0 and a→U2 at index 1, asking for U1 finds index 0,
                        // but index 1 reuses a, so the result is null.
                        if (w_2.l(getPrefix(i), getPrefix(later.nextInt()))) {
                            continue search;
                        }
                    }
                }
                break;
            } else {
                i = -1;
                break;
            }
        }
        Integer valueOf = Integer.valueOf(i);
        if (valueOf.intValue() <= -1) {
            valueOf = null;
        }
        if (valueOf != null) {
            return getPrefix(valueOf.intValue());
        }
        return null;
    }

    public final String resolvePrefix(CharSequence prefix) {
        int i;
        w_2.u(prefix, "prefix");
        String prefixText = prefix.toString();
        // The xml and xmlns prefixes are reserved and resolve to their fixed URIs without
        // consulting the stack.
        if (w_2.l(prefixText, "xml")) {
            return "http://www.w3.org/XML/1998/namespace";
        }
        if (w_2.l(prefixText, "xmlns")) {
            return "http://www.w3.org/2000/xmlns/";
        }
        // The first pair over the indices from offsets[depth]-1 and 0 whose prefix matches
        // supplies the URI.
        IntStepIterator it = w_2.V(this.offsets[this.depth] - 1, 0).iterator();
        while (true) {
            if (it.hasNext) {
                i = ((Number) it.next()).intValue();
                if (!w_2.l(getPrefix(i), prefixText)) {
                    continue;
                } else {
                    break;
                }
            } else {
                i = -1;
                break;
            }
        }
        Integer valueOf = Integer.valueOf(i);
        if (valueOf.intValue() <= -1) {
            valueOf = null;
        }
        if (valueOf != null) {
            return getUri(valueOf.intValue());
        }
        // An unbound empty prefix resolves to the empty URI; any other unbound prefix gives null.
        if (prefixText.length() == 0) {
            return "";
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(9, this);
    }

    public final ArrayList getNamespaces() {
        IntSteps scopeRange = getScopeRange(this.depth);
        // Lists only the current depth's own pairs, not those inherited from outer scopes.
        ArrayList namespaces = new ArrayList(Iterables.sizeOrDefault(scopeRange, 10));
        IntStepIterator it = scopeRange.iterator();
        while (it.hasNext) {
            int index = it.nextInt();
            namespaces.add(new Namespace(getPrefix(index), getUri(index)));
        }
        return namespaces;
    }

    public final void push(CharSequence prefix, CharSequence namespaceUri) {
        int i = 0;
        int currentDepth = this.depth;
        // Only the top level is scanned for duplicates, starting at the first index it owns.
        if (currentDepth >= 1) {
            i = this.offsets[currentDepth - 1];
        }
        while (true) {
            int[] counts = this.offsets;
            int level = this.depth;
            if (i < counts[level]) {
                // When a top-level pair passes both comparisons with the given prefix and URI,
                // nothing is added.
                if (w_2.l(getPrefix(i), prefix) && w_2.l(getUri(i), namespaceUri)) {
                    return;
                } else {
                    i++;
                }
            } else {
                int prefixSlot = counts[level] * 2;
                int uriSlot = prefixSlot + 1;
                String[] current = this.names;
                // With 10 slots the sixth pair needs slot 11, so names doubles to 20.
                if (uriSlot >= current.length) {
                    Object[] copyOf = Arrays.copyOf(current, current.length * 2);
                    w_2.t(copyOf, "copyOf(...)");
                    this.names = (String[]) copyOf;
                }
                String[] prefixTarget = this.names;
                String prefixText;
                // A null prefix or URI is stored as the empty string.
                if (prefix == null || (prefixText = prefix.toString()) == null) {
                    prefixText = "";
                }
                prefixTarget[prefixSlot] = prefixText;
                String[] uriTarget = this.names;
                String uriText = "";
                if (namespaceUri != null) {
                    String text = namespaceUri.toString();
                    if (text != null) {
                        uriText = text;
                    }
                }
                uriTarget[uriSlot] = uriText;
                int[] updated = this.offsets;
                int top = this.depth;
                // Only the top count grows; pushScope reseeds any deeper level from this one when
                // it opens.
                updated[top] = updated[top] + 1;
                return;
            }
        }
    }
}
