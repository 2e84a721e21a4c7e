/*
 * Converts IdName arrays to and from JSON arrays. Each element passes through bout.writeObj on
 * output and bin.readObj on input, addressed by index rather than by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_755261279 extends JSerializer_Array
{

  public static final BSerializer instance = new JSerializer_755261279();

  public JSerializer_755261279()
  {
    super(755261279);
  }

  @Override
  public Object internalRead(BInputJson bin) throws BException
  {
    BJsonObject js = bin.currentObject;
    int size = 0;
    {
      // The element count comes from the current JSON value; with no current value the result is
      // an empty IdName[0], not null. For a three-element JSON array, size is 3 and indexes 0 to 2
      // are read.
      size = (js != null) ? js.size() : 0;
    }
    java.lang.Object arr = new IdName[size];
    {
      bin.onObjectCreated(arr);
    }
    IdName[] data = (IdName[])arr;
    for (int n=0; n < size; n++)
    {
      data[n] = (IdName)bin.readObj(n, false, null);
    }
    return arr;
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    IdName[] a = (IdName[])objOrNull;
    int size = a.length;
    IdName[] data = a;
    bbuf.beginArray();
    for (int n=0; n < size; n++)
    {
      bout.writeObj(null, data[n], false, null);
    }
    bbuf.endArray();
  }
  
}
