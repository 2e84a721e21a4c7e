/*
 * Writes ReportC as JSON. Three int fields come from the object (lnId, lnText, lnExtra3), and ten
 * mb keys are written with long values fixed in this method rather than taken from obj.
 * internalRead restores only the three ints, so the mb keys never reach the object being read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1285453013 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1285453013();

  public JSerializer_1285453013() {
    super(1285453013);
  }

  public JSerializer_1285453013( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    ReportC obj = (ReportC) _obj;
    bbuf.putInt("lnId", obj.lnId);
    bbuf.putInt("lnText", obj.lnText);
    bbuf.putLong("mbActTime", 8);
    bbuf.putLong("mbActionNo", 2);
    // The ten single mb values are the distinct powers of two from 1 to 512. mbAllMembers, 1023,
    // equals their sum: 1+2+4+8+16+32+64+128+256+512.
    bbuf.putLong("mbAllMembers", 1023);
    bbuf.putLong("mbExtra1", 32);
    bbuf.putLong("mbExtra2", 64);
    bbuf.putLong("mbId", 1);
    bbuf.putLong("mbObjId", 16);
    bbuf.putLong("mbSessionNo", 128);
    bbuf.putLong("mbText", 256);
    bbuf.putLong("mbUserId", 4);
    bbuf.putInt("lnExtra3", obj.lnExtra3);
    bbuf.putLong("mbExtra3", 512); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    // Reuses the passed object or creates a ReportC through bin.onObjectCreated. Only lnId, lnText
    // and lnExtra3 are then set on it.
    ReportC obj = (ReportC) (_obj != null ? _obj : bin.onObjectCreated(new ReportC()));
    BJsonObject js = bin.currentObject;
    obj.lnId = js.getInt("lnId");
    obj.lnText = js.getInt("lnText");
    obj.lnExtra3 = js.getInt("lnExtra3");
    return obj;
  }    
}
