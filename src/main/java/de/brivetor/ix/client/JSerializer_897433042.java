/*
 * Converts FindAlertInfo to and from a flat JSON object that holds three id strings, a time string
 * and seven boolean flags. Every field is a primitive or a string. Writing therefore puts each
 * value straight into the JSON buffer, and reading takes it from the current JSON object with
 * getString or getBoolean, with no nested serializer involved. Each property name in the write has
 * the same name in the read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("all")
public class JSerializer_897433042 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_897433042();
    
    public JSerializer_897433042() {
        super(897433042);
    }
    
    public JSerializer_897433042(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        FindAlertInfo obj = (FindAlertInfo)target;
        
        // The eleven properties are written in alphabetical order of their names, and internalRead
        // reads them in that same order.
        bbuf.putString("destId", obj.destId); // String
        bbuf.putBoolean("inclAlam", obj.inclAlam); // boolean
        bbuf.putBoolean("inclAll", obj.inclAll); // boolean
        bbuf.putBoolean("inclInTray", obj.inclInTray); // boolean
        bbuf.putBoolean("inclOthers", obj.inclOthers); // boolean
        bbuf.putBoolean("inclReminder", obj.inclReminder); // boolean
        bbuf.putBoolean("inclSubs", obj.inclSubs); // boolean
        bbuf.putBoolean("inclWorkFlow", obj.inclWorkFlow); // boolean
        bbuf.putString("objId", obj.objId); // String
        bbuf.putString("sourceId", obj.sourceId); // String
        bbuf.putString("timeIso", obj.timeIso); // String
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // Fills the supplied target, or else creates a new FindAlertInfo and registers it with
        // onObjectCreated before the eleven properties are read into it.
        FindAlertInfo obj = (FindAlertInfo)(target!=null ? target : bin.onObjectCreated( new FindAlertInfo() ));
        BJsonObject js = bin.currentObject;
        
        obj.destId = js.getString("destId"); // String
        obj.inclAlam = js.getBoolean("inclAlam"); // boolean
        obj.inclAll = js.getBoolean("inclAll"); // boolean
        obj.inclInTray = js.getBoolean("inclInTray"); // boolean
        obj.inclOthers = js.getBoolean("inclOthers"); // boolean
        obj.inclReminder = js.getBoolean("inclReminder"); // boolean
        obj.inclSubs = js.getBoolean("inclSubs"); // boolean
        obj.inclWorkFlow = js.getBoolean("inclWorkFlow"); // boolean
        obj.objId = js.getString("objId"); // String
        obj.sourceId = js.getString("sourceId"); // String
        obj.timeIso = js.getString("timeIso"); // String
        return obj;
    }
}
