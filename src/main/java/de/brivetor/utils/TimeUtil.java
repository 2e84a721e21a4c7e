package de.brivetor.utils;

/**
 * Helper functions to handle time.
 *
 */
public class TimeUtil
{
  /**
   * Format the given time to a readable String in terms of only
   * hours ({@code h}), minutes ({@code m}), seconds ({@code s}), and
   * milliseconds ({@code ms}).
   * 
   * @param timeInMs number of milliseconds contained in a time span
   * @return a String showing how many hours, minutes, seconds, and
   * milliseconds are contained in the given number of milliseconds.
   */
  public static String formatDuration(long timeInMs)
  {
    // Zero-valued parts are left out, and hours are not folded into days. For example, 3723004 ms
    // gives "1 h, 2 m, 3 s, 4 ms". Zero or negative input yields an empty string.
    long totalSecs = timeInMs / 1000;

    long hours = totalSecs / 3600;
    long mins = (totalSecs / 60) % 60;
    long secs = totalSecs % 60;
    long ms = timeInMs - (totalSecs * 1000);

    StringBuilder sb = new StringBuilder();
    if( hours > 0) {
      sb.append(hours).append(" h");
    }
    if( mins > 0 ) {
      if( sb.length() > 0 ) {
        sb.append(", ");
      }
      sb.append(mins).append(" m");
    }
    if( secs > 0 ) {
      if( sb.length() > 0 ) {
        sb.append(", ");
      }
      sb.append(secs).append(" s");
    }
    if( ms > 0 ) {
      if( sb.length() > 0 ) {
        sb.append(", ");
      }
      sb.append(ms).append(" ms");
    }
    return sb.toString().trim();
  }
}
