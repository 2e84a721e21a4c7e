/*
 * Handles IXExceptionC, which has no serialized fields. write puts nothing into the buffer, and
 * read only supplies an instance, either the one passed in or a new one registered through
 * onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1204588365 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1204588365();
  
  public BSerializer_1204588365() {
    super(1204588365);
  }

  public BSerializer_1204588365(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    IXExceptionC obj = (IXExceptionC)_obj;
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    IXExceptionC obj;
    if (_obj != null) {
      obj = (IXExceptionC)_obj;
    }
    else {
      // Even with no fields to read, the new object is still passed through onObjectCreated, and
      // its returned value is what the method returns.
      obj = (IXExceptionC)in.onObjectCreated(new IXExceptionC());
    }
    BBufferBin bbuf = in.bbuf;
    return obj;
  }
}
