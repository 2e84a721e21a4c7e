/*
 * Maps WorkflowExchangeInfo to and from JSON under type id 2070549585. It adds no scalar keys:
 * after JSerializer_175726414, all five fields go through writeObj and readObj. Three of them are
 * maps, one is a single WFDiagram, and one is a WFDiagram array. Each map and the array name an
 * explicit serializer, and the same serializer must appear on the read side for that key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.Map;

public class JSerializer_2070549585 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2070549585();

    public JSerializer_2070549585() {
        super(2070549585);
    }

    public JSerializer_2070549585(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        WorkflowExchangeInfo objTyped = (WorkflowExchangeInfo)obj;
        super.internalWrite(obj, bout, bbuf);
        bout.writeObj("userNames", objTyped.userNames, false, JSerializer_1874463571.instance);
        // workflow is the one field written with a null serializer; internalRead casts it to
        // WFDiagram, while workflowVersions is cast to WFDiagram[].
        bout.writeObj("workflow", objTyped.workflow, false, null);
        bout.writeObj("workflowVersions", objTyped.workflowVersions, false, JSerializer_838894319.instance);
        bout.writeObj("subWorkflowMap", objTyped.subWorkflowMap, false, JSerializer_1085717935.instance);
        bout.writeObj("subWorkflowVersionMap", objTyped.subWorkflowVersionMap, false, JSerializer_1741591604.instance);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        WorkflowExchangeInfo objTyped = (WorkflowExchangeInfo)(obj != null ? obj : bin.onObjectCreated(new WorkflowExchangeInfo()));
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        // The maps are cast to the raw Map type, so their key and value types come only from the
        // serializer passed for each key.
        objTyped.userNames = (Map)bin.readObj("userNames", false, JSerializer_1874463571.instance);
        objTyped.workflow = (WFDiagram)bin.readObj("workflow", false, null);
        objTyped.workflowVersions = (WFDiagram[])bin.readObj("workflowVersions", false, JSerializer_838894319.instance);
        objTyped.subWorkflowMap = (Map)bin.readObj("subWorkflowMap", false, JSerializer_1085717935.instance);
        objTyped.subWorkflowVersionMap = (Map)bin.readObj("subWorkflowVersionMap", false, JSerializer_1741591604.instance);
        return objTyped;
    }
}
