/*
 * Reads ProcessInheritKeywording, which adds no fields of its own. Writing is entirely inherited
 * from JSerializer_175726414.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

@SuppressWarnings("unused")
public class JSerializer_1130489423 extends JSerializer_175726414  {
    
    public static final BSerializer instance = new JSerializer_1130489423();
    
    public JSerializer_1130489423() {
        super(1130489423);
    }
    
    public JSerializer_1130489423(int id) {
        super(id);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // The instance is created here only so that the parent reads the inherited fields into the
        // correct subtype.
        ProcessInheritKeywording obj = (ProcessInheritKeywording) (_obj_==null ? _in_.onObjectCreated(new ProcessInheritKeywording()) : _obj_);
        
        super.internalRead(obj, _in_);
        
        return obj;
    }
    

}
