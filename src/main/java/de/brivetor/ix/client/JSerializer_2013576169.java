/*
 * Reads SessionInfoParams by creating or reusing the instance and passing it to the internalRead
 * of JSerializer_175726414. It adds no keys of its own and does not override internalWrite, so
 * writing is left to the superclass.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

/** JSerializer für {@link SessionInfoParams}. */
public class JSerializer_2013576169 extends JSerializer_175726414 {
   
    public final static BSerializer instance = new JSerializer_2013576169();
    
    public JSerializer_2013576169() {
      super(2013576169);
    }

    /**
     * The int constructor lets a subclass register under its own class id instead of 2013576169.
     */
    public JSerializer_2013576169(int classId) {
      super(classId);
    }
    
    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        SessionInfoParams obj = value != null ? (SessionInfoParams)value : (SessionInfoParams)bin.onObjectCreated(new SessionInfoParams());
        super.internalRead(obj, bin);
        return obj;
    }

}
