/*
 * Serializes a DocMask to and from JSON under type id 2054753789, on top of JSerializer_175726414,
 * which handles whatever fields the superclass covers. internalWrite lets the superclass write
 * first, then puts the scalar fields into the buffer and passes the four nested fields to
 * writeObj. internalRead follows the same order against the same keys. The key strings tie the two
 * methods together: renaming a key on one side only means the other side no longer finds the value
 * under the name it expects.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2054753789 extends JSerializer_175726414 {

    /**
     * Single shared instance that other code can pass to writeObj and readObj, as this class does
     * with JSerializer_1944875656.instance.
     */
    public static final BSerializer instance = new JSerializer_2054753789();

    public JSerializer_2054753789() {
        super(2054753789);
    }

    /**
     * Takes a caller-chosen type id in place of 2054753789 and keeps the same field mapping.
     */
    public JSerializer_2054753789(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        DocMask objTyped = (DocMask)obj;
        // Superclass fields come first, and internalRead likewise calls super.internalRead before
        // reading its own keys.
        super.internalWrite(obj, bout, bbuf);
        bbuf.putString("DAcl", objTyped.DAcl);
        bbuf.putInt("DKind", objTyped.DKind);
        bbuf.putInt("DPath", objTyped.DPath);
        bbuf.putString("TStamp", objTyped.TStamp);
        bbuf.putString("acl", objTyped.acl);
        bbuf.putString("barcode", objTyped.barcode);
        bbuf.putInt("flowId", objTyped.flowId);
        bbuf.putInt("id", objTyped.id);
        bbuf.putString("index", objTyped.index);
        bbuf.putString("lifetime", objTyped.lifetime);
        bbuf.putInt("lockId", objTyped.lockId);
        bbuf.putString("name", objTyped.name);
        bbuf.putString("text", objTyped.text);
        bbuf.putBoolean("deleted", objTyped.deleted);
        bbuf.putString("guid", objTyped.guid);
        bbuf.putString("lockName", objTyped.lockName);
        bbuf.putInt("flowId2", objTyped.flowId2);
        bbuf.putString("nameTranslationKey", objTyped.nameTranslationKey);
        bbuf.putString("textTranslationKey", objTyped.textTranslationKey);
        bbuf.putInt("dataOrganisation", objTyped.dataOrganisation);
        bbuf.putString("TStampSync", objTyped.TStampSync);
        // aclItems and docAclItems both name JSerializer_1944875656 as their element serializer,
        // and internalRead uses the same one and casts both to AclItem[].
        bout.writeObj("aclItems", objTyped.aclItems, false, JSerializer_1944875656.instance);
        // details passes null as its serializer, unlike the arrays, and internalRead reads it the
        // same way before casting it to DocMaskDetails.
        bout.writeObj("details", objTyped.details, false, null);
        bout.writeObj("docAclItems", objTyped.docAclItems, false, JSerializer_1944875656.instance);
        bout.writeObj("lines", objTyped.lines, false, JSerializer_745804061.instance);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // Reuses obj when the caller supplies one. Otherwise a new DocMask is created and handed
        // to onObjectCreated before any field is read, so the nested readObj calls below run after
        // that call.
        DocMask objTyped = (DocMask)(obj != null ? obj : bin.onObjectCreated(new DocMask()));
        // Passes objTyped rather than obj, so the superclass fills the same instance even when obj
        // was null.
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        objTyped.DAcl = js.getString("DAcl");
        objTyped.DKind = js.getInt("DKind");
        objTyped.DPath = js.getInt("DPath");
        objTyped.TStamp = js.getString("TStamp");
        objTyped.acl = js.getString("acl");
        objTyped.barcode = js.getString("barcode");
        objTyped.flowId = js.getInt("flowId");
        objTyped.id = js.getInt("id");
        objTyped.index = js.getString("index");
        objTyped.lifetime = js.getString("lifetime");
        objTyped.lockId = js.getInt("lockId");
        objTyped.name = js.getString("name");
        objTyped.text = js.getString("text");
        objTyped.deleted = js.getBoolean("deleted");
        objTyped.guid = js.getString("guid");
        objTyped.lockName = js.getString("lockName");
        objTyped.flowId2 = js.getInt("flowId2");
        objTyped.nameTranslationKey = js.getString("nameTranslationKey");
        objTyped.textTranslationKey = js.getString("textTranslationKey");
        objTyped.dataOrganisation = js.getInt("dataOrganisation");
        objTyped.TStampSync = js.getString("TStampSync");
        // Each cast must match the type that internalWrite wrote under that key; if it does not,
        // the cast throws ClassCastException here.
        objTyped.aclItems = (AclItem[])bin.readObj("aclItems", false, JSerializer_1944875656.instance);
        objTyped.details = (DocMaskDetails)bin.readObj("details", false, null);
        objTyped.docAclItems = (AclItem[])bin.readObj("docAclItems", false, JSerializer_1944875656.instance);
        objTyped.lines = (DocMaskLine[])bin.readObj("lines", false, JSerializer_745804061.instance);
        return objTyped;
    }
}
