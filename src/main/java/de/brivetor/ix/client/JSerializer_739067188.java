/*
 * Converts the request BRequest_IXServicePortIF_checkoutMapHistory to JSON and back. domainName
 * and mapId are stored as plain strings, and ci and membersZ are written as nested objects.
 * internalRead fills a supplied or new instance under the same keys, reading the strings first and
 * the nested objects after.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutMapHistory.
 */
public class JSerializer_739067188 extends JSerializer_Object
{
    public static final BSerializer instance = (BSerializer) new JSerializer_739067188();

    public JSerializer_739067188() {
    	super(739067188);
    }

    public JSerializer_739067188(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        BRequest_IXServicePortIF_checkoutMapHistory inst = (BRequest_IXServicePortIF_checkoutMapHistory)obj;
                
        // The string members go directly into the buffer under their field names.
        dd.putString("domainName", inst.domainName);
        dd.putString("mapId", inst.mapId);
        // ci and membersZ pass false and null, the same pair used when reading them.
        oo.writeObj("ci", inst.ci, false, null);
        oo.writeObj("membersZ", inst.membersZ, false, null);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // Reuses obj when given, otherwise creates and registers a new request.
        BRequest_IXServicePortIF_checkoutMapHistory inst = (BRequest_IXServicePortIF_checkoutMapHistory)( obj!=null ? obj : in.onObjectCreated(new BRequest_IXServicePortIF_checkoutMapHistory()) );
        final BJsonObject m = in.currentObject;
        
        inst.domainName = m.getString("domainName");
        inst.mapId = m.getString("mapId");
        inst.ci = (ClientInfo)in.readObj("ci", false, (BSerializer)null);
        // membersZ comes back cast to MapHistZ, so the stored value must be of that type for the
        // read to succeed.
        inst.membersZ = (MapHistZ)in.readObj("membersZ", false, (BSerializer)null);
        
        return inst;
    }
}
