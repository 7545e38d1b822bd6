/*
 * Immutable field breakdown of a GMT instant, built by GMTDateUtils from a Calendar. Ordering
 * looks only at the timestamp, while equality and hashing use every field. Two dates with equal
 * timestamps but different fields therefore compare as 0 yet are not equal.
 */
package app.time;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;

import app.camera5.RuntimeSupport;

import app.hashing.HashCombiner;

public final class GMTDate implements Comparable {

    public final int dayOfMonth;
    public final int dayOfWeek;
    public final int dayOfYear;
    public final int hours;
    public final int minutes;
    public final Month month;
    public final int seconds;
    public final long timestamp;
    public final int year;

    static {
        // Builds the date for timestamp 0 and discards it, which forces GMTDateUtils and its GMT
        // time zone to initialize along with this class.
        GMTDateUtils.fromTimestamp(0L);
    }

    public GMTDate(int seconds, int minutes, int hours, int dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        Q_2.q(dayOfWeek, "dayOfWeek");
        w_2.u(month, "month");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public final int compareTo(Object obj) {
        GMTDate gMTDate = (GMTDate) obj;
        w_2.u(gMTDate, "other");
        long j = this.timestamp;
        long j2 = gMTDate.timestamp;
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    /**
     * Compares the int fields first and the timestamp last; month is compared by reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GMTDate)) {
            return false;
        }
        GMTDate gMTDate = (GMTDate) obj;
        if (this.seconds != gMTDate.seconds) {
            return false;
        }
        if (this.minutes != gMTDate.minutes) {
            return false;
        }
        if (this.hours != gMTDate.hours) {
            return false;
        }
        if (this.dayOfWeek != gMTDate.dayOfWeek) {
            return false;
        }
        if (this.dayOfMonth != gMTDate.dayOfMonth) {
            return false;
        }
        if (this.dayOfYear != gMTDate.dayOfYear) {
            return false;
        }
        if (this.month != gMTDate.month) {
            return false;
        }
        if (this.year != gMTDate.year) {
            return false;
        }
        return this.timestamp == gMTDate.timestamp;
    }

    /**
     * Combines each field in turn through HashCombiner, the same fields equals checks, so equal
     * dates hash alike.
     */
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + HashCombiner.combine(this.year, (this.month.hashCode() + HashCombiner.combine(this.dayOfYear, HashCombiner.combine(this.dayOfMonth, (RuntimeSupport.ordinal(this.dayOfWeek) + HashCombiner.combine(this.hours, HashCombiner.combine(this.minutes, Integer.hashCode(this.seconds) * 31, 31), 31)) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + Q_2.z(this.dayOfWeek) + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + this.month + ", year=" + this.year + ", timestamp=" + this.timestamp + ')';
    }
}
