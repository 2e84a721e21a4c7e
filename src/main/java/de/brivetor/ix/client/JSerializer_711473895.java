/*
 * Reads ObjKeyC by creating the instance here and letting the inherited JSerializer_2463451 read
 * fill its members; writing is inherited unchanged.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_711473895 extends JSerializer_2463451
{
    public final static BSerializer instance = new JSerializer_711473895();

    
    public JSerializer_711473895()
    {
        super(711473895);
    }
    
    
    public JSerializer_711473895(int typeId)
    {
        super(typeId);
    }
    
    
    @Override
    public Object internalRead(Object existing, BInputJson bin)
            throws BException
    {
        // Passing the new ObjKeyC as existing hands the base read this subtype instance to fill,
        // instead of leaving object creation to it.
        ObjKeyC obj = (de.brivetor.ix.client.ObjKeyC) ((existing!=null) ? existing : bin.onObjectCreated(new ObjKeyC()));
        super.internalRead(obj, bin);
        
        return obj;
    }
 
}
