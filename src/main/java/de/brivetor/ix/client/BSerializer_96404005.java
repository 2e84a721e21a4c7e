/*
 * Reads and writes DocMaskLineTemplateDataC, a record of int fields. Eleven ints are always
 * present. lnValidateExpression follows from version 1000000020000010, and
 * lnAllowedReferencedMaskIdsRaw from version 1200000000000020. Write and read list the fields in
 * the same order under the same nested checks, so the two sides stay in step.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_96404005 extends BSerializer {

  public final static BSerializer instance = new BSerializer_96404005();

  public BSerializer_96404005(int _oid_) {
    super(_oid_);
  }

  public BSerializer_96404005() {
    super(96404005);
  }

  @Override
  public void write(Object _this, BOutput _out_, long _version_) throws BException {
    DocMaskLineTemplateDataC xthis = (DocMaskLineTemplateDataC) _this;
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    bbuf.putInt(xthis.lnComment);
    bbuf.putInt(xthis.lnCommentTranslationKey);
    bbuf.putInt(xthis.lnDefaultValue);
    bbuf.putInt(xthis.lnExternalData);
    bbuf.putInt(xthis.lnInternalAcl);
    bbuf.putInt(xthis.lnKey);
    bbuf.putInt(xthis.lnName);
    bbuf.putInt(xthis.lnNameTranslationKey);
    bbuf.putInt(xthis.lnServerScriptName);
    bbuf.putInt(xthis.lnTStamp);
    bbuf.putInt(xthis.lnTStampSync);
    // For example, at version 1100000000000000 the first check passes and the second fails, so
    // twelve ints are written. At 1200000000000020 or later, all thirteen are written.
    if (_version_ >= 1000000020000010l) {
      bbuf.putInt(xthis.lnValidateExpression);
      if (_version_ >= 1200000000000020l) {
        bbuf.putInt(xthis.lnAllowedReferencedMaskIdsRaw);
      }
    }
  }

  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    final DocMaskLineTemplateDataC _xthis = (DocMaskLineTemplateDataC) (_this != null ? _this
        : x.onObjectCreated(new DocMaskLineTemplateDataC()));
    BBufferBin bbuf = x.bbuf;
    DocMaskLineTemplateDataC obj = _xthis;
    obj.lnComment = bbuf.getInt();
    obj.lnCommentTranslationKey = bbuf.getInt();
    obj.lnDefaultValue = bbuf.getInt();
    obj.lnExternalData = bbuf.getInt();
    obj.lnInternalAcl = bbuf.getInt();
    obj.lnKey = bbuf.getInt();
    obj.lnName = bbuf.getInt();
    obj.lnNameTranslationKey = bbuf.getInt();
    obj.lnServerScriptName = bbuf.getInt();
    obj.lnTStamp = bbuf.getInt();
    obj.lnTStampSync = bbuf.getInt();
    // Below the first threshold neither field is read, and the object keeps whatever value it
    // already holds for them.
    if (_version_ >= 1000000020000010l) {
      obj.lnValidateExpression = bbuf.getInt();
      if (_version_ >= 1200000000000020l) {
        obj.lnAllowedReferencedMaskIdsRaw = bbuf.getInt();
      }
    }
    return _xthis;
  }
}
