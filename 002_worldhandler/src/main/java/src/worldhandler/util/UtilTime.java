package src.worldhandler.util;

public class UtilTime {

    /** The time of day as "HH:mm": tick 0 is 06:00, 1000 ticks an hour. Example: 13500 gives "19:30". */
    public static String getTime(long ticks)
    {
        return String.format("%02d:%02d", (ticks / 1000 + 6) % 24, ticks % 1000 * 60 / 1000);
    }
}
