/*
 * Converts SessionInfo arrays to and from JSON arrays. internalRead sizes a new array from the
 * current JSON object, registers it with bin, then reads each element by index. internalWrite
 * opens an array in the buffer, writes each element without a key and closes the array.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1376733713 extends JSerializer_Array
{
public static final BSerializer instance = new JSerializer_1376733713();
public JSerializer_1376733713() { super(1376733713);}

@Override
public Object internalRead(BInputJson bin) throws BException {
  final BJsonObject js = bin.currentObject;
  int n = 0;
  // A null current object gives n = 0 and so an empty array; an input with three entries gives a
  // length-3 array filled at indexes 0 to 2.
  n = js != null ? js.size() : 0;

  SessionInfo[] arr = new SessionInfo[n];
  // The array is registered before its elements are read, while every slot is still null.
  bin.onObjectCreated(arr);
    
  SessionInfo[] items = (SessionInfo[]) arr;
  for (int i=0; i<n; ++i) {
    items[i] = (SessionInfo) bin.readObj(i, false, null);
  }
  
  return arr;
}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  SessionInfo[] arr = (SessionInfo[]) value;
  // value has to be non-null, or arr.length throws NullPointerException; null elements are passed
  // on to writeObj as they are.
  int n = arr.length;
  
  SessionInfo[] items = (SessionInfo[]) arr;
  bbuf.beginArray();
  for (int i=0; i<n; ++i) {
    bout.writeObj(null, items[i], false, null);
  }
  bbuf.endArray();
}
}
