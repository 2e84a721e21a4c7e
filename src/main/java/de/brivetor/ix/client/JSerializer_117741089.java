/*
 * Serializes DocMaskLineTemplate on top of JSerializer_175726414: each direction first lets the
 * parent handle its part, then handles the template's own fields. Strings, booleans and ints go
 * straight into the flat JSON buffer by name. Only aclItems, an AclItem array, goes through the
 * output as a nested value, with JSerializer_1944875656 as its serializer. internalRead reads the
 * same keys in the same order, so a field added to one method must be added to the other under the
 * identical key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_117741089 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_117741089();

    public JSerializer_117741089() {
        super(117741089);
    }

    public JSerializer_117741089(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        DocMaskLineTemplate obj = (DocMaskLineTemplate)value;
        
        // The parent writes its part into the same buffer before the template fields, mirroring
        // the call order in internalRead.
        super.internalWrite(value, bout, bbuf);

        bbuf.putString("TStamp", obj.TStamp);

        bbuf.putString("TStampSync", obj.TStampSync);

        bbuf.putString("acl", obj.acl);

        bbuf.putString("comment", obj.comment);

        bbuf.putString("commentTranslationKey", obj.commentTranslationKey);

        bbuf.putString("defaultValue", obj.defaultValue);

        bbuf.putBoolean("disableWordWheel", obj.disableWordWheel);

        bbuf.putString("externalData", obj.externalData);

        bbuf.putBoolean("hidden", obj.hidden);

        bbuf.putInt("id", obj.id);

        bbuf.putBoolean("important", obj.important);

        bbuf.putBoolean("inherit", obj.inherit);

        bbuf.putBoolean("inheritFromParent", obj.inheritFromParent);

        bbuf.putString("key", obj.key);

        bbuf.putInt("lockId", obj.lockId);

        bbuf.putString("lockName", obj.lockName);

        bbuf.putInt("max", obj.max);

        bbuf.putInt("min", obj.min);

        bbuf.putString("name", obj.name);

        bbuf.putString("nameTranslationKey", obj.nameTranslationKey);

        bbuf.putBoolean("notTokenized", obj.notTokenized);

        bbuf.putBoolean("onlyBuzzwords", obj.onlyBuzzwords);

        bbuf.putBoolean("postfixAsterix", obj.postfixAsterix);

        bbuf.putBoolean("prefixAsterix", obj.prefixAsterix);

        bbuf.putBoolean("readOnly", obj.readOnly);

        bbuf.putString("serverScriptName", obj.serverScriptName);

        bbuf.putBoolean("translate", obj.translate);

        bbuf.putInt("type", obj.type);

        bbuf.putBoolean("version", obj.version);

        bbuf.putBoolean("required", obj.required);

        bbuf.putString("validateExpression", obj.validateExpression);

        bbuf.putBoolean("excludeFromISearch", obj.excludeFromISearch);

        // aclItems is the only field written through bout rather than bbuf, because it is an array
        // of objects that needs its own serializer. internalRead names the same serializer
        // instance again.
        bout.writeObj("aclItems", obj.aclItems, false, JSerializer_1944875656.instance);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        DocMaskLineTemplate obj = (DocMaskLineTemplate)(value != null ? value : bin.onObjectCreated(new DocMaskLineTemplate()));

        // Passing obj lets the parent fill the same instance created or reused above, so the
        // parent's fields and the template's fields end up on one object.
        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        // Each key read here is one that internalWrite writes, and the getter used for each key
        // (getString, getBoolean or getInt) matches the put method used for it.
        obj.TStamp = js.getString("TStamp");

        obj.TStampSync = js.getString("TStampSync");

        obj.acl = js.getString("acl");

        obj.comment = js.getString("comment");

        obj.commentTranslationKey = js.getString("commentTranslationKey");

        obj.defaultValue = js.getString("defaultValue");

        obj.disableWordWheel = js.getBoolean("disableWordWheel");

        obj.externalData = js.getString("externalData");

        obj.hidden = js.getBoolean("hidden");

        obj.id = js.getInt("id");

        obj.important = js.getBoolean("important");

        obj.inherit = js.getBoolean("inherit");

        obj.inheritFromParent = js.getBoolean("inheritFromParent");

        obj.key = js.getString("key");

        obj.lockId = js.getInt("lockId");

        obj.lockName = js.getString("lockName");

        obj.max = js.getInt("max");

        obj.min = js.getInt("min");

        obj.name = js.getString("name");

        obj.nameTranslationKey = js.getString("nameTranslationKey");

        obj.notTokenized = js.getBoolean("notTokenized");

        obj.onlyBuzzwords = js.getBoolean("onlyBuzzwords");

        obj.postfixAsterix = js.getBoolean("postfixAsterix");

        obj.prefixAsterix = js.getBoolean("prefixAsterix");

        obj.readOnly = js.getBoolean("readOnly");

        obj.serverScriptName = js.getString("serverScriptName");

        obj.translate = js.getBoolean("translate");

        obj.type = js.getInt("type");

        obj.version = js.getBoolean("version");

        obj.required = js.getBoolean("required");

        obj.validateExpression = js.getString("validateExpression");

        obj.excludeFromISearch = js.getBoolean("excludeFromISearch");

        // The cast to AclItem[] relies on JSerializer_1944875656 producing that array type, which
        // is the same serializer the write side uses.
        obj.aclItems = (de.brivetor.ix.client.AclItem[])bin.readObj("aclItems", false, JSerializer_1944875656.instance);

        return obj;
    }

}
