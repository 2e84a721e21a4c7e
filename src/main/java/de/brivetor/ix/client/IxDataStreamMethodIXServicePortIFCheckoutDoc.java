/*
 * Packs one checkoutDoc call of IXServicePortIF for an IxDataStream. ci, the objId and docId
 * strings, editInfoZ and lockZ go out, and a single EditInfo or the text of a thrown error comes
 * back. The result is a single object, so it is moved with readObject and writeObject rather than
 * the array calls. read and write use one shared field order, and execute clears all five
 * arguments after the call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutDoc implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public String objId;
  public String docId;
  public EditInfoZ editInfoZ;
  public LockZ lockZ;

  public EditInfo ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFCheckoutDoc();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  /**
   * objId comes before docId on the stream. Both are plain strings, so swapping their order here
   * or in write would mix them up without any cast error.
   */
  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutDoc o = (IxDataStreamMethodIXServicePortIFCheckoutDoc) obj;
    o.ci = (ClientInfo) is.readObject();
    o.objId = is.readString();
    o.docId = is.readString();
    o.editInfoZ = (EditInfoZ) is.readObject();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (EditInfo) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutDoc o = (IxDataStreamMethodIXServicePortIFCheckoutDoc) obj;
    os.writeObject(o.ci);
    os.writeString(o.objId);
    os.writeString(o.docId);
    os.writeObject(o.editInfoZ);
    os.writeObject(o.lockZ);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }


  // --- methods ( Method ) ---
  public String getInterfaceName ()
  {
    return "IXServicePortIF";
  }

  /**
   * Every Throwable is caught, including a ClassCastException from a wrong target, and stored as
   * its toString text; execute itself does not rethrow.
   */
  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutDoc(this.ci, this.objId, this.docId, this.editInfoZ, this.lockZ);
    }
    catch ( Throwable e )
    {
      this.ixdatastreamMethodException = e.toString();
    }
    finally
    {
      this.ci = null;
      this.objId = null;
      this.docId = null;
      this.editInfoZ = null;
      this.lockZ = null;
    }
  }

  /**
   * Prints the arguments only, so after execute every field shown is null.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutDoc,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("objId=").append(objId);
    buf.append(",");
    buf.append("docId=").append(docId);
    buf.append(",");
    buf.append("editInfoZ=").append(editInfoZ);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }

}
