/*
 * Maps a BRequest_IXServicePortIF_findNextActivities request to a JSON object and back. idx and
 * max travel as int properties and searchId as a string. activityZ and ci are nested objects whose
 * serializers the stream picks when it runs. internalRead works on a supplied instance, or on a
 * new one that is first registered with the input.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2116795663 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2116795663();
    
    public JSerializer_2116795663() {
        super(2116795663);
    }
    
    /**
     * Allows a subclass to share these mappings under its own type id.
     */
    public JSerializer_2116795663(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findNextActivities obj = (BRequest_IXServicePortIF_findNextActivities)_obj;
        bbuf.putInt("idx", obj.idx);
        bbuf.putInt("max", obj.max);
        bbuf.putString("searchId", obj.searchId);
        bout.writeObj("activityZ", obj.activityZ, false, null);
        bout.writeObj("ci", obj.ci, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        // A new request is created only when _obj is null, so a caller that passes an existing
        // request gets that same object back with its fields overwritten.
        BRequest_IXServicePortIF_findNextActivities obj = (BRequest_IXServicePortIF_findNextActivities)(_obj != null ? (BRequest_IXServicePortIF_findNextActivities)_obj : (BRequest_IXServicePortIF_findNextActivities)bin.onObjectCreated(new BRequest_IXServicePortIF_findNextActivities()));
        final BJsonObject js = bin.currentObject;
        obj.idx = js.getInt("idx"); 
        obj.max = js.getInt("max"); 
        obj.searchId = js.getString("searchId"); 
        obj.activityZ = (de.brivetor.ix.client.ActivityZ)bin.readObj("activityZ", false, null);
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        return obj;
    }
}
