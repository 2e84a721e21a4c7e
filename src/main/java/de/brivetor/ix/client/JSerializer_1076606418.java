/*
 * Serializes a ServerState. The JSerializer_175726414 base handles the inherited part, then
 * action, actionId and subKey are written or read under the same three keys. Both directions call
 * the base first, which keeps the base's share of the data ahead of these three fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("unused")
public class JSerializer_1076606418 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1076606418();

    public JSerializer_1076606418() {
        super(1076606418);
    }

    public JSerializer_1076606418(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object objSrc, BOutputJson bout, BBufferJson bbuf) throws BException {
        ServerState serverState = (ServerState)objSrc;
        super.internalWrite(objSrc, bout, bbuf);
        bbuf.putString("action", serverState.action);
        bbuf.putInt("actionId", serverState.actionId);
        bbuf.putInt("subKey", serverState.subKey);
    }

    public Object internalRead(Object objDst, BInputJson bin) throws BException {
        // A given objDst is filled in place, so the base and this class both write into one
        // instance.
        ServerState serverState = (ServerState)(objDst != null ? objDst : bin.onObjectCreated(new ServerState()));
        super.internalRead(serverState, bin);
        final BJsonObject js = bin.currentObject;
        serverState.action = js.getString("action");
        serverState.actionId = js.getInt("actionId");
        serverState.subKey = js.getInt("subKey");
        return serverState;
    }

}
