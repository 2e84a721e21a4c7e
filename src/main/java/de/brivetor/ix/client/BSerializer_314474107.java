/*
 * Serializes SordTypeZ as the layout of BSerializer_175726414 plus one long field, bset, placed
 * after all the inherited fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_314474107 extends BSerializer_175726414 {
  public static final BSerializer instance = new BSerializer_314474107();

  public BSerializer_314474107() {
    super(314474107);
  }

  public BSerializer_314474107(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    SordTypeZ obj_ = (SordTypeZ) out_;
    // The base fields must be written before bset; read mirrors this by calling super.read before
    // getLong.
    super.write(obj_, bout_, version_);
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bbuf_.putLong(obj_.bset);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    SordTypeZ obj_ = (SordTypeZ) (out_ != null ? (SordTypeZ) out_
        : bin__.onObjectCreated(new SordTypeZ()));
    super.read(obj_, bin__, version_);
    BBufferBin bbuf_ = bin__.bbuf;
    // The long is read at the same position where write put it, right after the base part.
    obj_.bset = bbuf_.getLong();
    return obj_;
  }

}
