/*
 * Packs one checkoutDocMask call of IXServicePortIF for an IxDataStream. ci, maskId, docMaskZ and
 * lockZ go out, and one DocMask or the text of a thrown error comes back in the same object. read
 * and write move these six fields in matching order. execute fills the result or error field
 * before dropping the four arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutDocMask implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public String maskId;
  public DocMaskZ docMaskZ;
  public LockZ lockZ;

  /**
   * Written whole by writeObject; it stays null on a fresh object when the call throws.
   */
  public DocMask ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    // Used to get a blank instance, since read stores into the object it receives and never into
    // this.
    return new IxDataStreamMethodIXServicePortIFCheckoutDocMask();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutDocMask o = (IxDataStreamMethodIXServicePortIFCheckoutDocMask) obj;
    o.ci = (ClientInfo) is.readObject();
    o.maskId = is.readString();
    o.docMaskZ = (DocMaskZ) is.readObject();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (DocMask) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutDocMask o = (IxDataStreamMethodIXServicePortIFCheckoutDocMask) obj;
    os.writeObject(o.ci);
    os.writeString(o.maskId);
    os.writeObject(o.docMaskZ);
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
   * The finally step runs on success and failure alike, so the arguments are never sent back with
   * the outcome. Storing the error text in place of the throw keeps execute from propagating it.
   */
  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutDocMask(this.ci, this.maskId, this.docMaskZ, this.lockZ);
    }
    catch ( Throwable e )
    {
      this.ixdatastreamMethodException = e.toString();
    }
    finally
    {
      this.ci = null;
      this.maskId = null;
      this.docMaskZ = null;
      this.lockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutDocMask,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("maskId=").append(maskId);
    buf.append(",");
    buf.append("docMaskZ=").append(docMaskZ);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }

}
