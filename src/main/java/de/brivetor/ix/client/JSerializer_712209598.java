/*
 * Adds the four IdName[] members of ProcessReplSet to the JSerializer_175726414 handling. In each
 * direction the inherited members are delegated to the superclass first. addReplSets, andReplSets,
 * setReplSets and subReplSets then go through the shared array serializer JSerializer_755261279,
 * with matching keys and serializer on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_712209598 extends JSerializer_175726414
{
    public final static BSerializer instance = new JSerializer_712209598();

    
    public JSerializer_712209598()
    {
        super(712209598);
    }
    
    
    public JSerializer_712209598(int typeId)
    {
        super(typeId);
    }
    
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
            throws BException
    {
         
        ProcessReplSet obj = (de.brivetor.ix.client.ProcessReplSet)value;
        
        // Inherited members are written first into the same bbuf, so one JSON object holds both
        // the base keys and the ProcessReplSet keys.
        super.internalWrite(value, bout, bbuf);
        
        bout.writeObj("addReplSets", obj.addReplSets, false, JSerializer_755261279.instance);
        
        bout.writeObj("andReplSets", obj.andReplSets, false, JSerializer_755261279.instance);
        
        bout.writeObj("setReplSets", obj.setReplSets, false, JSerializer_755261279.instance);
        
        bout.writeObj("subReplSets", obj.subReplSets, false, JSerializer_755261279.instance);
        
    }
 
    
    @Override
    public Object internalRead(Object existing, BInputJson bin)
            throws BException
    {
        ProcessReplSet obj = (de.brivetor.ix.client.ProcessReplSet) ((existing!=null) ? existing : bin.onObjectCreated(new ProcessReplSet()));
        // obj goes up as existing so that the superclass fills the inherited members of this same
        // ProcessReplSet before the four arrays are read.
        super.internalRead(obj, bin);
        
        BJsonObject js = bin.currentObject;
        
        
        obj.addReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj("addReplSets", false, JSerializer_755261279.instance);
        
        obj.andReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj("andReplSets", false, JSerializer_755261279.instance);
        
        obj.setReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj("setReplSets", false, JSerializer_755261279.instance);
        
        obj.subReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj("subReplSets", false, JSerializer_755261279.instance);
        
        return obj;
    }
 
}
