/*
 * Maps LicenseInfo to JSON. After the parent serializer JSerializer_175726414 writes its fields,
 * customerName, licenseKey and moduleName are added as strings, and internalRead restores them in
 * the same order onto the same object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2024296158 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_2024296158();

  public JSerializer_2024296158() {
    super(2024296158);
  }

  public JSerializer_2024296158(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    LicenseInfo obj = (LicenseInfo) objin;
    // The parent call comes first in both methods, so inherited and own fields share the one
    // buffer and the one JSON object.
    super.internalWrite(objin, bout, bbuf);
    bbuf.putString("customerName", obj.customerName);
    bbuf.putString("licenseKey", obj.licenseKey);
    bbuf.putString("moduleName", obj.moduleName);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    LicenseInfo obj = (LicenseInfo) (objin != null
        ? objin
        : bin.onObjectCreated(new LicenseInfo()));
    super.internalRead(obj, bin);
    final BJsonObject js = bin.currentObject;

    obj.customerName = js.getString("customerName");
    obj.licenseKey = js.getString("licenseKey");
    obj.moduleName = js.getString("moduleName");

    return obj;
  }

}
