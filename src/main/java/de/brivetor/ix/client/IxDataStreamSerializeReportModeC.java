/*
 * Supplies ReportModeC instances and arrays for an IxDataStream. read and write only cast the
 * object and move no data, so these methods neither consume nor emit any bytes for it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportModeC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportModeC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportModeC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    ReportModeC o = (ReportModeC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    ReportModeC o = (ReportModeC)obj;
  }
}
