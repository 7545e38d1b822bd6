/*
 * Holds a list of operations and a list of follow-up structures, with a readable text form.
 */
package app.parse;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;

import java.util.List;

import app.collections.ListUtils;

public final class ParserStructure {
    public final List operations;
    public final List followedBy;

    public ParserStructure(List list, List list2) {
        w_2.u(list, "operations");
        w_2.u(list2, "followedBy");
        this.operations = list;
        this.followedBy = list2;
    }

    /**
     * Prints operations joined by ", ", then the followedBy entries joined by ';' in parentheses,
     * e.g. "a, b(x;y)".
     */
    public final String toString() {
        return Q_2.m(new StringBuilder().append(ListUtils.joinToString(this.operations, ", ", null, null, null, 62)).append('('),
                ListUtils.joinToString(this.followedBy, ";", null, null, null, 62), ')');
    }
}
