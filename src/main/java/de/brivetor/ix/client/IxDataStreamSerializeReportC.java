/*
 * Converts ReportC objects to and from an IxDataStream as two ints, lnId then lnText.
 * IxDataStreamSerializeReportInfoC extends this class and calls its read and write, so changing
 * the layout here changes that one too.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    ReportC o = (ReportC)obj;
    o.lnId = is.readInt();
    o.lnText = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    ReportC o = (ReportC)obj;
    os.writeInt(o.lnId);
    os.writeInt(o.lnText);
  }
}
