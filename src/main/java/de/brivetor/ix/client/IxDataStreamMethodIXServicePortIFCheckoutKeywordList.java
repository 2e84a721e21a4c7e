/*
 * Packs one checkoutKeywordList call of IXServicePortIF for an IxDataStream. ci, kwid, keywordZ,
 * the int max and lockZ go out, and a KeywordList or a thrown error's text comes back. read and
 * write move the seven fields in one order, with max sent as an int between keywordZ and lockZ.
 * execute runs the call and clears the object arguments but not max.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutKeywordList implements IxDataStream.Serialize, IxDataStream.Method
{

  // --- attributes ---
  public ClientInfo ci;
  public String kwid;
  public KeywordZ keywordZ;
  /**
   * This is an int, so execute's finally block cannot clear it; it survives the call and is
   * written again with the result.
   */
  public int max;
  public LockZ lockZ;

  public KeywordList ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  // --- methods ( Serialize ) ---
  public Object createObject () throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFCheckoutKeywordList();
  }

  public Object createArray ( int size ) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  /**
   * Must mirror write field for field; reading max with readInt at any other point would shift
   * every later field.
   */
  public void read ( IxDataStream.Input is, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutKeywordList o = (IxDataStreamMethodIXServicePortIFCheckoutKeywordList) obj;
    o.ci = (ClientInfo) is.readObject();
    o.kwid = is.readString();
    o.keywordZ = (KeywordZ) is.readObject();
    o.max = is.readInt();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (KeywordList) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write ( IxDataStream.Output os, Object obj ) throws IOException
  {
    IxDataStreamMethodIXServicePortIFCheckoutKeywordList o = (IxDataStreamMethodIXServicePortIFCheckoutKeywordList) obj;
    os.writeObject(o.ci);
    os.writeString(o.kwid);
    os.writeObject(o.keywordZ);
    os.writeInt(o.max);
    os.writeObject(o.lockZ);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }


  // --- methods ( Method ) ---
  public String getInterfaceName ()
  {
    return "IXServicePortIF";
  }

  public void execute ( Object targetInterface )
  {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.checkoutKeywordList(this.ci, this.kwid, this.keywordZ, this.max, this.lockZ);
    }
    catch ( Throwable e )
    {
      this.ixdatastreamMethodException = e.toString();
    }
    finally
    {
      this.ci = null;
      this.kwid = null;
      this.keywordZ = null;
      this.lockZ = null;
    }
  }

  /**
   * Reports the arguments only; after execute it prints null for ci, kwid, keywordZ and lockZ but
   * still shows the original max.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkoutKeywordList,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("kwid=").append(kwid);
    buf.append(",");
    buf.append("keywordZ=").append(keywordZ);
    buf.append(",");
    buf.append("max=").append(max);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");
    return buf.toString();
  }

}
