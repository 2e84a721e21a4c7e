/*
 * Overrides only reading: it returns the supplied CheckinReportInfo, or a new one passed through
 * onObjectCreated, and consumes no bytes from the stream.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_279483092 extends BSerializer {
  public final static BSerializer instance = new BSerializer_279483092();

  public BSerializer_279483092() {
    super(279483092);
  }

  public BSerializer_279483092(int id) {
    super(id);
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    CheckinReportInfo _value = _v != null ? (CheckinReportInfo) _v : (CheckinReportInfo) _inp.onObjectCreated(new CheckinReportInfo());
    return _value;
  }
  
}
