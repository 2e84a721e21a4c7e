/*
 * Reads and writes a BResult_1118179461 whose list-typed result is its sole field on the wire. The
 * list goes through BSerializer_1118179461.instance in both directions, so changing that
 * serializer changes this format too.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_841662246 extends BSerializer {

  public final static BSerializer instance = new BSerializer_841662246();

  public BSerializer_841662246(int _oid_) {
    super(_oid_);
  }

  public BSerializer_841662246() {
    super(841662246);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    BResult_1118179461 xthis = (BResult_1118179461) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    x.writeObj(xthis.result, false, BSerializer_1118179461.instance);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    // Fills the object supplied by the caller if any; otherwise a new one is created and
    // registered through onObjectCreated before its field is read.
    final BResult_1118179461 _xthis = (BResult_1118179461) (_this != null ? _this
        : x.onObjectCreated(new BResult_1118179461()));
    BBufferBin bbuf = x.bbuf;
    @SuppressWarnings("unused")
    BResult_1118179461 obj = _xthis;
    obj.result =
        (List) x.readObj(false, BSerializer_1118179461.instance);
    return _xthis;
  }
}
