/*
 * Supplies ReportOptionsC instances and arrays for an IxDataStream. read and write only cast the
 * object, which throws ClassCastException for another type, and move no data themselves.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportOptionsC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportOptionsC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportOptionsC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    ReportOptionsC o = (ReportOptionsC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    ReportOptionsC o = (ReportOptionsC)obj;
  }
}
