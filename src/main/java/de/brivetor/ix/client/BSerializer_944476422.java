/*
 * Reads and writes a BResult_1700162512 carrying a single FioResult in result. Only that object is
 * on the wire: write passes it to writeObj, and read casts the readObj result back to FioResult.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.fio.FioResult;

public class BSerializer_944476422 extends BSerializer {

  public final static BSerializer instance = new BSerializer_944476422();

  public BSerializer_944476422(int _oid_) {
    super(_oid_);
  }

  public BSerializer_944476422() {
    super(944476422);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    BResult_1700162512 xthis = (BResult_1700162512) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    x.writeObj(xthis.result, false, null);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final BResult_1700162512 _xthis = (BResult_1700162512) (_this != null ? _this
        : x.onObjectCreated(new BResult_1700162512()));
    BBufferBin bbuf = x.bbuf;
    @SuppressWarnings("unused")
    BResult_1700162512 obj = _xthis;
    obj.result = (FioResult) x.readObj(false, null);
    return _xthis;
  }
}
