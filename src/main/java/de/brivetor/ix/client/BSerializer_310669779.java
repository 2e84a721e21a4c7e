/*
 * Converts a checkinActivityProject request to and from the byps binary form. It holds no scalar
 * fields: actProj, ci and unlockZ are each written with writeObj. The read method reads them back
 * in exactly that order, so both methods must keep it in step. The version argument is ignored.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_310669779 extends BSerializer {
  public static final BSerializer instance = new BSerializer_310669779();

  public BSerializer_310669779() {
    super(310669779);
  }

  public BSerializer_310669779(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BRequest_IXServicePortIF_checkinActivityProject obj_ = (BRequest_IXServicePortIF_checkinActivityProject) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bout__.writeObj(obj_.actProj, false, null);
    bout__.writeObj(obj_.ci, false, null);
    bout__.writeObj(obj_.unlockZ, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Fills the passed object when present; otherwise a new request is created and registered
    // through onObjectCreated, and its return value is used.
    BRequest_IXServicePortIF_checkinActivityProject obj_ = (BRequest_IXServicePortIF_checkinActivityProject) (out_ != null ? (BRequest_IXServicePortIF_checkinActivityProject) out_
        : bin__.onObjectCreated(new BRequest_IXServicePortIF_checkinActivityProject()));
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.actProj = (ActivityProject) bin__.readObj(false, null);
    obj_.ci = (ClientInfo) bin__.readObj(false, null);
    // unlockZ is read back as a LockZ; any other type at this position throws ClassCastException.
    obj_.unlockZ = (LockZ) bin__.readObj(false, null);
    return obj_;
  }

}
