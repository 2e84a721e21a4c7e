/*
 * Maps a BRequest_IXServicePortIF_startWorkFlow request to a JSON object and back. flowName, objId
 * and templFlowId are three string properties, and ci is a nested object handled by the stream's
 * generic writeObj/readObj. Reading fills a passed instance, or creates a new one and registers it
 * through onObjectCreated before any property is read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_211211499 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_211211499();
    
    public JSerializer_211211499() {
        super(211211499);
    }
    
    /**
     * Keeps these mappings reusable by a subclass with a different type id.
     */
    public JSerializer_211211499(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_startWorkFlow obj = (BRequest_IXServicePortIF_startWorkFlow)_obj;
        bbuf.putString("flowName", obj.flowName);
        bbuf.putString("objId", obj.objId);
        bbuf.putString("templFlowId", obj.templFlowId);
        bout.writeObj("ci", obj.ci, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        // The object that gets filled and returned is the value onObjectCreated hands back, not
        // the freshly built request itself.
        BRequest_IXServicePortIF_startWorkFlow obj = (BRequest_IXServicePortIF_startWorkFlow)(_obj != null ? (BRequest_IXServicePortIF_startWorkFlow)_obj : (BRequest_IXServicePortIF_startWorkFlow)bin.onObjectCreated(new BRequest_IXServicePortIF_startWorkFlow()));
        final BJsonObject js = bin.currentObject;
        obj.flowName = js.getString("flowName"); 
        obj.objId = js.getString("objId"); 
        obj.templFlowId = js.getString("templFlowId"); 
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        return obj;
    }
}
