/*
 * Serializes BRequest_IXServerEvents_getUserNames, whose fields checkoutUsersZ, ec and ids are all
 * nested values handled by the output writer and input reader. Keys and order match between
 * internalWrite and internalRead. ids alone names JSerializer_1888107655.instance with the flag
 * true; the others pass false with no serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1950460032 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1950460032();
    
    public JSerializer_1950460032() {
        this(1950460032);
    };
    
    public JSerializer_1950460032(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServerEvents_getUserNames obj = (BRequest_IXServerEvents_getUserNames) v;
        
        out.<CheckoutUsersZ>writeObj("checkoutUsersZ", obj.checkoutUsersZ, false, null);
        
        out.<IXServerEventsContext>writeObj("ec", obj.ec, false, null);
        
        out.<String[]>writeObj("ids", obj.ids, true, JSerializer_1888107655.instance);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A non-null resultObj is filled in place; otherwise a new request is created and passed
        // through in.onObjectCreated.
        BRequest_IXServerEvents_getUserNames obj = (BRequest_IXServerEvents_getUserNames) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServerEvents_getUserNames()));
        
        final BJsonObject json = in.currentObject;
        
        obj.checkoutUsersZ = (CheckoutUsersZ) in.<CheckoutUsersZ>readObj("checkoutUsersZ", false, null);
        
        obj.ec = (IXServerEventsContext) in.<IXServerEventsContext>readObj("ec", false, null);
        
        // Mirrors the write of ids, with the same key, flag and serializer.
        obj.ids = (String[]) in.<String[]>readObj("ids", true, JSerializer_1888107655.instance);
        
        return obj;
        
    };

}
