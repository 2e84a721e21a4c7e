/*
 * Serializes Sord arrays as JSON arrays, with each element written or read through the stream's
 * generic object handling and no fixed serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_919539303 extends JSerializer_Array {
  public static final BSerializer instance = new JSerializer_919539303();

  public JSerializer_919539303() {
    super(919539303);
  }

  @Override
  public Object internalRead(BInputJson bin) throws BException {
    BJsonObject json = bin.currentObject;
    // A null current object counts as zero entries and gives an empty Sord[0] rather than null.
    int count = (json != null) ? json.size() : 0;
    Sord[] arr = new Sord[count];
    // The array is registered with the input before any element is read, while it is still empty.
    bin.onObjectCreated(arr);
    Sord[] elems = arr;
    for (int i=0; i<count; i++) {
      elems[i] = (Sord) bin.readObj(i, false, null);
    }
    
    return arr;
  }

  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    Sord[] arr = (Sord[]) value;
    int count = arr.length;
    Sord[] elems = (Sord[]) arr;
    
    bbuf.beginArray();
    for (int i=0; i<count; i++) {
      bout.writeObj(null, elems[i], false, null);
    }
    bbuf.endArray();
  }

}
