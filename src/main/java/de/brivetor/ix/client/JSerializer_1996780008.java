/*
 * Maps a BRequest_IXServicePortIF_importWorkFlow2 to and from JSON. Plain values go straight into
 * the buffer: flowName as a string and fileData as a byte array. The nested objects ci and
 * importOptions go through bout.writeObj. Reading takes the plain values from the current JSON
 * object and the nested ones through bin.readObj under the same keys, so a renamed key must change
 * on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSerializer für {@link BRequest_IXServicePortIF_importWorkFlow2}. */
public class JSerializer_1996780008 extends JSerializer_Object {
   
    public final static BSerializer instance = new JSerializer_1996780008();
    
    public JSerializer_1996780008() {
      super(1996780008);
    }

    public JSerializer_1996780008(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_importWorkFlow2 obj = (BRequest_IXServicePortIF_importWorkFlow2)value;
        bbuf.putString("flowName", obj.flowName);        
        bout.writeObj("ci", obj.ci, false, null);        
        // putArrayByte writes the byte array and getArrayByte reads it back under the same key.
        // How it is encoded in the JSON text is left to the buffer.
        bbuf.putArrayByte("fileData", obj.fileData);        
        bout.writeObj("importOptions", obj.importOptions, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_importWorkFlow2 obj = value != null ? (BRequest_IXServicePortIF_importWorkFlow2)value : (BRequest_IXServicePortIF_importWorkFlow2)bin.onObjectCreated(new BRequest_IXServicePortIF_importWorkFlow2());
        BJsonObject js = bin.currentObject;
        obj.flowName = js.getString("flowName");        
        obj.ci = (ClientInfo)bin.readObj("ci", false, null);        
        obj.fileData = js.getArrayByte("fileData");        
        obj.importOptions = (WorkflowImportOptions)bin.readObj("importOptions", false, null);
        return obj;
    }

}
