package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2015395180 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_2015395180();

  public JSerializer_2015395180() {
    super(2015395180);
  }

  public JSerializer_2015395180(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    UserProfileData obj = (UserProfileData) objin;
    super.internalWrite(objin, bout, bbuf);
    bbuf.putString("key", obj.key);
    bbuf.putInt("user", obj.user);
    bbuf.putString("value", obj.value);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    // Fills the object a subclass reader passes in; only when none is given is a new instance
    // created and handed to bin.onObjectCreated, before any field is read.
    UserProfileData obj = (UserProfileData) (objin != null
        ? objin
        : bin.onObjectCreated(new UserProfileData()));
    super.internalRead(obj, bin);
    final BJsonObject js = bin.currentObject;

    obj.key = js.getString("key");
    obj.user = js.getInt("user");
    obj.value = js.getString("value");

    return obj;
  }

}
