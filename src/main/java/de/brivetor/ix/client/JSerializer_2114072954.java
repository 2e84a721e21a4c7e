/*
 * Maps BRequest_IXServicePortIF_deleteNoteTemplates to JSON and back. userId is a string property,
 * ci and unlockZ are nested objects sent via writeObj/readObj, and ids is an array handed to a
 * named serializer. Reading either fills a supplied instance or creates and registers a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2114072954 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2114072954();
    
    public JSerializer_2114072954() {
        super(2114072954);
    }
    
    public JSerializer_2114072954(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_deleteNoteTemplates obj = (BRequest_IXServicePortIF_deleteNoteTemplates)_obj;
        bbuf.putString("userId", obj.userId);
        bout.writeObj("ci", obj.ci, false, null);
        // Unlike the other fields, ids names JSerializer_1888107655 explicitly and passes true;
        // the read below uses the same pair, so both directions agree.
        bout.writeObj("ids", obj.ids, true, JSerializer_1888107655.instance);
        bout.writeObj("unlockZ", obj.unlockZ, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_deleteNoteTemplates obj = (BRequest_IXServicePortIF_deleteNoteTemplates)(_obj != null ? (BRequest_IXServicePortIF_deleteNoteTemplates)_obj : (BRequest_IXServicePortIF_deleteNoteTemplates)bin.onObjectCreated(new BRequest_IXServicePortIF_deleteNoteTemplates()));
        final BJsonObject js = bin.currentObject;
        obj.userId = js.getString("userId"); 
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        // The result is cast to String[]; any other type coming out of readObj ends in a
        // ClassCastException.
        obj.ids = ((java.lang.String[])bin.readObj("ids", true, JSerializer_1888107655.instance));
        obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);
        return obj;
    }
}
