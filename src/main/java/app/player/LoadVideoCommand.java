package app.player;

import io.ktor.utils.io.w_2;

import kotlin.time.DurationUnit;
import time.DurationValues;

public final class LoadVideoCommand implements PlayerCommand
{
    public final long startTime;
    public final String videoId;
    public LoadVideoCommand(String id) {
        int w = DurationValues.initTrigger;
        w_2.u(id, "id");
        this.videoId = id;
        startTime = 0L;
    }

    @Override
    public final String toScript() {
        String id = this.videoId;
        int w = DurationValues.initTrigger;
        DurationUnit seconds = DurationUnit.SECONDS;
        long start = this.startTime;
        long value = DurationValues.toLong(start, seconds);
        return "loadVideo('" + escapeScriptString(id) + "', " + value + ");";
    }

    private static String escapeScriptString(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '_' || c == '-') {
                builder.append(c);
            } else {
                builder.append(String.format("\\u%04x", (int) c));
            }
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadVideoCommand)) {
            return false;
        }
        LoadVideoCommand other = (LoadVideoCommand) o;
        String id = other.videoId;
        if (!w_2.l(this.videoId, id)) {
            return false;
        }
        if (!DurationValues.isEqual(startTime, other.startTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the id hash plus Long.hashCode(startTime), covering the same two fields equals
        // compares.
        int hash = videoId.hashCode() * 31;
        int w = DurationValues.initTrigger;
        long start = startTime;
        return Long.hashCode(start) + hash;
    }

    @Override
    public final String toString() {
        String id = "Load(id=" + videoId + ", start=";
        String end = ")";
        return id + DurationValues.format(startTime) + end;
    }
}
