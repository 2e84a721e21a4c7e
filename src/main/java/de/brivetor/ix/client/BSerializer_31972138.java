/*
 * Wraps a result of no fixed type. It is written with writeObj and read back as a plain Object,
 * with no cast.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_31972138 extends BSerializer {
  public static final BSerializer instance = new BSerializer_31972138();

  public BSerializer_31972138() {
    super(31972138);
  }

  public BSerializer_31972138(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BResult_21 obj_ = (BResult_21) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bout__.writeObj(obj_.result, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    BResult_21 obj_ = (BResult_21) (out_ != null ? (BResult_21) out_
        : bin__.onObjectCreated(new BResult_21()));
    BBufferBin bbuf_ = bin__.bbuf;
    // Whatever object the stream carries is stored as is, so callers must check its type
    // themselves.
    obj_.result = bin__.readObj(false, null);
    return obj_;
  }

}
