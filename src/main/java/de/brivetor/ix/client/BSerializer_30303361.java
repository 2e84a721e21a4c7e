/*
 * Wraps a result holding an EditInfo array. Both write and read name
 * BSerializer_785380175.instance for that array, so the element layout on the wire is fixed by
 * that class and not chosen per call.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_30303361 extends BSerializer {
  public static final BSerializer instance = new BSerializer_30303361();

  public BSerializer_30303361() {
    super(30303361);
  }

  public BSerializer_30303361(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BResult_785380175 obj_ = (BResult_785380175) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bout__.writeObj(obj_.result, false, BSerializer_785380175.instance);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    BResult_785380175 obj_ = (BResult_785380175) (out_ != null ? (BResult_785380175) out_
        : bin__.onObjectCreated(new BResult_785380175()));
    BBufferBin bbuf_ = bin__.bbuf;
    // The cast throws ClassCastException if the stream holds anything other than an EditInfo array
    // here.
    obj_.result = (EditInfo[]) bin__.readObj(false, BSerializer_785380175.instance);
    return obj_;
  }

}
