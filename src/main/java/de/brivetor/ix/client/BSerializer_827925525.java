/*
 * Reads and writes a BResult_1597637633 holding one PluginInfo in result. Write passes the value
 * to writeObj, and read casts whatever readObj returns back to PluginInfo. No explicit serializer
 * is given, unlike the list-typed results.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.plugin.PluginInfo;

public class BSerializer_827925525 extends BSerializer {

  public final static BSerializer instance = new BSerializer_827925525();

  public BSerializer_827925525(int _oid_) {
    super(_oid_);
  }

  public BSerializer_827925525() {
    super(827925525);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    BResult_1597637633 xthis = (BResult_1597637633) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    x.writeObj(xthis.result, false, null);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    // Fills the object supplied by the caller if present; otherwise a new one is created and
    // announced through onObjectCreated first.
    final BResult_1597637633 _xthis = (BResult_1597637633) (_this != null ? _this
        : x.onObjectCreated(new BResult_1597637633()));
    BBufferBin bbuf = x.bbuf;
    @SuppressWarnings("unused")
    BResult_1597637633 obj = _xthis;
    // The cast throws ClassCastException if the stream holds an object of another type at this
    // position.
    obj.result = (PluginInfo) x.readObj(false, null);
    return _xthis;
  }
}
