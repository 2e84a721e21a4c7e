/*
 * Serializes UrlParams on top of JSerializer_175726414. Each direction first delegates to the
 * superclass, then handles highlightTerms as a string and length and offset as longs. Write and
 * read keep the same order: the superclass part first, then the three own keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** JSerializer für {@link UrlParams}. */
public class JSerializer_2007960901 extends JSerializer_175726414 {
   
    public final static BSerializer instance = new JSerializer_2007960901();
    
    public JSerializer_2007960901() {
      super(2007960901);
    }

    public JSerializer_2007960901(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        UrlParams obj = (UrlParams)value;
        // The original value is passed on, so the superclass handles its part of the same object
        // before these keys are added.
        super.internalWrite(value, bout, bbuf);        
        bbuf.putString("highlightTerms", obj.highlightTerms);        
        bbuf.putLong("length", obj.length);        
        bbuf.putLong("offset", obj.offset);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        UrlParams obj = value != null ? (UrlParams)value : (UrlParams)bin.onObjectCreated(new UrlParams());
        // The superclass receives the instance created or reused above, so it works on the same
        // object this method returns.
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.highlightTerms = js.getString("highlightTerms");        
        obj.length = js.getLong("length");        
        obj.offset = js.getLong("offset");
        return obj;
    }

}
