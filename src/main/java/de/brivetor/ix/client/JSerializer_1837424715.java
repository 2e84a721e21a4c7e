/*
 * Converts a checkoutNoteTemplates request to JSON and back. userId travels as a plain string, ci,
 * lockZ and ntemplZ as nested objects, and ids as a string array with its own array serializer.
 * Each field is written and read under the same key, so renaming a key on one side only would lose
 * that value.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1837424715 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1837424715();

    public JSerializer_1837424715() {
        super(1837424715);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1837424715(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutNoteTemplates obj = (BRequest_IXServicePortIF_checkoutNoteTemplates) objp;

        bbuf.putString("userId", obj.userId);
        bout.writeObj("ci", obj.ci, false, null);
        // In this class, ids is the only field passed with true as the third argument. The write
        // and read sides both pass it, and the two must stay matched.
        bout.writeObj("ids", obj.ids, true, de.brivetor.ix.client.JSerializer_1888107655.instance);
        bout.writeObj("lockZ", obj.lockZ, false, null);
        bout.writeObj("ntemplZ", obj.ntemplZ, false, null);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_checkoutNoteTemplates obj = (BRequest_IXServicePortIF_checkoutNoteTemplates) 
        (objp != null ? objp : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutNoteTemplates()));
        
        BJsonObject cur = bin.currentObject;
        obj.userId = cur.getString("userId");
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        // The cast to String[] depends on the named array serializer returning exactly that type.
        obj.ids = (String[])bin.readObj("ids", true, de.brivetor.ix.client.JSerializer_1888107655.instance);
        obj.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);
        obj.ntemplZ = (de.brivetor.ix.client.NoteTemplateZ)bin.readObj("ntemplZ", false, null);
        
        return obj;
    }
}
