/*
 * Serializes a deleteActivityProject call on IXServicePortIF, naming the project by string, and
 * executes it against a given target. read and write share one field order: ci, projectName,
 * unlockZ, then the error string. execute records a failure as text in ixdatastreamMethodException
 * and in every case clears the three argument fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteActivityProject implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public String projectName;
  public LockZ unlockZ;
  /**
   * Holds the toString text of whatever execute caught, since the call itself returns nothing.
   */
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteActivityProject();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteActivityProject o = (IxDataStreamMethodIXServicePortIFDeleteActivityProject) obj;

    o.ci = (ClientInfo) is.readObject();
    o.projectName = is.readString();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteActivityProject o = (IxDataStreamMethodIXServicePortIFDeleteActivityProject) obj;

    os.writeObject(o.ci);
    os.writeString(o.projectName);
    os.writeObject(o.unlockZ);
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
      localTargetInterface.deleteActivityProject(ci, projectName, unlockZ);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      // The finally block below still runs after this return, so the arguments are cleared on the
      // failure path too.
      return;
    }
    finally
    {
      ci = null;
      projectName = null;
      unlockZ = null;
    }
  }

  /**
   * Lists the method name and arguments but leaves out the error field; for projectName "p1" with
   * null ci and unlockZ it yields [deleteActivityProject,ci=null,projectName=p1,unlockZ=null].
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteActivityProject,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("projectName=").append(projectName);
    buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");

    return buf.toString();
  }

}
