/*
 * Maps CheckoutUsersZ to and from JSON. The base value-class members are handled first through
 * JsonSerializeValueClass, then the bset field under the key "_bs".
 */
package de.brivetor.ix.client;

public class JsonSerializeCheckoutUsersZ 
    extends JsonSerializeValueClass
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(CheckoutUsersZ.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CheckoutUsersZ();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new CheckoutUsersZ[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        // Base members come first here and in deserialize, so both directions handle the same
        // members in the same order.
        super.serialize(os, jsObj, obj);
        CheckoutUsersZ o = (CheckoutUsersZ) obj;
        os.writeBitset(jsObj, "_bs", o.bset);
    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }
        super.deserialize(is, jsObj, obj);
        CheckoutUsersZ o = (CheckoutUsersZ) obj;

        if (log.isDebugEnabled())
        {
            log.debug("read member _bs");
        }
        // The key "_bs" must match the one used in serialize, or the bitset written there is not
        // the one read here.
        o.bset = is.readBitset(jsObj, "_bs");

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
