/*
 * Wraps one evalAutoFiling call on IXServicePortIF so the IxDataStream layer can serialize it and
 * run it against a target. read and write share one field order: the arguments, then the result,
 * then the exception text. The two methods must stay in step. execute stores the returned
 * AutoFilingResult, or the text of any Throwable, and then clears every argument field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFEvalAutoFiling implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public String maskId;
  public Sord sord;
  public AutoFilingOptions opts;
  /**
   * Set by execute only when the call returns normally. On a failure it keeps whatever read put
   * there.
   */
  public AutoFilingResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFEvalAutoFiling();
  }

  public Object createArray(int size)
    throws InstantiationException,
      IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFEvalAutoFiling o = (IxDataStreamMethodIXServicePortIFEvalAutoFiling) obj;
    o.ci = (ClientInfo) is.readObject();
    o.maskId = is.readString();
    // Each cast fails with ClassCastException if the stream yields another type at this position.
    o.sord = (Sord) is.readObject();
    o.opts = (AutoFilingOptions) is.readObject();
    o.ixdatastreamMethodReturn = ((AutoFilingResult) is.readObject());
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFEvalAutoFiling o = (IxDataStreamMethodIXServicePortIFEvalAutoFiling) obj;
    os.writeObject(o.ci);
    os.writeString(o.maskId);
    os.writeObject(o.sord);
    os.writeObject(o.opts);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName()
  {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface)
  {
    try
    {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // A ClassCastException from a wrong target, like any error from evalAutoFiling, ends up in
      // ixdatastreamMethodException rather than escaping.
      this.ixdatastreamMethodReturn = localTargetInterface.evalAutoFiling(ci, maskId, sord, opts);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // All four arguments are objects, so after execute only the result and exception fields
      // still hold data.
      this.ci = null;
      this.maskId = null;
      this.sord = null;
      this.opts = null;
    }
  }

  /**
   * Lists the arguments only. After execute they are null, and the result and exception text never
   * appear here.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("evalAutoFiling,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("maskId=").append(maskId);
    buf.append(",");
    buf.append("sord=").append(sord);
    buf.append(",");
    buf.append("opts=").append(opts);
    buf.append("]");
    return buf.toString();
  }
}
