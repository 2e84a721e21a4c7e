/*
 * Converts a findFirstUsers request to and from the byps binary form. The int max is written
 * first, then the ci and findUserInfo objects, and read takes them back in the same order. The two
 * methods must change together. The version argument is not used.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_305931911 extends BSerializer {
  public static final BSerializer instance = new BSerializer_305931911();

  public BSerializer_305931911() {
    super(305931911);
  }

  public BSerializer_305931911(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BRequest_IXServicePortIF_findFirstUsers obj_ = (BRequest_IXServicePortIF_findFirstUsers) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bbuf_.putInt(obj_.max);
    bout__.writeObj(obj_.ci, false, null);
    bout__.writeObj(obj_.findUserInfo, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Fills the passed object when one is given; otherwise a new request goes through
    // onObjectCreated, and the value it returns is filled.
    BRequest_IXServicePortIF_findFirstUsers obj_ = (BRequest_IXServicePortIF_findFirstUsers) (out_ != null ? (BRequest_IXServicePortIF_findFirstUsers) out_
        : bin__.onObjectCreated(new BRequest_IXServicePortIF_findFirstUsers()));
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.max = bbuf_.getInt();
    obj_.ci = (ClientInfo) bin__.readObj(false, null);
    // The cast to FindUserInfo throws ClassCastException if the stream carries a different type at
    // this position.
    obj_.findUserInfo = (FindUserInfo) bin__.readObj(false, null);
    return obj_;
  }

}
