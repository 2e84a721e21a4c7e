/*
 * Holds the export settings that BStub_FioService.startExport copies into its request: an int
 * compression level plus start and end time stamps kept as plain strings. The setters store values
 * without checks, so compressionLevel defaults to 0 and both time stamps to null.
 */
package de.brivetor.ix.client.fio;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ExportOptions.
 */
public class ExportOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int compressionLevel;
  protected String timeStampEnd;
  protected String timeStampStart;

  public ExportOptions() {
  }

  public int getCompressionLevel() {
    return compressionLevel;
  }

  public void setCompressionLevel(int compressionLevel) {
    this.compressionLevel = compressionLevel;
  }

  public String getTimeStampEnd() {
    return timeStampEnd;
  }

  public void setTimeStampEnd(String timeStampEnd) {
    this.timeStampEnd = timeStampEnd;
  }

  public String getTimeStampStart() {
    return timeStampStart;
  }

  public void setTimeStampStart(String timeStampStart) {
    this.timeStampStart = timeStampStart;
  }
}
