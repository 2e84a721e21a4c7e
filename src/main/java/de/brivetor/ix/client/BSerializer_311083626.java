/*
 * Wraps a single ExecuteScriptResult value. Unlike the array results, writeObj and readObj get no
 * explicit serializer for it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_311083626 extends BSerializer {
  public static final BSerializer instance = new BSerializer_311083626();

  public BSerializer_311083626() {
    super(311083626);
  }

  public BSerializer_311083626(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BResult_63967077 obj_ = (BResult_63967077) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bout__.writeObj(obj_.result, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Fills the passed object, or else a new result object returned through onObjectCreated.
    BResult_63967077 obj_ = (BResult_63967077) (out_ != null ? (BResult_63967077) out_
        : bin__.onObjectCreated(new BResult_63967077()));
    BBufferBin bbuf_ = bin__.bbuf;
    // The cast throws ClassCastException if the stream holds a type other than ExecuteScriptResult
    // here.
    obj_.result = (ExecuteScriptResult) bin__.readObj(false, null);
    return obj_;
  }

}
