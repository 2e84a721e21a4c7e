/*
 * Wraps a result holding an InputStream, which is passed through writeObj on write and readObj on
 * read, with no explicit serializer given.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.io.InputStream;

public class BSerializer_31972165 extends BSerializer {
  public static final BSerializer instance = new BSerializer_31972165();

  public BSerializer_31972165() {
    super(31972165);
  }

  public BSerializer_31972165(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BResult_15 obj_ = (BResult_15) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bout__.writeObj(obj_.result, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Fills the passed object, or else a new one returned by onObjectCreated.
    BResult_15 obj_ = (BResult_15) (out_ != null ? (BResult_15) out_
        : bin__.onObjectCreated(new BResult_15()));
    BBufferBin bbuf_ = bin__.bbuf;
    // The cast throws ClassCastException if the stream holds something other than an InputStream
    // here.
    obj_.result = (InputStream) bin__.readObj(false, null);
    return obj_;
  }

}
