/*
 * Reads and writes ComputeDocumentHashResult objects. It first delegates to BSerializer_175726414,
 * then handles three dates, two hash strings, an int document id and a boolean flag. There are no
 * version checks, so every version reads and writes the same seven fields in a fixed order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_847213937 extends BSerializer_175726414 {

  public final static BSerializer instance = new BSerializer_847213937();

  public BSerializer_847213937(int _oid_) {
    super(_oid_);
  }

  public BSerializer_847213937() {
    super(847213937);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    ComputeDocumentHashResult xthis = (ComputeDocumentHashResult) _this;
    // Superclass fields precede the ones below on the wire; read mirrors this by calling
    // super.read first.
    super.write(xthis, _out_, _version_);
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    bbuf.putDate(xthis.accessDate);
    bbuf.putString(xthis.computedHash);
    bbuf.putDate(xthis.createDate);
    bbuf.putInt(xthis.docId);
    bbuf.putBoolean(xthis.equalHash);
    bbuf.putString(xthis.storedHash);
    bbuf.putDate(xthis.updateDate);
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final ComputeDocumentHashResult _xthis = (ComputeDocumentHashResult) (_this != null ? _this
        : x.onObjectCreated(new ComputeDocumentHashResult()));
    super.read(_xthis, _in_, _version_);
    BBufferBin bbuf = x.bbuf;
    ComputeDocumentHashResult obj = _xthis;
    // Each get must match the put at the same position in write. For example, swapping accessDate
    // and createDate here would silently exchange their values, since both use getDate.
    obj.accessDate = bbuf.getDate();
    obj.computedHash = bbuf.getString();
    obj.createDate = bbuf.getDate();
    obj.docId = bbuf.getInt();
    obj.equalHash = bbuf.getBoolean();
    obj.storedHash = bbuf.getString();
    obj.updateDate = bbuf.getDate();
    return _xthis;
  }
}
