/*
 * Converts MapDomainDataC objects to and from JSON; only lnName travels as object data.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_915355095 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_915355095();

  public JSerializer_915355095() {
    super(915355095);
  }
  
  public JSerializer_915355095(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    MapDomainDataC obj = (MapDomainDataC) value;
    bbuf.putInt("lnName", obj.lnName);
    // The three long keys are written with the fixed values 3, 2 and 1 whatever the object holds,
    // and internalRead does not look at them, so only lnName round-trips.
    bbuf.putLong("mbAllMembers", 3L);
    bbuf.putLong("mbName", 2L);
    bbuf.putLong("mbFlags", 1L);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    // A supplied instance is filled in place; otherwise a new one is registered through
    // onObjectCreated.
    MapDomainDataC obj = (MapDomainDataC) ((value!=null) ? value : bin.onObjectCreated(new MapDomainDataC()));
    BJsonObject js = bin.currentObject;
    obj.lnName = js.getInt("lnName");
    return obj;
  }

}
