/*
 * Serializes UserTaskSortOrderZ as the BSerializer_175726414 base part plus one long, bset. bset
 * is written after the base part and read back from the same position.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1199296467 extends BSerializer_175726414
{
  public final static BSerializer instance = new BSerializer_1199296467();
  
  public BSerializer_1199296467() {
    super(1199296467);
  }

  public BSerializer_1199296467(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    UserTaskSortOrderZ obj = (UserTaskSortOrderZ)_obj;
    super.write(obj, _out, version);
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    // The whole value is stored as a single 64-bit long, so write and read use putLong and
    // getLong. An int accessor here would misread every following value.
    bbuf.putLong(obj.bset);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    UserTaskSortOrderZ obj;
    if (_obj != null) {
      obj = (UserTaskSortOrderZ)_obj;
    }
    else {
      obj = (UserTaskSortOrderZ)in.onObjectCreated(new UserTaskSortOrderZ());
    }
    super.read(obj, in, version);
    BBufferBin bbuf = in.bbuf;
    obj.bset = bbuf.getLong();
    return obj;
  }
}
