/*
 * Serializes an ArcPath array as a length followed by each element, written as an object in index
 * order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1192039710 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1192039710();
  
  public BSerializer_1192039710() {
    super(1192039710);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    BBufferBin bbuf = in.bbuf;
    int obj_length = bbuf.getLength();
    ArcPath[] obj = new ArcPath[obj_length];
    // The array is registered with the input before its elements are read, and that same instance
    // is filled by the loop and returned.
    in.onObjectCreated(obj);
    ArcPath[] obj_data = obj;
    for (int obj_idx = 0; obj_idx < obj_length; ++obj_idx) {
      obj_data[obj_idx] = (ArcPath)in.readObj(false, null);
    }
    return obj;
  }

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    ArcPath[] obj = (ArcPath[])_obj;
    int obj_length = obj.length;
    // An empty array produces just a length of zero and no elements, and read then returns an
    // empty array.
    bbuf.putLength(obj_length);
    ArcPath[] obj_data = obj;
    for (int obj_idx = 0; obj_idx < obj_length; ++obj_idx) {
out.writeObj(obj_data[obj_idx], false, null);
    }
  }
}
