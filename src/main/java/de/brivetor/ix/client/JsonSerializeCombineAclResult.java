/*
 * Converts CombineAclResult to and from JSON. Two int compare codes come first, then four AclItem
 * arrays, each followed by a string under a matching …AclStr key. serialize writes the arrays
 * through writeArrayObject, and deserialize reads them back with readArrayObject, given the
 * element class name, and casts the result. Both methods visit the members in the same order and
 * implement Serialize directly, so no base-class members are involved.
 */
package de.brivetor.ix.client;

public class JsonSerializeCombineAclResult 
    implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
    /**
     * The logger is keyed on CombineAclResult, not on this serializer class.
     */
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(CombineAclResult.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CombineAclResult();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new CombineAclResult[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        CombineAclResult o = (CombineAclResult) obj;
        os.writeInt(jsObj, "compareCode", o.compareCode);
        os.writeInt(jsObj, "compareIgnoreAccessCode", o.compareIgnoreAccessCode);
        // Each array is followed by the key for its string form, for example "intersection" then
        // "intersectionAclStr". The two are written separately, and nothing here checks that they
        // describe the same ACL.
        os.writeArrayObject(jsObj, "intersection", o.intersection);
        os.writeString(jsObj, "intersectionAclStr", o.intersectionAclStr);
        os.writeArrayObject(jsObj, "sum", o.sum);
        os.writeString(jsObj, "sumAclStr", o.sumAclStr);
        os.writeArrayObject(jsObj, "difference", o.difference);
        os.writeString(jsObj, "differenceAclStr", o.differenceAclStr);
        os.writeArrayObject(jsObj, "inverseDifference", o.inverseDifference);
        os.writeString(jsObj, "inverseDifferenceAclStr", o.inverseDifferenceAclStr);
    }

    /**
     * Array reads name the element class "de.brivetor.ix.client.AclItem" by its full string. Renaming
     * or moving AclItem breaks these reads without any compile error.
     */
    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }
        CombineAclResult o = (CombineAclResult) obj;

        if (log.isDebugEnabled())
        {
            log.debug("read member compareCode");
        }
        // The two ints are read first, matching their order in serialize, before any array.
        o.compareCode = is.readInt(jsObj, "compareCode");

        if (log.isDebugEnabled())
        {
            log.debug("read member compareIgnoreAccessCode");
        }
        o.compareIgnoreAccessCode = is.readInt(jsObj, "compareIgnoreAccessCode");

        if (log.isDebugEnabled())
        {
            log.debug("read member intersection");
        }
        // The cast needs readArrayObject to return an AclItem[]. Any other non-null type throws
        // ClassCastException, while null passes the cast and leaves the field null.
        o.intersection = (de.brivetor.ix.client.AclItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "intersection");

        if (log.isDebugEnabled())
        {
            log.debug("read member intersectionAclStr");
        }
        o.intersectionAclStr = is.readString(jsObj, "intersectionAclStr");

        if (log.isDebugEnabled())
        {
            log.debug("read member sum");
        }
        o.sum = (de.brivetor.ix.client.AclItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "sum");

        if (log.isDebugEnabled())
        {
            log.debug("read member sumAclStr");
        }
        o.sumAclStr = is.readString(jsObj, "sumAclStr");

        if (log.isDebugEnabled())
        {
            log.debug("read member difference");
        }
        o.difference = (de.brivetor.ix.client.AclItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "difference");

        if (log.isDebugEnabled())
        {
            log.debug("read member differenceAclStr");
        }
        o.differenceAclStr = is.readString(jsObj, "differenceAclStr");

        if (log.isDebugEnabled())
        {
            log.debug("read member inverseDifference");
        }
        o.inverseDifference = (de.brivetor.ix.client.AclItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "inverseDifference");

        if (log.isDebugEnabled())
        {
            log.debug("read member inverseDifferenceAclStr");
        }
        // This is the last member read. Its key must equal the one written after inverseDifference
        // in serialize.
        o.inverseDifferenceAclStr = is.readString(jsObj, "inverseDifferenceAclStr");

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
