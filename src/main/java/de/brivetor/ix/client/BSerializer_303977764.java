/*
 * Converts a findFirstSords request to and from the byps binary form. The int max goes into the
 * buffer first, then the ci, findInfo and sordZ objects, and read takes them in that same order. A
 * change to one method must match the other, or each later field is misread. The version argument
 * is not used, so one layout serves all versions.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_303977764 extends BSerializer {
  public static final BSerializer instance = new BSerializer_303977764();

  public BSerializer_303977764() {
    super(303977764);
  }

  public BSerializer_303977764(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BRequest_IXServicePortIF_findFirstSords obj_ = (BRequest_IXServicePortIF_findFirstSords) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bbuf_.putInt(obj_.max);
    bout__.writeObj(obj_.ci, false, null);
    bout__.writeObj(obj_.findInfo, false, null);
    bout__.writeObj(obj_.sordZ, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Reuses the passed object when given; otherwise a new request goes through onObjectCreated,
    // and its return value is filled.
    BRequest_IXServicePortIF_findFirstSords obj_ = (BRequest_IXServicePortIF_findFirstSords) (out_ != null ? (BRequest_IXServicePortIF_findFirstSords) out_
        : bin__.onObjectCreated(new BRequest_IXServicePortIF_findFirstSords()));
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.max = bbuf_.getInt();
    obj_.ci = (ClientInfo) bin__.readObj(false, null);
    obj_.findInfo = (FindInfo) bin__.readObj(false, null);
    obj_.sordZ = (SordZ) bin__.readObj(false, null);
    return obj_;
  }

}
