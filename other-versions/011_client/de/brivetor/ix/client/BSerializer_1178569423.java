/*
 * Serializes the integer fields of a DocMaskLineDataC record to and from a binary buffer, and the
 * later fields depend on the negotiated protocol version. write and read walk the same nested
 * version checks in the same order, so both sides agree on how many ints are on the wire. A change
 * to one method must be mirrored in the other, or every following value shifts.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1178569423 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1178569423();
  
  public BSerializer_1178569423() {
    super(1178569423);
  }

  public BSerializer_1178569423(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    DocMaskLineDataC obj = (DocMaskLineDataC)_obj;
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    bbuf.putInt(obj.lnComment);
    bbuf.putInt(obj.lnKey);
    bbuf.putInt(obj.lnName);
    // Each nested check runs only when every outer check passed, so fields are added in a strict
    // prefix order. With version 700000040000016L exactly six ints are written: the first three
    // plus lnExternalData, lnInternalAcl and lnDefaultValue.
    if (version >= 700000000000000L) {
bbuf.putInt(obj.lnExternalData);
      if (version >= 700000000000006L) {
bbuf.putInt(obj.lnInternalAcl);
        if (version >= 700000040000016L) {
bbuf.putInt(obj.lnDefaultValue);
          if (version >= 900000000000001L) {
bbuf.putInt(obj.lnServerScriptName);
            if (version >= 900000018000005L) {
bbuf.putInt(obj.lnCommentTranslationKey);
bbuf.putInt(obj.lnNameTranslationKey);
              if (version >= 1000000020000010L) {
bbuf.putInt(obj.lnValidateExpression);
              }
            }
          }
        }
      }
    }
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    DocMaskLineDataC obj;
    if (_obj != null) {
      obj = (DocMaskLineDataC)_obj;
    }
    else {
      // A fresh object is created only when the caller passes none, and the instance returned by
      // onObjectCreated is the one filled in and returned.
      obj = (DocMaskLineDataC)in.onObjectCreated(new DocMaskLineDataC());
    }
    BBufferBin bbuf = in.bbuf;
    obj.lnComment = bbuf.getInt();
    obj.lnKey = bbuf.getInt();
    obj.lnName = bbuf.getInt();
    if (version >= 700000000000000L) {
obj.lnExternalData = bbuf.getInt();
      if (version >= 700000000000006L) {
obj.lnInternalAcl = bbuf.getInt();
        if (version >= 700000040000016L) {
obj.lnDefaultValue = bbuf.getInt();
          if (version >= 900000000000001L) {
obj.lnServerScriptName = bbuf.getInt();
            if (version >= 900000018000005L) {
obj.lnCommentTranslationKey = bbuf.getInt();
obj.lnNameTranslationKey = bbuf.getInt();
              if (version >= 1000000020000010L) {
obj.lnValidateExpression = bbuf.getInt();
              }
            }
          }
        }
      }
    }
    return obj;
  }
}
