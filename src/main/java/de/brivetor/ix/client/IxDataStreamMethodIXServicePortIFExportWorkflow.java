/*
 * Wraps one exportWorkflow call on IXServicePortIF so the IxDataStream layer can serialize it and
 * run it on a target, with the export coming back as FileData. read and write share the order ci,
 * options, result, exception text. execute stores the FileData or the text of any Throwable, then
 * drops both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFExportWorkflow implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public WorkflowExportOptions wfExportOptions;
  /**
   * Null until execute succeeds or read supplies a value. A failed call leaves it as it was.
   */
  public FileData ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFExportWorkflow();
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
    IxDataStreamMethodIXServicePortIFExportWorkflow o = (IxDataStreamMethodIXServicePortIFExportWorkflow) obj;
    o.ci = (ClientInfo) is.readObject();
    // The position here must match write. Inserting a field in only one of the two methods shifts
    // every field that follows.
    o.wfExportOptions = ((WorkflowExportOptions) is.readObject());
    o.ixdatastreamMethodReturn = ((FileData) is.readObject());
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFExportWorkflow o = (IxDataStreamMethodIXServicePortIFExportWorkflow) obj;
    os.writeObject(o.ci);
    os.writeObject(o.wfExportOptions);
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
      // A target that is not an IXServicePortIF fails the cast and is recorded like any other
      // error.
      this.ixdatastreamMethodReturn = localTargetInterface.exportWorkflow(ci, wfExportOptions);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Clearing runs in finally, so it happens whether exportWorkflow returned or threw.
      this.ci = null;
      this.wfExportOptions = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("exportWorkflow,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("wfExportOptions=").append(wfExportOptions);
    buf.append("]");
    return buf.toString();
  }
}
