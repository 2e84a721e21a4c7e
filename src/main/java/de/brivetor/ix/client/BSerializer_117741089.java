/*
 * Serializes a DocMaskLineTemplate by first letting the BSerializer_175726414 base write or read
 * its part. It then handles this type's scalar fields in a fixed order, and finally the aclItems
 * array through BSerializer_1944875656. The binary layout carries no field tags, so write and read
 * must list the same fields in the same order under the same version checks. A field added to one
 * method and not the other shifts every value after it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_117741089 extends BSerializer_175726414
{
  public final static BSerializer instance = new BSerializer_117741089();
  
  public BSerializer_117741089() {
    super(117741089);
  }

  public BSerializer_117741089(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    DocMaskLineTemplate obj = (DocMaskLineTemplate)_obj;
    // The base part goes first on the wire, which is why read calls super.read before reading its
    // own fields.
    super.write(obj, _out, version);
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    bbuf.putString(obj.TStamp);
    bbuf.putString(obj.TStampSync);
    bbuf.putString(obj.acl);
    bbuf.putString(obj.comment);
    bbuf.putString(obj.commentTranslationKey);
    bbuf.putString(obj.defaultValue);
    bbuf.putBoolean(obj.disableWordWheel);
    bbuf.putString(obj.externalData);
    bbuf.putBoolean(obj.hidden);
    bbuf.putInt(obj.id);
    bbuf.putBoolean(obj.important);
    bbuf.putBoolean(obj.inherit);
    bbuf.putBoolean(obj.inheritFromParent);
    bbuf.putString(obj.key);
    bbuf.putInt(obj.lockId);
    bbuf.putString(obj.lockName);
    bbuf.putInt(obj.max);
    bbuf.putInt(obj.min);
    bbuf.putString(obj.name);
    bbuf.putString(obj.nameTranslationKey);
    bbuf.putBoolean(obj.notTokenized);
    bbuf.putBoolean(obj.onlyBuzzwords);
    bbuf.putBoolean(obj.postfixAsterix);
    bbuf.putBoolean(obj.prefixAsterix);
    bbuf.putBoolean(obj.readOnly);
    bbuf.putString(obj.serverScriptName);
    bbuf.putBoolean(obj.translate);
    bbuf.putInt(obj.type);
    bbuf.putBoolean(obj.version);
    // The version-gated fields follow the unconditional ones. With version 1000000020000010L,
    // required and validateExpression are written but excludeFromISearch is not, since that field
    // needs 1000000020000023L or later.
    if (version >= 1000000020000010L) {
bbuf.putBoolean(obj.required);
bbuf.putString(obj.validateExpression);
      if (version >= 1000000020000023L) {
bbuf.putBoolean(obj.excludeFromISearch);
      }
    }
    // The array is written after all scalar fields, including any version-gated ones, and its
    // encoding is delegated to the array serializer instance.
    out.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    DocMaskLineTemplate obj;
    if (_obj != null) {
      obj = (DocMaskLineTemplate)_obj;
    }
    else {
      // Uses the object passed in if there is one; otherwise a new one is registered through
      // onObjectCreated before any field is read.
      obj = (DocMaskLineTemplate)in.onObjectCreated(new DocMaskLineTemplate());
    }
    super.read(obj, in, version);
    BBufferBin bbuf = in.bbuf;
    obj.TStamp = bbuf.getString();
    obj.TStampSync = bbuf.getString();
    obj.acl = bbuf.getString();
    obj.comment = bbuf.getString();
    obj.commentTranslationKey = bbuf.getString();
    obj.defaultValue = bbuf.getString();
    obj.disableWordWheel = bbuf.getBoolean();
    obj.externalData = bbuf.getString();
    obj.hidden = bbuf.getBoolean();
    obj.id = bbuf.getInt();
    obj.important = bbuf.getBoolean();
    obj.inherit = bbuf.getBoolean();
    obj.inheritFromParent = bbuf.getBoolean();
    obj.key = bbuf.getString();
    obj.lockId = bbuf.getInt();
    obj.lockName = bbuf.getString();
    obj.max = bbuf.getInt();
    obj.min = bbuf.getInt();
    obj.name = bbuf.getString();
    obj.nameTranslationKey = bbuf.getString();
    obj.notTokenized = bbuf.getBoolean();
    obj.onlyBuzzwords = bbuf.getBoolean();
    obj.postfixAsterix = bbuf.getBoolean();
    obj.prefixAsterix = bbuf.getBoolean();
    obj.readOnly = bbuf.getBoolean();
    obj.serverScriptName = bbuf.getString();
    obj.translate = bbuf.getBoolean();
    obj.type = bbuf.getInt();
    obj.version = bbuf.getBoolean();
    if (version >= 1000000020000010L) {
obj.required = bbuf.getBoolean();
obj.validateExpression = bbuf.getString();
      if (version >= 1000000020000023L) {
obj.excludeFromISearch = bbuf.getBoolean();
      }
    }
    // Reading the array last matches write, which emits it after the scalars.
    obj.aclItems = (AclItem[])in.readObj(false, BSerializer_1944875656.instance);
    return obj;
  }
}
