/*
 * Writes and reads a DocMaskLine. The inherited members go through BSerializer_175726414 first,
 * then 40 inline strings, ints and booleans, and finally the aclItems array through
 * BSerializer_1944875656. The primitives go directly into the buffer without tags, so read must
 * call getString, getInt and getBoolean in exactly the sequence in which write calls put. A single
 * mismatch shifts every later field.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1291500689; writes and reads the same members as JSerializer_1291500689.
 */
public class BSerializer_1291500689 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1291500689();

    public BSerializer_1291500689() {
        super(1291500689);
    }

    public BSerializer_1291500689(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        DocMaskLine obj = (DocMaskLine)value;
        // The superclass part must precede the own members on both sides, because read calls
        // super.read before its first get.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The 40 own fields from acl to excludeFromISearch are written inline in a fixed order
        // that mixes types. For example, acl, canEdit and comment go out as string, boolean,
        // string, so read must call getString, getBoolean, getString.
        bbuf.putString(obj.acl);
        bbuf.putBoolean(obj.canEdit);
        bbuf.putString(obj.comment);
        bbuf.putInt(obj.editCol);
        bbuf.putInt(obj.editRow);
        bbuf.putInt(obj.editWidth);
        bbuf.putBoolean(obj.hidden);
        bbuf.putInt(obj.id);
        bbuf.putString(obj.key);
        bbuf.putInt(obj.labelCol);
        bbuf.putInt(obj.labelRow);
        bbuf.putInt(obj.maskId);
        bbuf.putInt(obj.max);
        bbuf.putInt(obj.min);
        bbuf.putString(obj.name);
        bbuf.putBoolean(obj.nextTab);
        bbuf.putBoolean(obj.onlyBuzzwords);
        bbuf.putBoolean(obj.postfixAsterix);
        bbuf.putBoolean(obj.prefixAsterix);
        bbuf.putBoolean(obj.readOnly);
        bbuf.putInt(obj.tabOrder);
        bbuf.putInt(obj.type);
        // From externalData onward the order leaves the alphabetical run of acl to type. The
        // positions still have to match read one to one.
        bbuf.putString(obj.externalData);
        bbuf.putBoolean(obj.important);
        bbuf.putBoolean(obj.translate);
        // This version is a boolean field of DocMaskLine, written with putBoolean. It is distinct
        // from the long version parameter.
        bbuf.putBoolean(obj.version);
        bbuf.putInt(obj.access);
        bbuf.putBoolean(obj.disableWordWheel);
        bbuf.putString(obj.defaultValue);
        bbuf.putInt(obj.tabIndex);
        bbuf.putString(obj.serverScriptName);
        bbuf.putBoolean(obj.inherit);
        bbuf.putString(obj.commentTranslationKey);
        bbuf.putString(obj.nameTranslationKey);
        bbuf.putBoolean(obj.notTokenized);
        bbuf.putBoolean(obj.inheritFromParent);
        bbuf.putBoolean(obj.valueArray);
        bbuf.putBoolean(obj.required);
        bbuf.putString(obj.validateExpression);
        bbuf.putBoolean(obj.excludeFromISearch);
        // aclItems is the last slot. It is written with BSerializer_1944875656 named explicitly,
        // and read names the same instance.
        bout.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills the passed value if non-null. Otherwise it creates a new DocMaskLine and passes it
        // through onObjectCreated before anything is read.
        DocMaskLine obj = (DocMaskLine)(value != null ? value : bin.onObjectCreated(new DocMaskLine()));
        // super.read consumes the inherited members, so the first getString below lands on acl.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.acl = bbuf.getString();
        obj.canEdit = bbuf.getBoolean();
        obj.comment = bbuf.getString();
        obj.editCol = bbuf.getInt();
        obj.editRow = bbuf.getInt();
        obj.editWidth = bbuf.getInt();
        obj.hidden = bbuf.getBoolean();
        obj.id = bbuf.getInt();
        obj.key = bbuf.getString();
        obj.labelCol = bbuf.getInt();
        obj.labelRow = bbuf.getInt();
        obj.maskId = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.min = bbuf.getInt();
        obj.name = bbuf.getString();
        obj.nextTab = bbuf.getBoolean();
        obj.onlyBuzzwords = bbuf.getBoolean();
        obj.postfixAsterix = bbuf.getBoolean();
        obj.prefixAsterix = bbuf.getBoolean();
        obj.readOnly = bbuf.getBoolean();
        obj.tabOrder = bbuf.getInt();
        obj.type = bbuf.getInt();
        obj.externalData = bbuf.getString();
        obj.important = bbuf.getBoolean();
        obj.translate = bbuf.getBoolean();
        // obj.version receives the stored boolean. The method's long version argument is only
        // handed on to super.read.
        obj.version = bbuf.getBoolean();
        obj.access = bbuf.getInt();
        obj.disableWordWheel = bbuf.getBoolean();
        obj.defaultValue = bbuf.getString();
        obj.tabIndex = bbuf.getInt();
        obj.serverScriptName = bbuf.getString();
        obj.inherit = bbuf.getBoolean();
        obj.commentTranslationKey = bbuf.getString();
        obj.nameTranslationKey = bbuf.getString();
        obj.notTokenized = bbuf.getBoolean();
        obj.inheritFromParent = bbuf.getBoolean();
        obj.valueArray = bbuf.getBoolean();
        obj.required = bbuf.getBoolean();
        obj.validateExpression = bbuf.getString();
        obj.excludeFromISearch = bbuf.getBoolean();
        // aclItems comes back as an AclItem array read by the same serializer that wrote it.
        obj.aclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
        return obj;
    }
}
