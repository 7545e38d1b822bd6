/*
 * List over an array of enum constants: get indexes the array directly, while contains, indexOf
 * and lastIndexOf look a constant up by its ordinal and compare by identity, so lookups expect
 * entries[i] to have ordinal i.
 */
package app.util.enums;

import java.io.Serializable;

import collections.BaseList;

import shared.SharedHelpers;

public final class EnumEntriesList
extends BaseList
implements EnumEntries,
Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArray) {
        super();
        io.ktor.utils.io.w_2.u(enumArray, "entries");
        // The array is stored as given, not copied, so later writes to it change this list.
        this.entries = enumArray;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object object) {
        boolean bl = object instanceof Enum;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        Enum enum_ = (Enum)object;
        io.ktor.utils.io.w_2.u(enum_, "element");
        int n = enum_.ordinal();
        Enum[] enumArray = this.entries;
        io.ktor.utils.io.w_2.u(enumArray, "<this>");
        // Example: with entries {A, B, C}, B has ordinal 1 and entries[1] == B, so it is found; a
        // constant of another enum with ordinal 0 meets A and fails the identity test, and one
        // with ordinal 7 is out of range and fails too.
        if ((n >= 0 && n < enumArray.length ? enumArray[n] : null) == enum_) {
            bl2 = true;
        }
        return bl2;
    }

    @Override
    public final Object get(int n) {
        Enum[] enumArray = this.entries;
        int n2 = enumArray.length;
        if (0 <= n && n < n2) {
            return enumArray[n];
        }
        throw new IndexOutOfBoundsException(SharedHelpers.concat("index: ", n, ", size: ", n2));
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Enum)) {
            return -1;
        }
        Enum enum_ = (Enum)object;
        io.ktor.utils.io.w_2.u(enum_, "element");
        int n = enum_.ordinal();
        Enum[] enumArray = this.entries;
        io.ktor.utils.io.w_2.u(enumArray, "<this>");
        if ((0 <= n && n < enumArray.length ? enumArray[n] : null) != enum_) {
            n = -1;
        }
        return n;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof Enum)) {
            return -1;
        }
        Enum enum_ = (Enum)object;
        io.ktor.utils.io.w_2.u(enum_, "element");
        // indexOf can only return the constant's ordinal or -1, so the first and last index are
        // always the same.
        return this.indexOf(enum_);
    }
}
