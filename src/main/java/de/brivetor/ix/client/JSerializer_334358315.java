/*
 * Serializes a SearchTermsC as three fixed integer constants and deserializes it as an empty
 * instance. The written values do not come from the object, and internalRead reads none of them
 * back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer.
 */
public class JSerializer_334358315 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_334358315();

    public JSerializer_334358315() {
        super(334358315);
    }

    public JSerializer_334358315(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        SearchTermsC out = (SearchTermsC) out_;
        // The values 4, 2 and 1 are distinct single bits, so any OR of them identifies exactly
        // which are set; for example, TERMS | SYNONYMS gives 3.
        bbuf.putInt("CORRECTION", (int)4);
        bbuf.putInt("SYNONYMS", (int)2);
        bbuf.putInt("TERMS", (int)1);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        SearchTermsC in0 = (SearchTermsC) in_;
        // The instance is returned without reading any keys from jsobj.
        SearchTermsC in = (SearchTermsC) (in0 != null ? in0 : bin.onObjectCreated(new SearchTermsC()));
        BJsonObject jsobj = bin.currentObject;
        
        return in;
    }
}
