/*
 * Maps a BRequest_IXServicePortIF_findNextConfigFiles request to JSON and back. idx, max and
 * searchId are stored as plain int and string properties, while ci and configFileZ go through
 * writeObj/readObj with no fixed serializer. internalRead fills a supplied instance, or creates
 * one and registers it with the input first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2108007283 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2108007283();
    
    public JSerializer_2108007283() {
        super(2108007283);
    }
    
    /**
     * Taking an id lets a subclass reuse these mappings under another type id.
     */
    public JSerializer_2108007283(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findNextConfigFiles obj = (BRequest_IXServicePortIF_findNextConfigFiles)_obj;
        bbuf.putInt("idx", obj.idx);
        bbuf.putInt("max", obj.max);
        bbuf.putString("searchId", obj.searchId);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("configFileZ", obj.configFileZ, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_findNextConfigFiles obj = (BRequest_IXServicePortIF_findNextConfigFiles)(_obj != null ? (BRequest_IXServicePortIF_findNextConfigFiles)_obj : (BRequest_IXServicePortIF_findNextConfigFiles)bin.onObjectCreated(new BRequest_IXServicePortIF_findNextConfigFiles()));
        final BJsonObject js = bin.currentObject;
        // The ints are read with getInt under the same keys that putInt used, so a request written
        // with idx 0 and max 100 reads back with those values.
        obj.idx = js.getInt("idx"); 
        obj.max = js.getInt("max"); 
        obj.searchId = js.getString("searchId"); 
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        obj.configFileZ = (de.brivetor.ix.client.ConfigFileZ)bin.readObj("configFileZ", false, null);
        return obj;
    }
}
