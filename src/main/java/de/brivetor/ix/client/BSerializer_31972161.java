/*
 * Only reading is defined for BResult_19: read reuses the passed object or creates one through
 * onObjectCreated, and takes nothing from the buffer. The write method is not overridden here.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_31972161 extends BSerializer {
  public static final BSerializer instance = new BSerializer_31972161();

  public BSerializer_31972161() {
    super(31972161);
  }

  public BSerializer_31972161(int typeId) {
    super(typeId);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    BResult_19 obj_ = (BResult_19) (out_ != null ? (BResult_19) out_
        : bin__.onObjectCreated(new BResult_19()));
    BBufferBin bbuf_ = bin__.bbuf;
    return obj_;
  }

}
