/*
 * Converts a findFirstTasks request to and from the byps binary form. The int max is written
 * first, then the ci and findInfo objects, and read consumes them in the same order. The two
 * methods must keep that order in step. The version argument plays no part.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_304485389 extends BSerializer {
  public static final BSerializer instance = new BSerializer_304485389();

  public BSerializer_304485389() {
    super(304485389);
  }

  public BSerializer_304485389(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BRequest_IXServicePortIF_findFirstTasks obj_ = (BRequest_IXServicePortIF_findFirstTasks) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bbuf_.putInt(obj_.max);
    bout__.writeObj(obj_.ci, false, null);
    bout__.writeObj(obj_.findInfo, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Fills the passed object when there is one; otherwise a new request is passed through
    // onObjectCreated, and the result is filled.
    BRequest_IXServicePortIF_findFirstTasks obj_ = (BRequest_IXServicePortIF_findFirstTasks) (out_ != null ? (BRequest_IXServicePortIF_findFirstTasks) out_
        : bin__.onObjectCreated(new BRequest_IXServicePortIF_findFirstTasks()));
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.max = bbuf_.getInt();
    obj_.ci = (ClientInfo) bin__.readObj(false, null);
    // findInfo is cast to FindTasksInfo, so a stream holding another type here fails with
    // ClassCastException.
    obj_.findInfo = (FindTasksInfo) bin__.readObj(false, null);
    return obj_;
  }

}
