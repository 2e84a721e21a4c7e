/*
 * Serializes RepliHist on top of the serializer for its parent type, JSerializer_175726414. In
 * both directions the parent handles the inherited properties before this class adds its own. The
 * subclass part is flat: six strings and five ints, each put directly into the JSON buffer and
 * read back with getString or getInt under the same name. The property names and types in
 * internalWrite and internalRead match one to one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")
public class JSerializer_899503054 extends JSerializer_175726414 {
    
    public final static BSerializer instance = new JSerializer_899503054();
    
    public JSerializer_899503054() {
        super(899503054);
    }
    
    public JSerializer_899503054(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        // The inherited properties go into the same buffer first, followed by the eleven listed
        // here.
        super.internalWrite(target, bout, bbuf);
        RepliHist obj = (RepliHist)target;
        
        bbuf.putString("arcDesc", obj.arcDesc); // String
        bbuf.putString("arcGuid", obj.arcGuid); // String
        bbuf.putString("arcShort", obj.arcShort); // String
        bbuf.putInt("id", obj.id); // int
        bbuf.putInt("imEx", obj.imEx); // int
        bbuf.putInt("succ", obj.succ); // int
        bbuf.putString("tSBegin", obj.tSBegin); // String
        bbuf.putString("tSDate", obj.tSDate); // String
        bbuf.putString("tSEnd", obj.tSEnd); // String
        bbuf.putInt("arcPriorityLocal", obj.arcPriorityLocal); // int
        bbuf.putInt("arcPriorityRemote", obj.arcPriorityRemote); // int
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        RepliHist obj = (RepliHist)(target!=null ? target : bin.onObjectCreated( new RepliHist() ));
        // The instance is created and registered before the parent reads into it, so the inherited
        // fields and the fields below end up on one object.
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        
        obj.arcDesc = js.getString("arcDesc"); // String
        obj.arcGuid = js.getString("arcGuid"); // String
        obj.arcShort = js.getString("arcShort"); // String
        obj.id = js.getInt("id"); // int
        obj.imEx = js.getInt("imEx"); // int
        obj.succ = js.getInt("succ"); // int
        obj.tSBegin = js.getString("tSBegin"); // String
        obj.tSDate = js.getString("tSDate"); // String
        obj.tSEnd = js.getString("tSEnd"); // String
        obj.arcPriorityLocal = js.getInt("arcPriorityLocal"); // int
        obj.arcPriorityRemote = js.getInt("arcPriorityRemote"); // int
        return obj;
    }
}
