package de.brivetor.utils;

/**
 * Statistics class to measure how much time is spent in a block of code.
 * To measure, get a start time via {@link System#currentTimeMillis()} and
 * calculate the difference via {@link #endCommand(long)} after leaning the called
 * block of code.
 * 
 */
public class UsageStat
{
  private long numCmd; // counter for amount of measurements
  private long millisCmd; // aggregated milli seconds of measured time


  /**
   * @return aggregated milli seconds of measured time
   */
  public long getTotalUsageMillis()
  {
    return millisCmd;
  }


  /**
   * @return counter for amount of measurements
   */
  public long getTotalCommands()
  {
    return numCmd;
  }


  /**
   * @return counter for amount of measurements
   */
  public long beginCommand()
  {
    // This only counts; the duration is added separately by endCommand. The totals match only when
    // every beginCommand is paired with one endCommand, and the average is getTotalUsageMillis() /
    // getTotalCommands().
    return ++numCmd;
  }


  /**
   * Aggregate time in milli seconds to the measured total value.
   * 
   * @param usageTime time in milli seconds duration of one measurement
   */
  public void endCommand(long usageTime)
  {
    millisCmd += usageTime;
  }
}
