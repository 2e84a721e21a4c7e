/*
 * Creates VtDocC instances and arrays for the stream, but read and write transfer no fields, only
 * casting obj to VtDocC. It implements Serialize directly, without the ValueClass changedMembers
 * part.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for VtDocC
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeVtDocC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new VtDocC();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new VtDocC[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    VtDocC o = (VtDocC) obj;
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    VtDocC o = (VtDocC) obj;
  }

}
