/*
 * Wraps a string result that goes straight into the buffer with putString and comes back with
 * getString, not through writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_31972170 extends BSerializer {
  public static final BSerializer instance = new BSerializer_31972170();

  public BSerializer_31972170() {
    super(31972170);
  }

  public BSerializer_31972170(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BResult_10 obj_ = (BResult_10) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    // The cast to String throws ClassCastException if result holds any other type; read must use
    // getString at this same position.
    bbuf_.putString((String) obj_.result);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    BResult_10 obj_ = (BResult_10) (out_ != null ? (BResult_10) out_
        : bin__.onObjectCreated(new BResult_10()));
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.result = bbuf_.getString();
    return obj_;
  }

}
