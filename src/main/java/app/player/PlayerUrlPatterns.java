package app.player;

import kotlin.text.Regex;

public abstract class PlayerUrlPatterns
{
    public static final Regex playerUrlPattern;
    static {
        // Group 1 captures the command name; group 3 captures the last data value.
        playerUrlPattern = new Regex("ytplayer://([A-z]+)(\\?data=([A-z\\d._-]+))*");
    }
}
