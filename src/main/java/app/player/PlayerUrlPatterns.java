package app.player;

import text.RegexPattern;

public abstract class PlayerUrlPatterns
{
    public static final RegexPattern playerUrlPattern;
    static {
        // Group 1 captures the command name; group 3 captures the last data value.
        playerUrlPattern = new RegexPattern("ytplayer://([A-z]+)(\\?data=([A-z\\d._-]+))*");
    }
}
