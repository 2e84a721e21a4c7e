/*
 * Moves an encryptStringRsa request between object and JSON form. data and key go in as plain
 * strings, encryptNotDecrypt as a boolean and ci as a nested object. The read side mirrors the
 * write side key by key. It reuses a given target, or creates one and reports it to the input
 * first.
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
public class JSerializer_1840380736 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1840380736();

    public JSerializer_1840380736() {
        super(1840380736);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1840380736(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_encryptStringRsa obj = (BRequest_IXServicePortIF_encryptStringRsa) objp;

        bbuf.putString("data", obj.data);
        // The flag is stored as a JSON boolean and read back with getBoolean, so both sides must
        // keep this type.
        bbuf.putBoolean("encryptNotDecrypt", obj.encryptNotDecrypt);
        bbuf.putString("key", obj.key);
        bout.writeObj("ci", obj.ci, false, null);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_encryptStringRsa obj = (BRequest_IXServicePortIF_encryptStringRsa) 
        (objp != null ? objp : bin.onObjectCreated(new BRequest_IXServicePortIF_encryptStringRsa()));
        
        BJsonObject cur = bin.currentObject;
        obj.data = cur.getString("data");
        obj.encryptNotDecrypt = cur.getBoolean("encryptNotDecrypt");
        obj.key = cur.getString("key");
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        
        return obj;
    }
}
