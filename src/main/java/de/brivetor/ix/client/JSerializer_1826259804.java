/*
 * Writes and reads CryptInfo objects as JSON. The superclass handles the inherited fields first.
 * After that, the integer id and the three strings keyInfo, name and pwd are stored as plain
 * values under keys matching the field names. Both methods handle the fields in the same order,
 * and internalRead fills either a passed-in object or a newly created one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1826259804 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_1826259804();

    public JSerializer_1826259804() {
        super(1826259804);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1826259804(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        CryptInfo obj = (CryptInfo) objp;
        
        super.internalWrite(objp, bout, bbuf);
        bbuf.putInt("id", obj.id);
        bbuf.putString("keyInfo", obj.keyInfo);
        bbuf.putString("name", obj.name);
        bbuf.putString("pwd", obj.pwd);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        CryptInfo obj = (CryptInfo) 
        (objp != null ? objp : bin.onObjectCreated(new CryptInfo()));
        
        // The same instance goes to the superclass, so inherited and own fields end up on one
        // object.
        super.internalRead(obj, bin);
        BJsonObject cur = bin.currentObject;
        obj.id = cur.getInt("id");
        obj.keyInfo = cur.getString("keyInfo");
        obj.name = cur.getString("name");
        obj.pwd = cur.getString("pwd");
        
        return obj;
    }
}
