/*
 * Converts DocMaskLine on top of JSerializer_175726414. Both methods call the superclass first,
 * then map forty scalar fields (Strings, ints and booleans) to JSON keys with the same names. They
 * finish with the aclItems array, which goes through JSerializer_1944875656.instance in both
 * directions. internalRead follows the exact field order of internalWrite. A field added to
 * DocMaskLine needs a put here and a matching get below under the same key, or it will not survive
 * the round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1291500689 extends JSerializer_175726414 {
  
  public static final BSerializer instance = new JSerializer_1291500689();

  public JSerializer_1291500689() {
    super(1291500689);
  }

  public JSerializer_1291500689( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    DocMaskLine obj = (DocMaskLine) _obj;
    // Inherited fields are written before any DocMaskLine field, into the same JSON object.
    super.internalWrite(_obj, bout, bbuf);
    bbuf.putString("acl", obj.acl);
    bbuf.putBoolean("canEdit", obj.canEdit);
    bbuf.putString("comment", obj.comment);
    bbuf.putInt("editCol", obj.editCol);
    bbuf.putInt("editRow", obj.editRow);
    bbuf.putInt("editWidth", obj.editWidth);
    bbuf.putBoolean("hidden", obj.hidden);
    // id is an int while key is a String. Each field uses the put method that matches its Java
    // type, and the read side must use the matching get.
    bbuf.putInt("id", obj.id);
    bbuf.putString("key", obj.key);
    bbuf.putInt("labelCol", obj.labelCol);
    bbuf.putInt("labelRow", obj.labelRow);
    bbuf.putInt("maskId", obj.maskId);
    bbuf.putInt("max", obj.max);
    bbuf.putInt("min", obj.min);
    bbuf.putString("name", obj.name);
    bbuf.putBoolean("nextTab", obj.nextTab);
    bbuf.putBoolean("onlyBuzzwords", obj.onlyBuzzwords);
    bbuf.putBoolean("postfixAsterix", obj.postfixAsterix);
    bbuf.putBoolean("prefixAsterix", obj.prefixAsterix);
    bbuf.putBoolean("readOnly", obj.readOnly);
    bbuf.putInt("tabOrder", obj.tabOrder);
    bbuf.putInt("type", obj.type);
    bbuf.putString("externalData", obj.externalData);
    bbuf.putBoolean("important", obj.important);
    bbuf.putBoolean("translate", obj.translate);
    // version is a boolean in this class, so it uses putBoolean and getBoolean.
    bbuf.putBoolean("version", obj.version);
    bbuf.putInt("access", obj.access);
    bbuf.putBoolean("disableWordWheel", obj.disableWordWheel);
    bbuf.putString("defaultValue", obj.defaultValue);
    bbuf.putInt("tabIndex", obj.tabIndex);
    bbuf.putString("serverScriptName", obj.serverScriptName);
    // inherit and inheritFromParent are two separate booleans with separate keys, and each must be
    // mapped on both sides.
    bbuf.putBoolean("inherit", obj.inherit);
    bbuf.putString("commentTranslationKey", obj.commentTranslationKey);
    bbuf.putString("nameTranslationKey", obj.nameTranslationKey);
    bbuf.putBoolean("notTokenized", obj.notTokenized);
    bbuf.putBoolean("inheritFromParent", obj.inheritFromParent);
    bbuf.putBoolean("valueArray", obj.valueArray);
    bbuf.putBoolean("required", obj.required);
    bbuf.putString("validateExpression", obj.validateExpression);
    bbuf.putBoolean("excludeFromISearch", obj.excludeFromISearch);
    // The explicit serializer given for aclItems is the same one internalRead passes, so the array
    // is encoded and decoded the same way.
    bout.writeObj("aclItems", obj.aclItems, false, JSerializer_1944875656.instance); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    // Reuses the passed object or creates a DocMaskLine through bin.onObjectCreated. The result is
    // what gets filled and returned.
    DocMaskLine obj = (DocMaskLine) (_obj != null ? _obj : bin.onObjectCreated(new DocMaskLine()));
    // obj rather than _obj is passed so the inherited fields go into the same non-null instance,
    // even when the caller passed null.
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    obj.acl = js.getString("acl");
    obj.canEdit = js.getBoolean("canEdit");
    obj.comment = js.getString("comment");
    obj.editCol = js.getInt("editCol");
    obj.editRow = js.getInt("editRow");
    obj.editWidth = js.getInt("editWidth");
    obj.hidden = js.getBoolean("hidden");
    obj.id = js.getInt("id");
    obj.key = js.getString("key");
    obj.labelCol = js.getInt("labelCol");
    obj.labelRow = js.getInt("labelRow");
    obj.maskId = js.getInt("maskId");
    obj.max = js.getInt("max");
    obj.min = js.getInt("min");
    obj.name = js.getString("name");
    obj.nextTab = js.getBoolean("nextTab");
    obj.onlyBuzzwords = js.getBoolean("onlyBuzzwords");
    obj.postfixAsterix = js.getBoolean("postfixAsterix");
    obj.prefixAsterix = js.getBoolean("prefixAsterix");
    obj.readOnly = js.getBoolean("readOnly");
    obj.tabOrder = js.getInt("tabOrder");
    obj.type = js.getInt("type");
    obj.externalData = js.getString("externalData");
    obj.important = js.getBoolean("important");
    obj.translate = js.getBoolean("translate");
    obj.version = js.getBoolean("version");
    obj.access = js.getInt("access");
    obj.disableWordWheel = js.getBoolean("disableWordWheel");
    obj.defaultValue = js.getString("defaultValue");
    obj.tabIndex = js.getInt("tabIndex");
    obj.serverScriptName = js.getString("serverScriptName");
    obj.inherit = js.getBoolean("inherit");
    obj.commentTranslationKey = js.getString("commentTranslationKey");
    obj.nameTranslationKey = js.getString("nameTranslationKey");
    obj.notTokenized = js.getBoolean("notTokenized");
    obj.inheritFromParent = js.getBoolean("inheritFromParent");
    obj.valueArray = js.getBoolean("valueArray");
    obj.required = js.getBoolean("required");
    obj.validateExpression = js.getString("validateExpression");
    obj.excludeFromISearch = js.getBoolean("excludeFromISearch");
    // The value returned by readObj is cast to AclItem[], so a decoded non-null value of another
    // type raises ClassCastException here.
    obj.aclItems = (AclItem[]) bin.readObj("aclItems", false, JSerializer_1944875656.instance);
    return obj;
  }    
}
