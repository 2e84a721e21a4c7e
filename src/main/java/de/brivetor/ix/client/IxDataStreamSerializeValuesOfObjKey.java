/*
 * Converts a ValuesOfObjKey to and from an IxDataStream as an int totalCount, an int array and a
 * string array, in that order. It implements Serialize directly, so no inherited changedMembers
 * value precedes these fields and no field depends on the stream version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for ValuesOfObjKey
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeValuesOfObjKey implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ValuesOfObjKey();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new ValuesOfObjKey[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    ValuesOfObjKey o = (ValuesOfObjKey) obj;
    // The two arrays are read independently, one after the other, exactly as write emits them.
    o.totalCount = is.readInt ();
    o.usageCounts = is.readArrayInt ();
    o.values = is.readArrayString ();
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    ValuesOfObjKey o = (ValuesOfObjKey) obj;
    os.writeInt (o.totalCount);
    os.writeArrayInt (o.usageCounts);
    os.writeArrayString (o.values);
  }

}
