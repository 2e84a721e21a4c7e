/*
 * Converts a VtDoc to and from an IxDataStream: the inherited ValueClass part, then the three ints
 * code, docId and objId in that order, with no version tests.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for VtDoc
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeVtDoc extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new VtDoc();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new VtDoc[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    super.read (is, obj);
    VtDoc o = (VtDoc) obj;
    // The three ints follow directly after the data read by super.read; reordering them here or in
    // write would swap values between fields without any error.
    o.code = is.readInt ();
    o.docId = is.readInt ();
    o.objId = is.readInt ();
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    super.write (os, obj);
    VtDoc o = (VtDoc) obj;
    os.writeInt (o.code);
    os.writeInt (o.docId);
    os.writeInt (o.objId);
  }

}
