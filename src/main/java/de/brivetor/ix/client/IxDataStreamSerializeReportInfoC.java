/*
 * Serializes ReportInfoC objects by reusing the parent ReportC serializer, so the stream holds
 * only lnId and lnText. read and write then cast to ReportInfoC and touch no further fields, while
 * createObject and createArray supply ReportInfoC instances.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportInfoC extends IxDataStreamSerializeReportC
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportInfoC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportInfoC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ReportInfoC o = (ReportInfoC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ReportInfoC o = (ReportInfoC)obj;
  }
}
