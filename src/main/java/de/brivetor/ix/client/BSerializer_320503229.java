/*
 * Serializes InvalidateCacheC, which carries no fields. Write puts nothing into the buffer, and
 * read only yields an instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_320503229 extends BSerializer {
  public static final BSerializer instance = new BSerializer_320503229();

  public BSerializer_320503229() {
    super(320503229);
  }

  public BSerializer_320503229(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    InvalidateCacheC obj_ = (InvalidateCacheC) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Returns the passed object unchanged, or a new one handed through onObjectCreated, without
    // consuming any bytes from the buffer.
    InvalidateCacheC obj_ = (InvalidateCacheC) (out_ != null ? (InvalidateCacheC) out_
        : bin__.onObjectCreated(new InvalidateCacheC()));
    BBufferBin bbuf_ = bin__.bbuf;
    return obj_;
  }

}
