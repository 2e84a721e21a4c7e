/*
 * Wraps a single KeyInfo result in BResult_1537059480. write sends it through the stream's object
 * writer, and read fills an existing or newly created wrapper with it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1208871945 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1208871945();
  
  public BSerializer_1208871945() {
    super(1208871945);
  }

  public BSerializer_1208871945(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    BResult_1537059480 obj = (BResult_1537059480)_obj;
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    // The result is the only content, so the wrapper's wire form is exactly this one object entry.
    out.writeObj(obj.result, false, null);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    BResult_1537059480 obj;
    if (_obj != null) {
      obj = (BResult_1537059480)_obj;
    }
    else {
      obj = (BResult_1537059480)in.onObjectCreated(new BResult_1537059480());
    }
    BBufferBin bbuf = in.bbuf;
    // A value of any other type in the stream makes this cast throw ClassCastException.
    obj.result = (KeyInfo)in.readObj(false, null);
    return obj;
  }
}
