/*
 * Writes the option values DEFAULT, RESET_DEPARTMENT2 and RESET_IN_USE_DATE as ints and reads
 * nothing back, so obj is unused in both directions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFTakeNodeC implements JsonDataStream.Serialize
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(WFTakeNodeC.class); 

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFTakeNodeC();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new WFTakeNodeC[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // DEFAULT is 0, and the two reset values are distinct bits, 0x02 and 0x01, so OR-ing both
        // gives 0x03.
        os.writeInt(jsObj, "DEFAULT", 0x00 );
        os.writeInt(jsObj, "RESET_DEPARTMENT2", 0x02 );
        os.writeInt(jsObj, "RESET_IN_USE_DATE", 0x01 );
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // Only logs entry and exit; nothing is read into obj.
        if(log.isDebugEnabled())
            log.debug("deserialize(");

        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
}
