/*
 * Carries one checkinTranslateTerms call on IXServicePortIF as a streamable record. It holds the
 * client, the term array and the unlock option, plus the returned string array and any failure
 * text. read and write move these five fields in one fixed order, and execute fills the result
 * from the target call. Afterwards the arguments are cleared, so a record written after execute
 * carries only the result and the exception text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFCheckinTranslateTerms implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public TranslateTerm[] tterms;
  public LockZ unlockZ;
  public String[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFCheckinTranslateTerms();
  }

  /**
   * Returns null for every len, so no array of this record type is built here.
   */
  public Object createArray(int len) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
     return null;
  }

  /**
   * The order must match write exactly: ci, tterms, unlockZ, the return array, then the exception
   * text.
   */
  public void read(IxDataStream.Input is, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinTranslateTerms o = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms) obj;
    o.ci = (ClientInfo) is.readObject();
    o.tterms = (TranslateTerm[]) (TranslateTerm[]) is.readArrayObject();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodReturn = (String[]) is.readArrayString();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws java.io.IOException {
    IxDataStreamMethodIXServicePortIFCheckinTranslateTerms o = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms) obj;
    os.writeObject(o.ci);
    os.writeArrayObject((TranslateTerm[]) o.tterms);
    os.writeObject(o.unlockZ);
    os.writeArrayString((String[]) o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object localTargetInterface_) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) localTargetInterface_;
      // When the call throws, this assignment never happens, so the return field keeps whatever it
      // held before, which is null for a record from createObject.
      this.ixdatastreamMethodReturn = localTargetInterface.checkinTranslateTerms(ci, tterms, unlockZ);
    } catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      // The finally block clears the arguments on success and failure alike.
      ci = null;
      tterms = null;
      unlockZ = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("checkinTranslateTerms").append(",");
    buf.append("ci=").append(ci).append(",");
    // The same five-element cap applies: eight terms print as "#8[t0,t1,t2,t3,t4,...]". The return
    // value and the exception are not shown.
    buf.append("tterms="); if (tterms != null) {buf.append("#").append(tterms.length).append("["); for (int i=0; i < tterms.length; i++) { if (i != 0) {buf.append(",");} if (i == 5 && i < tterms.length) {buf.append("..."); break;} buf.append(tterms[i]);} buf.append("]");} else {buf.append("null");} buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");
    return buf.toString();
  }
}
