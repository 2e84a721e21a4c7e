/*
 * Serializes the changedMembers long of a ValueClass and serves as the base that the value-class
 * serializers here extend, each calling super.read or super.write before its own fields. Its
 * createObject and createArray throw, so objects can only be built through subclasses that
 * override them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for ValueClass
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeValueClass implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    throw new IllegalStateException ("IxDataStreamSerializeValueClass.createObject must not be called directly.");
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    throw new IllegalStateException ("IxDataStreamSerializeValueClass.createArray must not be called directly.");
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    ValueClass o = (ValueClass) obj;
    // Older streams carry no changedMembers, so the field is preset to -1L (all 64 bits set) and
    // keeps that value whenever the version test below fails.
    o.changedMembers = -1L;
    // changedMembers is only part of the stream from version 7000000030 on
    if (is.longVersion >= 7000000030L) {
      o.changedMembers = is.readLong ();
    }
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    ValueClass o = (ValueClass) obj;
    // changedMembers is only part of the stream from version 7000000030 on
    if (os.longVersion >= 7000000030L) {
      os.writeLong (o.changedMembers);
    }
  }

}
