/*
 * Serializes the checkLicense request, which holds a ClientInfo and a LicenseInfo. Both are
 * written and read as nested objects through the byps streams under "ci" and "licenseInfo".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_523346511 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_523346511();

  public JSerializer_523346511() {
    super(523346511);
  }

  public JSerializer_523346511(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_checkLicense obj = (BRequest_IXServicePortIF_checkLicense) object;   
    // These key strings must match internalRead exactly, because the reader looks fields up by
    // name.
    bout.writeObj("ci", obj.ci, false, null);
    bout.writeObj("licenseInfo", obj.licenseInfo, false, null);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    // A supplied instance is reused. Otherwise a new request is created and passed to
    // onObjectCreated before its fields are read.
    BRequest_IXServicePortIF_checkLicense obj = (BRequest_IXServicePortIF_checkLicense) (object != null ? object : bin.onObjectCreated(new BRequest_IXServicePortIF_checkLicense()));

    BJsonObject js = bin.currentObject;
    obj.ci = (ClientInfo)bin.readObj("ci", false, null);
    obj.licenseInfo = (LicenseInfo)bin.readObj("licenseInfo", false, null);

    return obj;

  }

}
