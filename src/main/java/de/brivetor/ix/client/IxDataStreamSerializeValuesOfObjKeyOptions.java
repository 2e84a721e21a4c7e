/*
 * Serializes a ValuesOfObjKeyOptions, whose stream form consists only of the inherited ValueClass
 * part, so its encoding is just changedMembers when the version carries it and nothing otherwise.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for ValuesOfObjKeyOptions
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeValuesOfObjKeyOptions extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ValuesOfObjKeyOptions();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new ValuesOfObjKeyOptions[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    // All stream content comes from super.read; the following cast adds no data but fails with
    // ClassCastException if obj is not a ValuesOfObjKeyOptions.
    super.read (is, obj);
    ValuesOfObjKeyOptions o = (ValuesOfObjKeyOptions) obj;
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    super.write (os, obj);
    ValuesOfObjKeyOptions o = (ValuesOfObjKeyOptions) obj;
  }

}
