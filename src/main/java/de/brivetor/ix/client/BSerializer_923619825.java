/*
 * Serializes the createNewEncryptionSet request with three object fields, ci, cryptInfo and
 * unlockZ, in that order. Write hands each to writeObj with no explicit serializer. Read fetches
 * them back with readObj and casts them to ClientInfo, CryptInfo and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_923619825 extends BSerializer {

  public final static BSerializer instance = new BSerializer_923619825();

  public BSerializer_923619825(int _oid_) {
    super(_oid_);
  }

  public BSerializer_923619825() {
    super(923619825);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    BRequest_IXServicePortIF_createNewEncryptionSet xthis = (BRequest_IXServicePortIF_createNewEncryptionSet) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    x.writeObj(xthis.ci, false, null);
    x.writeObj(xthis.cryptInfo, false, null);
    x.writeObj(xthis.unlockZ, false, null);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final BRequest_IXServicePortIF_createNewEncryptionSet _xthis = (BRequest_IXServicePortIF_createNewEncryptionSet) (_this != null ? _this
        : x.onObjectCreated(new BRequest_IXServicePortIF_createNewEncryptionSet()));
    BBufferBin bbuf = x.bbuf;
    @SuppressWarnings("unused")
    BRequest_IXServicePortIF_createNewEncryptionSet obj = _xthis;
    obj.ci = (de.brivetor.ix.client.ClientInfo) x.readObj(false, null);
    obj.cryptInfo = (de.brivetor.ix.client.CryptInfo) x.readObj(false, null);
    // This is the last field, so reading stops right after it and leaves any later buffer content
    // to the caller.
    obj.unlockZ = (de.brivetor.ix.client.LockZ) x.readObj(false, null);
    return _xthis;
  }
}
