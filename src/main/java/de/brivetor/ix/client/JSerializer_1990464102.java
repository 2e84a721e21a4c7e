/*
 * Converts a checkinActivity request to and from byps JSON. It has three nested object members: an
 * Activity under "act", ci, and a LockZ under "unlockZ". Each is written and read through the
 * generic object path, with no named serializer.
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
 * Serializer class for DTO type BRequest_IXServicePortIF_checkinActivity.
 */
public class JSerializer_1990464102 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1990464102();

    public JSerializer_1990464102() {
        super(1990464102);
    }

    public JSerializer_1990464102(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinActivity objX = (BRequest_IXServicePortIF_checkinActivity)obj;
        // All three members are written with false and a null serializer, and internalRead passes
        // the same arguments for each key.
        bout.writeObj("act", objX.act, false, null);
        bout.writeObj("ci", objX.ci, false, null);
        bout.writeObj("unlockZ", objX.unlockZ, false, null);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_checkinActivity objX = (BRequest_IXServicePortIF_checkinActivity)(o!=null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinActivity()));
        BJsonObject js = bin.currentObject;

        // Each value read is cast to its declared type, so JSON holding a different object type
        // under a key fails at the cast.
        objX.act = (de.brivetor.ix.client.Activity)bin.readObj("act", false, null);
        objX.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        objX.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);
        return objX;
    }
}
