/*
 * Converts a millisecond timestamp into a GMTDate using a GMT Calendar with the root locale. A
 * null timestamp keeps the time the calendar already holds.
 */
package app.time;

import io.ktor.utils.io.w_2;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.camera5.RuntimeSupport;

public abstract class GMTDateUtils {

    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    public static final GMTDate fromTimestamp(Long l) {
        Calendar instance = Calendar.getInstance(GMT, Locale.ROOT);
        w_2.r(instance);
        return fromCalendar(instance, l);
    }

    public static final GMTDate fromCalendar(Calendar calendar, Long l) {
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        // Calendar fields 15 and 16 are the zone and daylight offsets in milliseconds, added to
        // the stored timestamp. Under GMT both are zero; a calendar in another zone shifts the
        // timestamp by them.
        int i = calendar.get(15) + calendar.get(16);
        // Calendar numbers Sunday as 1; the shift makes Monday the first day of the week.
        return new GMTDate(calendar.get(13), calendar.get(12), calendar.get(11), RuntimeSupport.values(7)[(calendar.get(7) + 5) % 7], calendar.get(5), calendar.get(6), Month.values()[calendar.get(2)], calendar.get(1), calendar.getTimeInMillis() + i);
    }
}
