/*
 * Serializes WFEditNode objects to and from JSON. Both sides first delegate to the superclass for
 * inherited fields, then handle flowId and nodeId as ints, node as a nested object and succNodes
 * as an array. The write and read sides go through the fields in the same order and under the same
 * keys. Both sides also name the same array serializer for succNodes, so the array is written and
 * read in one agreed form.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1822579866 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_1822579866();

    public JSerializer_1822579866() {
        super(1822579866);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1822579866(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        WFEditNode obj = (WFEditNode) objp;
        
        // Superclass fields go into the same JSON object before the fields of this class.
        super.internalWrite(objp, bout, bbuf);
        bbuf.putInt("flowId", obj.flowId);
        bbuf.putInt("nodeId", obj.nodeId);
        bout.writeObj("node", obj.node, false, null);
        bout.writeObj("succNodes", obj.succNodes, false, de.brivetor.ix.client.JSerializer_1457843286.instance);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        WFEditNode obj = (WFEditNode) 
        (objp != null ? objp : bin.onObjectCreated(new WFEditNode()));
        
        // The same obj goes to the superclass, so inherited fields land on this instance before
        // its own fields are set.
        super.internalRead(obj, bin);
        BJsonObject cur = bin.currentObject;
        obj.flowId = cur.getInt("flowId");
        obj.nodeId = cur.getInt("nodeId");
        obj.node = (de.brivetor.ix.client.WFNode)bin.readObj("node", false, null);
        // This cast to WFNode[] holds only if the named array serializer builds exactly that array
        // type; anything else fails with a ClassCastException.
        obj.succNodes = (de.brivetor.ix.client.WFNode[])bin.readObj("succNodes", false, de.brivetor.ix.client.JSerializer_1457843286.instance);
        
        return obj;
    }
}
