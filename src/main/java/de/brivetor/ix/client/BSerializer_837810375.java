/*
 * Reads and writes Relation objects on top of the fields handled by BSerializer_175726414. The
 * superclass part comes first, then four ints and a timestamp string, then groups of fields added
 * at increasing protocol versions. Read and write nest the same version checks in the same order.
 * A reader on version v therefore consumes exactly what a writer on version v produced.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_837810375 extends BSerializer_175726414 {

  public final static BSerializer instance = new BSerializer_837810375();

  public BSerializer_837810375(int _oid_) {
    super(_oid_);
  }

  public BSerializer_837810375() {
    super(837810375);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    Relation xthis = (Relation) _this;
    // Superclass fields go first; read calls super.read at the same point to stay aligned.
    super.write(xthis, _out_, _version_);
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    bbuf.putInt(xthis.objId);
    bbuf.putInt(xthis.ordinal);
    bbuf.putInt(xthis.parentId);
    bbuf.putInt(xthis.status);
    bbuf.putString(xthis.tStamp);
    // Each nested check runs only if the outer one passed. For example, at version 900000000000002
    // guid and deleteDateIso are written, but TStampSync, mainRelation, objGuid and parentGuid are
    // not.
    if (_version_ >= 700000000000004l) {
      bbuf.putString(xthis.guid);
      if (_version_ >= 900000000000002l) {
        bbuf.putString(xthis.deleteDateIso);
        if (_version_ >= 900990009000001l) {
          bbuf.putString(xthis.TStampSync);
          bbuf.putBoolean(xthis.mainRelation);
          if (_version_ >= 1100000000000045l) {
            bbuf.putString(xthis.objGuid);
            bbuf.putString(xthis.parentGuid);
          }
        }
      }
    }
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final Relation _xthis = (Relation) (_this != null ? _this
        : x.onObjectCreated(new Relation()));
    super.read(_xthis, _in_, _version_);
    BBufferBin bbuf = x.bbuf;
    Relation obj = _xthis;
    obj.objId = bbuf.getInt();
    obj.ordinal = bbuf.getInt();
    obj.parentId = bbuf.getInt();
    obj.status = bbuf.getInt();
    obj.tStamp = bbuf.getString();
    // Fields skipped by these checks are not assigned. An object passed in as _this keeps whatever
    // values it already had for them.
    if (_version_ >= 700000000000004l) {
      obj.guid = bbuf.getString();
      if (_version_ >= 900000000000002l) {
        obj.deleteDateIso = bbuf.getString();
        if (_version_ >= 900990009000001l) {
          obj.TStampSync = bbuf.getString();
          obj.mainRelation = bbuf.getBoolean();
          if (_version_ >= 1100000000000045l) {
            obj.objGuid = bbuf.getString();
            obj.parentGuid = bbuf.getString();
          }
        }
      }
    }
    return _xthis;
  }
}
