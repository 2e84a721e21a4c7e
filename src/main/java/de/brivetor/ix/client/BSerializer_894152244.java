/*
 * Serializes the deleteUser request arguments: an id string followed by two objects, ci and
 * unlockZ. Write and read handle the fields in the same order. The string is put directly into the
 * buffer, while the others go through writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_894152244 extends BSerializer {

  public final static BSerializer instance = new BSerializer_894152244();

  public BSerializer_894152244(int _oid_) {
    super(_oid_);
  }

  public BSerializer_894152244() {
    super(894152244);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    BRequest_IXServicePortIF_deleteUser xthis = (BRequest_IXServicePortIF_deleteUser) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    // The string goes into the buffer before the object fields, so read must call getString first
    // as well.
    bbuf.putString(xthis.id);
    x.writeObj(xthis.ci, false, null);
    x.writeObj(xthis.unlockZ, false, null);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final BRequest_IXServicePortIF_deleteUser _xthis = (BRequest_IXServicePortIF_deleteUser) (_this != null ? _this
        : x.onObjectCreated(new BRequest_IXServicePortIF_deleteUser()));
    BBufferBin bbuf = x.bbuf;
    @SuppressWarnings("unused")
    BRequest_IXServicePortIF_deleteUser obj = _xthis;
    obj.id = bbuf.getString();
    obj.ci = (de.brivetor.ix.client.ClientInfo) x.readObj(false, null);
    obj.unlockZ = (de.brivetor.ix.client.LockZ) x.readObj(false, null);
    return _xthis;
  }
}
