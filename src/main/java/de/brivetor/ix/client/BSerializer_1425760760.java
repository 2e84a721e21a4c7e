/*
 * Serializes ServerInfoDM after its superclass fields: one boolean, three ints, then the
 * backupStoreIds and basisStoreIds int arrays, none of them gated by version. read takes the
 * values back in exactly this order. The buffer holds no field names, so reordering either side
 * shifts every later value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

// BSerializer_1425760760 extends BSerializer_175726414
public class BSerializer_1425760760 extends BSerializer_175726414 {
			
	
	public final static BSerializer instance = new BSerializer_1425760760();
	
	// Do not change type ID!
	public BSerializer_1425760760() {
		super(1425760760);
    }
    
	// Do not change type ID!
	public BSerializer_1425760760(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	ServerInfoDM v = (ServerInfoDM) objArg;

    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			// Fixed-width values are written directly to bbuf, while the two arrays below go
			// through writeObj with BSerializer_100361105.
			bbuf.putBoolean(v.blackeningEnabled);

			 
			bbuf.putInt(v.proxyMode);

			 
			bbuf.putInt(v.restoreStoreId);

			 
			bbuf.putInt(v.storeMode);

			 
			
			out_.writeObj(v.backupStoreIds, false, BSerializer_100361105.instance);

			 
			
			out_.writeObj(v.basisStoreIds, false, BSerializer_100361105.instance);

	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// objArg, when given, is reused; otherwise a fresh instance is registered with the input
		// before reading.
		ServerInfoDM v = (ServerInfoDM) (objArg != null ? objArg : in_.onObjectCreated(new ServerInfoDM()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

					 
			 
			v.blackeningEnabled = bbuf.getBoolean();
					

					 
			 
			v.proxyMode = bbuf.getInt();
					

					 
			 
			v.restoreStoreId = bbuf.getInt();
					

					 
			 
			v.storeMode = bbuf.getInt();
					

					 
			 
			// Each array comes back through the same serializer that wrote it and is cast to
			// int[].
			v.backupStoreIds = (int[])in_.readObj(false, BSerializer_100361105.instance);
			
						

					 
			 
			v.basisStoreIds = (int[])in_.readObj(false, BSerializer_100361105.instance);
			
						

		
		return v;
	}
}
