/*
 * Serializes the one result field of a BResult_276702696 as a nested object. It reads that field
 * back as a SystemReport from the system subpackage, which is why that type is imported here.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.system.SystemReport;

public class BSerializer_270472684 extends BSerializer {
  public final static BSerializer instance = new BSerializer_270472684();

  public BSerializer_270472684() {
    super(270472684);
  }

  public BSerializer_270472684(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BResult_276702696 _value = (BResult_276702696) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _outp.writeObj(_value.result, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // A supplied object is filled instead of a new one, so a caller can read into an existing
    // instance. A new object is passed to onObjectCreated before the result is read.
    BResult_276702696 _value = _v != null ? (BResult_276702696) _v : (BResult_276702696) _inp.onObjectCreated(new BResult_276702696());
    BBufferBin _bbuf = _inp.bbuf;
    _value.result = (SystemReport) _inp.readObj(false, null); 
    return _value;
  }
  
}
