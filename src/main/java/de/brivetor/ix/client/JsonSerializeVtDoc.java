/*
 * Converts a VtDoc to and from a JSONObject. Both directions first let JsonSerializeValueClass
 * handle inherited members on the same JSONObject, then handle the three int fields objId, docId
 * and code under keys matching their names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeVtDoc extends JsonSerializeValueClass
{
    private Log log = LogFactory.getLog (VtDoc.class);

    public Object createObject () throws InstantiationException, IllegalAccessException
    {
        return new VtDoc ();
    }

    public Object createArray (int size) throws InstantiationException, IllegalAccessException
    {
        return new VtDoc [size];
    }

    public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
    {
        // The superclass call comes first here and in deserialize, so inherited and own members
        // are handled in the same order both ways.
        super.serialize (os, jsObj, obj);
        VtDoc o = (VtDoc) obj;
        os.writeInt (jsObj, "objId", o.objId);
        os.writeInt (jsObj, "docId", o.docId);
        os.writeInt (jsObj, "code", o.code);
    }

    public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
    {
        if (log.isDebugEnabled ()) log.debug ("deserialize(");
        super.deserialize (is, jsObj, obj);
        VtDoc o = (VtDoc) obj;
        if (log.isDebugEnabled ()) log.debug ("read member " + "objId");
        // Each key read here must be spelled exactly as written in serialize, or the value does
        // not round-trip.
        o.objId = is.readInt (jsObj, "objId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "docId");
        o.docId = is.readInt (jsObj, "docId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "code");
        o.code = is.readInt (jsObj, "code");
        if (log.isDebugEnabled ()) log.debug (")deserialize");
    }
}
