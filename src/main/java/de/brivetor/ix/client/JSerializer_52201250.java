/*
 * Serializes BackupPurgeStatus. The JSerializer_175726414 base handles the inherited fields, then
 * the nested backupStatus and purgeStatus objects go through the byps output stream. internalRead
 * restores them in the same order under the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_52201250 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_52201250();

  public JSerializer_52201250() {
    super(52201250);
  }

  public JSerializer_52201250(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    BackupPurgeStatus obj = (BackupPurgeStatus) object;   
    super.internalWrite(object, bout, bbuf);

    // Both nested objects are written with the same flag and a null serializer argument, matching
    // the readObj calls below.
    bout.writeObj("backupStatus", obj.backupStatus, false, null);
    bout.writeObj("purgeStatus", obj.purgeStatus, false, null);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    BackupPurgeStatus obj = (BackupPurgeStatus) (object != null ? object : bin.onObjectCreated(new BackupPurgeStatus()));

    super.internalRead(obj, bin);

    BJsonObject js = bin.currentObject;
    // The casts require the JSON entries to decode to BackupStatus and PurgeStatus; a mismatch
    // throws ClassCastException.
    obj.backupStatus = (BackupStatus)bin.readObj("backupStatus", false, null);
    obj.purgeStatus = (PurgeStatus)bin.readObj("purgeStatus", false, null);

    return obj;

  }

}
