/*
 * Converts Note arrays to and from JSON arrays, handing each element to bout.writeObj or
 * bin.readObj by position with no key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_776454091 extends JSerializer_Array
{

  public static final BSerializer instance = new JSerializer_776454091();

  public JSerializer_776454091()
  {
    super(776454091);
  }

  @Override
  public Object internalRead(BInputJson bin) throws BException
  {
    BJsonObject js = bin.currentObject;
    int size = 0;
    {
      // Size comes from the current JSON value, or 0 when there is none, so missing input yields
      // an empty Note array rather than null.
      size = (js != null) ? js.size() : 0;
    }
    java.lang.Object arr = new Note[size];
    {
      bin.onObjectCreated(arr);
    }
    Note[] data = (Note[])arr;
    for (int n=0; n < size; n++)
    {
      data[n] = (Note)bin.readObj(n, false, null);
    }
    return arr;
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    // An empty array still emits beginArray and endArray, with no elements between them.
    Note[] a = (Note[])objOrNull;
    int size = a.length;
    Note[] data = a;
    bbuf.beginArray();
    for (int n=0; n < size; n++)
    {
      bout.writeObj(null, data[n], false, null);
    }
    bbuf.endArray();
  }
  
}
