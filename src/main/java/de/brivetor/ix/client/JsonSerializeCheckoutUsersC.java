/*
 * Writes a fixed table of query constants for CheckoutUsersC into a JSON object and reads nothing
 * back. serialize ignores the object it is given. It emits literal long values under "bset…" keys,
 * then the static CheckoutUsersC constants under their own names, so every call produces the same
 * output. deserialize only logs entry and exit and leaves the target object as it was.
 * createObject and createArray supply fresh instances and arrays to the stream.
 */
package de.brivetor.ix.client;

public class JsonSerializeCheckoutUsersC 
    implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
    /**
     * The logger is keyed on CheckoutUsersC rather than on this serializer, so its debug output
     * appears under that class's category.
     */
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(CheckoutUsersC.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CheckoutUsersC();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        // Elements start as null, and a negative length throws NegativeArraySizeException.
        return new CheckoutUsersC[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        // These longs are literals written here, not read from CheckoutUsersC, so changing a value
        // in that class does not change what is written.
        os.writeLong(jsObj, "bsetNOTHING", 0x0000000000L);
        os.writeLong(jsObj, "bsetBY_IDS", 0x0000000001L);
        os.writeLong(jsObj, "bsetALL_USERS", 0x0000000002L);
        os.writeLong(jsObj, "bsetALL_GROUPS", 0x0000000003L);
        os.writeLong(jsObj, "bsetALL_USERS_AND_GROUPS", 0x0000000004L);
        os.writeLong(jsObj, "bsetMEMBERS_OF_GROUP", 0x0000000005L);
        os.writeLong(jsObj, "bsetUSERS_OF_GROUP", 0x0000000006L);
        os.writeLong(jsObj, "bsetMEMBERS_OF_GROUP_RECURSIVE", 0x0000000007L);
        os.writeLong(jsObj, "bsetUSERS_OF_GROUP_RECURSIVE", 0x0000000008L);
        os.writeLong(jsObj, "bsetGROUPS_OF_MEMBER", 0x0000000009L);
        os.writeLong(jsObj, "bsetGROUPS_OF_MEMBER_RECURSIVE", 0x000000000AL);
        os.writeLong(jsObj, "bsetSESSION_INFO", 0x000000000BL);
        // bsetSELECT_MASK is 0xFF, the low eight bits. Every selector above, from 0 through 0x0B
        // (11), fits inside it, while MY_USERS (0x100) and EFFECTIVE_RIGHTS (0x200) lie above it,
        // so 0x10B AND 0xFF gives 0x0B.
        os.writeLong(jsObj, "bsetSELECT_MASK", 0x00000000FFL);
        os.writeLong(jsObj, "bsetMY_USERS", 0x0000000100L);
        os.writeLong(jsObj, "bsetEFFECTIVE_RIGHTS", 0x0000000200L);

        // Each static constant is passed to writeObject as it is, and writeObject decides how it
        // is rendered. The plain and _RAW variants go under separate keys.
        os.writeObject(jsObj, "NOTHING",
                CheckoutUsersC.NOTHING);
        os.writeObject(jsObj, "BY_IDS",
                CheckoutUsersC.BY_IDS);
        os.writeObject(jsObj, "BY_IDS_RAW",
                CheckoutUsersC.BY_IDS_RAW);
        os.writeObject(jsObj, "ALL_USERS",
                CheckoutUsersC.ALL_USERS);
        os.writeObject(jsObj, "ALL_USERS_RAW",
                CheckoutUsersC.ALL_USERS_RAW);
        os.writeObject(jsObj, "ALL_GROUPS",
                CheckoutUsersC.ALL_GROUPS);
        os.writeObject(jsObj, "ALL_GROUPS_RAW",
                CheckoutUsersC.ALL_GROUPS_RAW);
        os.writeObject(jsObj, "ALL_USERS_AND_GROUPS",
                CheckoutUsersC.ALL_USERS_AND_GROUPS);
        os.writeObject(jsObj, "ALL_USERS_AND_GROUPS_RAW",
                CheckoutUsersC.ALL_USERS_AND_GROUPS_RAW);
        os.writeObject(jsObj, "MEMBERS_OF_GROUP",
                CheckoutUsersC.MEMBERS_OF_GROUP);
        os.writeObject(jsObj, "MEMBERS_OF_GROUP_RAW",
                CheckoutUsersC.MEMBERS_OF_GROUP_RAW);
        os.writeObject(jsObj, "USERS_OF_GROUP",
                CheckoutUsersC.USERS_OF_GROUP);
        os.writeObject(jsObj, "USERS_OF_GROUP_RAW",
                CheckoutUsersC.USERS_OF_GROUP_RAW);
        os.writeObject(jsObj, "MEMBERS_OF_GROUP_RECURSIVE",
                CheckoutUsersC.MEMBERS_OF_GROUP_RECURSIVE);
        os.writeObject(jsObj, "MEMBERS_OF_GROUP_RECURSIVE_RAW",
                CheckoutUsersC.MEMBERS_OF_GROUP_RECURSIVE_RAW);
        os.writeObject(jsObj, "USERS_OF_GROUP_RECURSIVE",
                CheckoutUsersC.USERS_OF_GROUP_RECURSIVE);
        os.writeObject(jsObj, "USERS_OF_GROUP_RECURSIVE_RAW",
                CheckoutUsersC.USERS_OF_GROUP_RECURSIVE_RAW);
        os.writeObject(jsObj, "GROUPS_OF_MEMBER",
                CheckoutUsersC.GROUPS_OF_MEMBER);
        os.writeObject(jsObj, "GROUPS_OF_MEMBER_RAW",
                CheckoutUsersC.GROUPS_OF_MEMBER_RAW);
        os.writeObject(jsObj, "GROUPS_OF_MEMBER_RECURSIVE",
                CheckoutUsersC.GROUPS_OF_MEMBER_RECURSIVE);
        os.writeObject(jsObj, "GROUPS_OF_MEMBER_RECURSIVE_RAW",
                CheckoutUsersC.GROUPS_OF_MEMBER_RECURSIVE_RAW);
        os.writeObject(jsObj, "SESSION_USERS",
                CheckoutUsersC.SESSION_USERS);
        os.writeObject(jsObj, "SESSION_USERS_RAW",
                CheckoutUsersC.SESSION_USERS_RAW);


    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        // Nothing is read between the two log calls, so JSON input carrying these keys leaves obj
        // unchanged.
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
