/*
 * Converts a NoteTemplate to and from byps JSON on top of the parent serializer
 * JSerializer_175726414. It adds an int id, three strings, two nested note objects and an AclItem
 * array. Both methods handle the parent's members first, then this type's members by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** 
 * Serializer class for DTO type NoteTemplate.
 */
public class JSerializer_1995912373 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1995912373();

    public JSerializer_1995912373() {
        super(1995912373);
    }

    public JSerializer_1995912373(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        NoteTemplate objX = (NoteTemplate)obj;
        // Calling the parent first places its members ahead of this type's members in the same
        // JSON object.
        super.internalWrite(objX, bout, bbuf);

        bbuf.putInt("id",objX.id);
        bbuf.putString("name",objX.name);
        bbuf.putString("userId",objX.userId);
        bbuf.putString("acl",objX.acl);
        bout.writeObj("noteImage", objX.noteImage, false, null);
        bout.writeObj("noteText", objX.noteText, false, null);
        // Only the aclItems array names a serializer, JSerializer_1944875656, with false.
        // internalRead uses the same pair.
        bout.writeObj("aclItems", objX.aclItems, false, JSerializer_1944875656.instance);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        NoteTemplate objX = (NoteTemplate)(o!=null ? o : bin.onObjectCreated(new NoteTemplate()));
        // The parent fills its members into this same NoteTemplate before the lines below read the
        // note-specific keys.
        super.internalRead(objX, bin);

        BJsonObject js = bin.currentObject;
        objX.id = js.getInt("id");
        objX.name = js.getString("name");
        objX.userId = js.getString("userId");
        objX.acl = js.getString("acl");
        // noteImage and noteText are read through the generic object path, with no named
        // serializer, matching how they are written.
        objX.noteImage = (de.brivetor.ix.client.NoteImage)bin.readObj("noteImage", false, null);
        objX.noteText = (de.brivetor.ix.client.NoteText)bin.readObj("noteText", false, null);
        objX.aclItems = (de.brivetor.ix.client.AclItem[])bin.readObj("aclItems", false, JSerializer_1944875656.instance);
        return objX;
    }
}
