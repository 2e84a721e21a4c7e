/*
 * Writes NotificationDataC as three int fields from the object (lnCreateDateIso, lnUserGuid and
 * lnWatchGuid), followed by six literal long values under mb keys. Reading assigns only the three
 * int fields.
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
  * JSerializer für {@link NotificationDataC}.
  */
public class JSerializer_2010056196 extends JSerializer_Object {
   
    public final static BSerializer instance = new JSerializer_2010056196();
    
    public JSerializer_2010056196() {
      super(2010056196);
    }

    public JSerializer_2010056196(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        NotificationDataC obj = (NotificationDataC)value;
        bbuf.putInt("lnCreateDateIso", obj.lnCreateDateIso);        
        bbuf.putInt("lnUserGuid", obj.lnUserGuid);        
        bbuf.putInt("lnWatchGuid", obj.lnWatchGuid);        
        // 31 equals 1 + 2 + 4 + 8 + 16, the sum of the five mb values written after it, each a
        // distinct power of two.
        bbuf.putLong("mbAllMembers", 31L);        
        bbuf.putLong("mbCreateDateIso", 4L);        
        bbuf.putLong("mbUserGuid", 1L);        
        bbuf.putLong("mbWatchGuid", 2L);        
        bbuf.putLong("mbPrio", 8L);        
        bbuf.putLong("mbWhat", 16L);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        NotificationDataC obj = value != null ? (NotificationDataC)value : (NotificationDataC)bin.onObjectCreated(new NotificationDataC());
        BJsonObject js = bin.currentObject;
        // The mb keys written above are not read here, so after a round trip only the three ln
        // fields carry data from the JSON.
        obj.lnCreateDateIso = js.getInt("lnCreateDateIso");        
        obj.lnUserGuid = js.getInt("lnUserGuid");        
        obj.lnWatchGuid = js.getInt("lnWatchGuid");
        return obj;
    }

}
