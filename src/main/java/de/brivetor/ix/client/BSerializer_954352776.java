/*
 * Serializes the checkinEsSettings request, made up of ci and an ESSettingsObj in settings. Both
 * fields are written as objects in that order and read back the same way, with the second cast to
 * ESSettingsObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.configpage.ESSettingsObj;

public class BSerializer_954352776 extends BSerializer {

  public final static BSerializer instance = new BSerializer_954352776();

  public BSerializer_954352776(int _oid_) {
    super(_oid_);
  }

  public BSerializer_954352776() {
    super(954352776);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    BRequest_IXServicePortIF_checkinEsSettings xthis = (BRequest_IXServicePortIF_checkinEsSettings) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    x.writeObj(xthis.ci, false, null);
    x.writeObj(xthis.settings, false, null);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final BRequest_IXServicePortIF_checkinEsSettings _xthis = (BRequest_IXServicePortIF_checkinEsSettings) (_this != null ? _this
        : x.onObjectCreated(new BRequest_IXServicePortIF_checkinEsSettings()));
    BBufferBin bbuf = x.bbuf;
    @SuppressWarnings("unused")
    BRequest_IXServicePortIF_checkinEsSettings obj = _xthis;
    obj.ci = (de.brivetor.ix.client.ClientInfo) x.readObj(false, null);
    // Must follow the ci read, matching the order in write; otherwise the cast to ESSettingsObj
    // meets the wrong object.
    obj.settings = (ESSettingsObj) x.readObj(false, null);
    return _xthis;
  }
}
