/*
 * Wraps a single ActivityProject result in BResult_2121298555 for transfer. write sends the result
 * through the stream's object writer, and read restores it into an existing or newly created
 * wrapper.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1182476551 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1182476551();
  
  public BSerializer_1182476551() {
    super(1182476551);
  }

  public BSerializer_1182476551(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    BResult_2121298555 obj = (BResult_2121298555)_obj;
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    // The result is handed to writeObj rather than to the raw buffer, and no explicit serializer
    // is given.
    out.writeObj(obj.result, false, null);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    BResult_2121298555 obj;
    if (_obj != null) {
      obj = (BResult_2121298555)_obj;
    }
    else {
      obj = (BResult_2121298555)in.onObjectCreated(new BResult_2121298555());
    }
    BBufferBin bbuf = in.bbuf;
    // The value read is cast to ActivityProject, so a different type in the stream fails here with
    // a ClassCastException.
    obj.result = (ActivityProject)in.readObj(false, null);
    return obj;
  }
}
