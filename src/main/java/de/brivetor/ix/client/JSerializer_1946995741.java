/*
 * Converts ActivityProjectDataC to JSON. internalWrite puts the two int fields lnOptValue and
 * lnProject, then five long values under the mb keys; these come from literals, not from obj.
 * internalRead sets only the two int fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1946995741 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1946995741();
    
    public JSerializer_1946995741() {
        this(1946995741);
    };
    
    public JSerializer_1946995741(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        ActivityProjectDataC obj = (ActivityProjectDataC) v;
        
        buf.putInt("lnOptValue", obj.lnOptValue);
        
        buf.putInt("lnProject", obj.lnProject);
        
        // The literal 15 equals 1 + 2 + 4 + 8, the sum of the other four mb values written here.
        // Changing one of those does not change this literal.
        buf.putLong("mbAllMembers", 15L);
        
        buf.putLong("mbMajor", 2L);
        
        buf.putLong("mbMinor", 4L);
        
        buf.putLong("mbOptValue", 8L);
        
        buf.putLong("mbProject", 1L);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        ActivityProjectDataC obj = (ActivityProjectDataC) 
            (resultObj != null ? resultObj : in.onObjectCreated(new ActivityProjectDataC()));
        
        final BJsonObject json = in.currentObject;
        
        // Only the keys read here reach the object; the mb entries present in the JSON are not
        // copied into it.
        obj.lnOptValue = json.getInt("lnOptValue");
        
        obj.lnProject = json.getInt("lnProject");
        
        return obj;
        
    };

}
