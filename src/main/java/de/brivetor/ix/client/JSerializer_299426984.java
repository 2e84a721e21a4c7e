/*
 * Extends the JSerializer_175726414 mapping for CheckoutWorkflowHistoryParams. The base writes and
 * reads the inherited fields, and this class adds flowId and nodeId under their own keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings({"all"})
public class JSerializer_299426984 extends JSerializer_175726414
{
    public static final BSerializer instance = new JSerializer_299426984();

    public JSerializer_299426984() {
        // Passes this type's own class id to the base constructor.
        super(299426984);
    }

    public JSerializer_299426984(int classId) {
        super(classId);
    }
    @Override
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        CheckoutWorkflowHistoryParams obj = (CheckoutWorkflowHistoryParams) v;
        // Inherited fields are written first, then the two fields declared here.
        super.internalWrite(v, bout, bbuf);
        bbuf.putString("flowId", obj.flowId);
        bbuf.putInt("nodeId", obj.nodeId);
    }

    @Override
    public Object internalRead(Object v, BInputJson bin) throws BException {
        CheckoutWorkflowHistoryParams obj = (CheckoutWorkflowHistoryParams) (v!=null ? v : bin.onObjectCreated(new CheckoutWorkflowHistoryParams()));
        // The base read gets obj, the instance returned below, rather than the possibly null v.
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.flowId = js.getString("flowId");
        obj.nodeId = js.getInt("nodeId");
        return obj;
    }
}
