/*
 * Converts BackupStatus on top of JSerializer_175726414. Each direction runs the superclass method
 * first, then handles four fields by name: the string errorMessage, the boolean isRunning, and the
 * ints numberOfDocsCopied and secondsUntilNextCheck. The put and get calls pair up key by key, so
 * adding a field means adding it to both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1288074907 extends JSerializer_175726414 {
  
  public static final BSerializer instance = new JSerializer_1288074907();

  public JSerializer_1288074907() {
    super(1288074907);
  }

  public JSerializer_1288074907( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BackupStatus obj = (BackupStatus) _obj;
    // Inherited fields are written first, into the same JSON object as the four status fields.
    super.internalWrite(_obj, bout, bbuf);
    bbuf.putString("errorMessage", obj.errorMessage);
    bbuf.putBoolean("isRunning", obj.isRunning);
    bbuf.putInt("numberOfDocsCopied", obj.numberOfDocsCopied);
    bbuf.putInt("secondsUntilNextCheck", obj.secondsUntilNextCheck); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    BackupStatus obj = (BackupStatus) (_obj != null ? _obj : bin.onObjectCreated(new BackupStatus()));
    // obj is passed instead of _obj so the superclass fills the same non-null instance that this
    // method goes on to fill and return.
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    obj.errorMessage = js.getString("errorMessage");
    obj.isRunning = js.getBoolean("isRunning");
    obj.numberOfDocsCopied = js.getInt("numberOfDocsCopied");
    obj.secondsUntilNextCheck = js.getInt("secondsUntilNextCheck");
    return obj;
  }    
}
