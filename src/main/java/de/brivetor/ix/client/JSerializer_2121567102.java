/*
 * Serializes SordHist on top of the base serializer JSerializer_175726414, which handles the
 * inherited part first. Then the eight scalar history properties are written as strings and ints,
 * and histKeys as an array through JSerializer_645430982. Reading mirrors this, filling one object
 * that is either supplied or created and registered with the input.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2121567102 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2121567102();
    
    public JSerializer_2121567102() {
        super(2121567102);
    }
    
    public JSerializer_2121567102(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        SordHist obj = (SordHist)_obj;
        // Base fields are written before this class's own, using the same output and buffer.
        super.internalWrite(_obj, bout, bbuf);
        bbuf.putString("histGuid", obj.histGuid);
        bbuf.putInt("histSource", obj.histSource);
        bbuf.putString("objGuid", obj.objGuid);
        bbuf.putString("timeStampLocal", obj.timeStampLocal);
        bbuf.putString("timeStampUTC", obj.timeStampUTC);
        bbuf.putString("userName", obj.userName);
        bbuf.putInt("userNo", obj.userNo);
        bbuf.putString("workStation", obj.workStation);
        bout.writeObj("histKeys", obj.histKeys, false, JSerializer_645430982.instance);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        SordHist obj = (SordHist)(_obj != null ? (SordHist)_obj : (SordHist)bin.onObjectCreated(new SordHist()));
        // Runs first, on the object chosen above rather than on _obj, so inherited and own fields
        // land on the same instance even when no object was passed in.
        super.internalRead(obj, bin);
        final BJsonObject js = bin.currentObject;
        obj.histGuid = js.getString("histGuid"); 
        obj.histSource = js.getInt("histSource"); 
        obj.objGuid = js.getString("objGuid"); 
        obj.timeStampLocal = js.getString("timeStampLocal"); 
        obj.timeStampUTC = js.getString("timeStampUTC"); 
        obj.userName = js.getString("userName"); 
        obj.userNo = js.getInt("userNo"); 
        obj.workStation = js.getString("workStation"); 
        // Uses the same element serializer as the write side, and the result is cast to a
        // SordHistKey array.
        obj.histKeys = ((de.brivetor.ix.client.SordHistKey[])bin.readObj("histKeys", false, JSerializer_645430982.instance));
        return obj;
    }
}
