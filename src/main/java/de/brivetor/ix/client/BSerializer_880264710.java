/*
 * Serializes the arguments held in BRequest_IXServicePortIF_checkoutSubstitutions. Four fields are
 * written as objects in a fixed order, and read restores them in that same order with casts to
 * their declared types. No plain values or version checks are involved, so the layout depends only
 * on the field sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.subs.CheckoutSubstitutionsInfo;
import de.brivetor.ix.client.subs.SubstitutionZ;

public class BSerializer_880264710 extends BSerializer {

  public final static BSerializer instance = new BSerializer_880264710();

  public BSerializer_880264710(int _oid_) {
    super(_oid_);
  }

  public BSerializer_880264710() {
    super(880264710);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    BRequest_IXServicePortIF_checkoutSubstitutions xthis = (BRequest_IXServicePortIF_checkoutSubstitutions) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    // The order is checkoutSubstitutionsInfo, ci, lockZ, substitutionZ. Read must consume them
    // identically, or each cast meets the wrong object.
    x.writeObj(xthis.checkoutSubstitutionsInfo, false, null);
    x.writeObj(xthis.ci, false, null);
    x.writeObj(xthis.lockZ, false, null);
    x.writeObj(xthis.substitutionZ, false, null);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final BRequest_IXServicePortIF_checkoutSubstitutions _xthis = (BRequest_IXServicePortIF_checkoutSubstitutions) (_this != null ? _this
        : x.onObjectCreated(new BRequest_IXServicePortIF_checkoutSubstitutions()));
    BBufferBin bbuf = x.bbuf;
    @SuppressWarnings("unused")
    BRequest_IXServicePortIF_checkoutSubstitutions obj = _xthis;
    obj.checkoutSubstitutionsInfo =
        (CheckoutSubstitutionsInfo) x.readObj(false, null);
    obj.ci = (de.brivetor.ix.client.ClientInfo) x.readObj(false, null);
    obj.lockZ = (de.brivetor.ix.client.LockZ) x.readObj(false, null);
    obj.substitutionZ = (SubstitutionZ) x.readObj(false, null);
    return _xthis;
  }
}
