/*
 * Maps BRequest_IXServicePortIF_checkoutKeywordsDynamic to JSON and back. It carries two nested
 * values, ci and keywordsDynamicInfo, both written and read with the flag false and no explicit
 * serializer. internalRead uses the same keys and order as internalWrite.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1951955225 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1951955225();
    
    public JSerializer_1951955225() {
        this(1951955225);
    };
    
    public JSerializer_1951955225(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_checkoutKeywordsDynamic obj = (BRequest_IXServicePortIF_checkoutKeywordsDynamic) v;
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
        out.<KeywordsDynamicInfo>writeObj("keywordsDynamicInfo", obj.keywordsDynamicInfo, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A given resultObj is reused; only a null one leads to a new request, which is passed
        // through in.onObjectCreated.
        BRequest_IXServicePortIF_checkoutKeywordsDynamic obj = (BRequest_IXServicePortIF_checkoutKeywordsDynamic) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeywordsDynamic()));
        
        final BJsonObject json = in.currentObject;
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        // The cast assumes the value under keywordsDynamicInfo reads back as a
        // KeywordsDynamicInfo.
        obj.keywordsDynamicInfo = (KeywordsDynamicInfo) in.<KeywordsDynamicInfo>readObj("keywordsDynamicInfo", false, null);
        
        return obj;
        
    };

}
