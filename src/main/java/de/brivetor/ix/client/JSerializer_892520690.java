/*
 * Serializes QueryJobProtocolEvent by extending the serializer of its parent type. In each
 * direction, JSerializer_175726414 handles the inherited properties first, and then this class
 * handles date, level, message, objId and eventId. Strings and ints go straight into the JSON
 * buffer with put calls and come back with the matching get calls on the current JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")
public class JSerializer_892520690 extends JSerializer_175726414 {
    
    public final static BSerializer instance = new JSerializer_892520690();
    
    public JSerializer_892520690() {
        super(892520690);
    }
    
    public JSerializer_892520690(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        // The parent's properties are written first, into the same buffer, before the five listed
        // below.
        super.internalWrite(target, bout, bbuf);
        QueryJobProtocolEvent obj = (QueryJobProtocolEvent)target;
        
        bbuf.putString("date", obj.date); // String
        bbuf.putInt("level", obj.level); // int
        bbuf.putString("message", obj.message); // String
        bbuf.putInt("objId", obj.objId); // int
        bbuf.putInt("eventId", obj.eventId); // int
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        QueryJobProtocolEvent obj = (QueryJobProtocolEvent)(target!=null ? target : bin.onObjectCreated( new QueryJobProtocolEvent() ));
        // The new or supplied instance is passed up, so the parent fills the inherited fields on
        // this same object before the subclass fields are set.
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        
        obj.date = js.getString("date"); // String
        obj.level = js.getInt("level"); // int
        obj.message = js.getString("message"); // String
        obj.objId = js.getInt("objId"); // int
        obj.eventId = js.getInt("eventId"); // int
        return obj;
    }
}
