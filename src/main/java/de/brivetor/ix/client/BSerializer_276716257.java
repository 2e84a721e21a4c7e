/*
 * Serializes ArchiveStatisticsOptionsC without moving any data. write takes the buffer but puts
 * nothing into it, and read only supplies an object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_276716257 extends BSerializer {
  public final static BSerializer instance = new BSerializer_276716257();

  public BSerializer_276716257() {
    super(276716257);
  }

  public BSerializer_276716257(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final ArchiveStatisticsOptionsC _value = (ArchiveStatisticsOptionsC) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // With nothing to read, the result is either the supplied object or a new
    // ArchiveStatisticsOptionsC registered through onObjectCreated. Any state a sent instance held
    // does not reach the reader through this serializer.
    ArchiveStatisticsOptionsC _value = _v != null ? (ArchiveStatisticsOptionsC) _v : (ArchiveStatisticsOptionsC) _inp.onObjectCreated(new ArchiveStatisticsOptionsC());
    BBufferBin _bbuf = _inp.bbuf;
    return _value;
  }
  
}
