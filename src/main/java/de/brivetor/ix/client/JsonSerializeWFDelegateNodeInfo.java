/*
 * Converts a WFDelegateNodeInfo to and from a JSONObject. It has no superclass step and handles
 * each listed field under a key of the same name: identifiers, names and comments for a delegate
 * node and a back node, their X and Y move values, and two nested WFNodeZ objects.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFDelegateNodeInfo implements JsonDataStream.Serialize
{
    private Log log = LogFactory.getLog (WFDelegateNodeInfo.class);

    public Object createObject () throws InstantiationException, IllegalAccessException
    {
        return new WFDelegateNodeInfo ();
    }

    public Object createArray (int size) throws InstantiationException, IllegalAccessException
    {
        return new WFDelegateNodeInfo [size];
    }

    public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
    {
        // obj must be a WFDelegateNodeInfo; any other type throws ClassCastException before
        // anything is written.
        WFDelegateNodeInfo o = (WFDelegateNodeInfo) obj;
        // flowId and delegateToUserId travel as strings while nodeId is an int, and the read side
        // uses readString and readInt to match, so changing a field's type means changing both
        // methods.
        os.writeString (jsObj, "flowId", o.flowId);
        os.writeInt (jsObj, "nodeId", o.nodeId);
        os.writeString (jsObj, "delegateToUserId", o.delegateToUserId);
        os.writeString (jsObj, "delegateNodeName", o.delegateNodeName);
        os.writeString (jsObj, "delegateNodeComment", o.delegateNodeComment);
        os.writeString (jsObj, "backNodeName", o.backNodeName);
        os.writeString (jsObj, "backNodeComment", o.backNodeComment);
        // Move values are plain ints, written as stored with no range limit applied here.
        os.writeInt (jsObj, "delegateNodeMoveX", o.delegateNodeMoveX);
        os.writeInt (jsObj, "delegateNodeMoveY", o.delegateNodeMoveY);
        os.writeInt (jsObj, "backNodeMoveX", o.backNodeMoveX);
        os.writeInt (jsObj, "backNodeMoveY", o.backNodeMoveY);
        // The two WFNodeZ members are written last, after all the scalar members, and deserialize
        // also reads them last.
        os.writeObject (jsObj, "copyMembersToDelegateNodeZ", o.copyMembersToDelegateNodeZ);
        os.writeObject (jsObj, "copyMembersToBackNodeZ", o.copyMembersToBackNodeZ);
    }

    public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
    {
        if (log.isDebugEnabled ()) log.debug ("deserialize(");
        // Works on a supplied instance, overwriting each listed field; no superclass step runs
        // first.
        WFDelegateNodeInfo o = (WFDelegateNodeInfo) obj;
        if (log.isDebugEnabled ()) log.debug ("read member " + "flowId");
        // Read as a string to mirror writeString in serialize.
        o.flowId = is.readString (jsObj, "flowId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "nodeId");
        o.nodeId = is.readInt (jsObj, "nodeId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "delegateToUserId");
        o.delegateToUserId = is.readString (jsObj, "delegateToUserId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "delegateNodeName");
        o.delegateNodeName = is.readString (jsObj, "delegateNodeName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "delegateNodeComment");
        o.delegateNodeComment = is.readString (jsObj, "delegateNodeComment");
        if (log.isDebugEnabled ()) log.debug ("read member " + "backNodeName");
        o.backNodeName = is.readString (jsObj, "backNodeName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "backNodeComment");
        o.backNodeComment = is.readString (jsObj, "backNodeComment");
        if (log.isDebugEnabled ()) log.debug ("read member " + "delegateNodeMoveX");
        o.delegateNodeMoveX = is.readInt (jsObj, "delegateNodeMoveX");
        if (log.isDebugEnabled ()) log.debug ("read member " + "delegateNodeMoveY");
        o.delegateNodeMoveY = is.readInt (jsObj, "delegateNodeMoveY");
        if (log.isDebugEnabled ()) log.debug ("read member " + "backNodeMoveX");
        o.backNodeMoveX = is.readInt (jsObj, "backNodeMoveX");
        if (log.isDebugEnabled ()) log.debug ("read member " + "backNodeMoveY");
        o.backNodeMoveY = is.readInt (jsObj, "backNodeMoveY");
        if (log.isDebugEnabled ()) log.debug ("read member " + "copyMembersToDelegateNodeZ");
        // Unlike the WFTimeLimit array reads, this call passes no class name; the returned value
        // is cast to WFNodeZ, so a nested object of any other type throws ClassCastException.
        o.copyMembersToDelegateNodeZ = (WFNodeZ) is.readObject (jsObj, "copyMembersToDelegateNodeZ");
        if (log.isDebugEnabled ()) log.debug ("read member " + "copyMembersToBackNodeZ");
        // The same rule applies as for copyMembersToDelegateNodeZ; each of the two keys is read
        // independently.
        o.copyMembersToBackNodeZ = (WFNodeZ) is.readObject (jsObj, "copyMembersToBackNodeZ");
        if (log.isDebugEnabled ()) log.debug (")deserialize");
    }
}
