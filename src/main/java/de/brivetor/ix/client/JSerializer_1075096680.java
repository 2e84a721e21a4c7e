/*
 * Serializes the parameters of an IXServicePortIF getContextTerms request: a string field, an int
 * max, and two nested objects, ci and findInfo. internalRead mirrors internalWrite key for key, so
 * renaming a key on one side alone breaks the round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("unused")
public class JSerializer_1075096680 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1075096680();

    public JSerializer_1075096680() {
        super(1075096680);
    }

    public JSerializer_1075096680(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object objSrc, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_getContextTerms contextTerms = (BRequest_IXServicePortIF_getContextTerms)objSrc;
        bbuf.putString("field", contextTerms.field);
        bbuf.putInt("max", contextTerms.max);
        // ci and findInfo are objects, so they go through bout.writeObj instead of a bbuf put
        // call.
        bout.writeObj("ci", contextTerms.ci, false, null);
        bout.writeObj("findInfo", contextTerms.findInfo, false, null);
    }

    public Object internalRead(Object objDst, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_getContextTerms contextTerms = (BRequest_IXServicePortIF_getContextTerms)(objDst != null ? objDst : bin.onObjectCreated(new BRequest_IXServicePortIF_getContextTerms()));
        final BJsonObject js = bin.currentObject;
        contextTerms.field = js.getString("field");
        contextTerms.max = js.getInt("max");
        // readObj returns Object, hence the casts; a value of another type fails here with
        // ClassCastException.
        contextTerms.ci = (ClientInfo)bin.readObj("ci", false, null);
        contextTerms.findInfo = (FindInfo)bin.readObj("findInfo", false, null);
        return contextTerms;
    }

}
