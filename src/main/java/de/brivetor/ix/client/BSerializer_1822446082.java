/*
 * Encodes and decodes the getPublicDownloads request as two nested objects, ci and then opts.
 * Nothing in the stream names the fields, so write and read must visit them in the same order. If
 * read took opts first, it would hand the ClientInfo object to the PublicDownloadOptions cast.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1822446082 extends BSerializer {
  
  /**
   * Single shared serializer for this request type.
   */
  public final static BSerializer instance = new BSerializer_1822446082();
    
  public BSerializer_1822446082() {
    super(1822446082);
    }
  /**
   * Lets a subclass register under its own type id rather than 1822446082.
   */
  public BSerializer_1822446082(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type BRequest_IXServicePortIF_getPublicDownloads
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    BRequest_IXServicePortIF_getPublicDownloads obj = (BRequest_IXServicePortIF_getPublicDownloads) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.opts, false, null);
  }

  /**
   * Deserialize to the given instance of type BRequest_IXServicePortIF_getPublicDownloads
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // A caller-supplied instance is filled in place; otherwise a fresh one goes through
    // onObjectCreated before any field is read, and that call's result is what gets returned.
    BRequest_IXServicePortIF_getPublicDownloads obj = (BRequest_IXServicePortIF_getPublicDownloads) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getPublicDownloads()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    // Must stay in step with the first writeObj in write.
    obj.ci = (ClientInfo) bin.readObj(false, null);
    obj.opts = (PublicDownloadOptions) bin.readObj(false, null);
  
    return obj;
  }

}
