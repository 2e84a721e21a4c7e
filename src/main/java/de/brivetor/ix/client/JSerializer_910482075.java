/*
 * Serializes Event arrays as JSON arrays, one entry per element, and hands each element to the
 * stream's generic object handling.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_910482075 extends JSerializer_Array {
  public static final BSerializer instance = new JSerializer_910482075();

  public JSerializer_910482075() {
    super(910482075);
  }

  @Override
  public Object internalRead(BInputJson bin) throws BException {
    BJsonObject json = bin.currentObject;
    // A missing current JSON object yields an empty array. For example, three entries give an
    // Event[3] filled from indexes 0 to 2.
    int count = (json != null) ? json.size() : 0;
    Event[] arr = new Event[count];
    bin.onObjectCreated(arr);
    Event[] elems = arr;
    for (int i=0; i<count; i++) {
      elems[i] = (Event) bin.readObj(i, false, null);
    }
    
    return arr;
  }

  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    Event[] arr = (Event[]) value;
    // value must be non-null, since its length is read directly; null elements are passed to
    // writeObj as they are.
    int count = arr.length;
    Event[] elems = (Event[]) arr;
    
    bbuf.beginArray();
    for (int i=0; i<count; i++) {
      bout.writeObj(null, elems[i], false, null);
    }
    bbuf.endArray();
  }

}
