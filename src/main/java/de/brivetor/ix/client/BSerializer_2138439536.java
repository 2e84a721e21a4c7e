/*
 * Writes and reads a CopyInfo in a binary buffer. The superclass fields come first, then depth,
 * manSortIdx and name, then groups of fields that are present only when the version reaches each
 * threshold. write and read test the same thresholds with the same nesting and order, so a reader
 * at the same version consumes exactly the bytes the writer produced.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2138439536 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2138439536();
    
    public BSerializer_2138439536() {
        super(2138439536);
    }

    public BSerializer_2138439536(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	CopyInfo x = (CopyInfo) o;
        super.write(x, _out, version);
        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;
                
        bbuf.putInt(x.depth);
        bbuf.putInt(x.manSortIdx);
        bbuf.putString(x.name);
        
        // added with version 700000020000010L
        if (version >= 700000020000010L) {
            // Reached only at version 700000020000010 or above; at a lower version the stream
            // holds nothing after the superclass part but depth, manSortIdx and name.
            bbuf.putBoolean(x.adjustAclDifference);
            bbuf.putBoolean(x.adjustAclIgnoreDocuments);
            bbuf.putBoolean(x.adjustAclIgnoreFolders);
            bbuf.putBoolean(x.adjustAclInBackground);
            bbuf.putBoolean(x.adjustAclOverwrite);
            
            // added with version 800000020000005L
            if (version >= 800000020000005L) {
                // Each inner threshold is higher than the one around it. For example, a version
                // between 800000020000005 and 800000030000001 carries the five adjustAcl flags and
                // checkRecursion, but no oldParentId.
                bbuf.putBoolean(x.checkRecursion);

                // added with version 800000030000001L
                if (version >= 800000030000001L) {
                    bbuf.putString(x.oldParentId);
                }
            }            
        }
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final CopyInfo x;
        if (o != null) {
            x = (CopyInfo) o;
        } else {
            x = (CopyInfo) in.onObjectCreated(new CopyInfo());
        }
        super.read(x, in, version);
        final BBufferBin bbuf = in.bbuf;
 
        // Read order must match write order exactly: two ints, a string, then the gated fields.
        // Swapping any pair here or in write misaligns every later value.
        x.depth = bbuf.getInt();
        x.manSortIdx = bbuf.getInt();
        x.name = bbuf.getString();
        
        // added with version 700000020000010L
        if (version >= 700000020000010L) {
            // At a version below the first threshold none of these fields is assigned. A new
            // CopyInfo keeps its construction defaults, and a supplied one keeps its previous
            // values.
            x.adjustAclDifference = bbuf.getBoolean();
            x.adjustAclIgnoreDocuments = bbuf.getBoolean();
            x.adjustAclIgnoreFolders = bbuf.getBoolean();
            x.adjustAclInBackground = bbuf.getBoolean();
            x.adjustAclOverwrite = bbuf.getBoolean();
            
            // added with version 800000020000005L
            if (version >= 800000020000005L) {
                x.checkRecursion = bbuf.getBoolean();
                
                // added with version 800000030000001L
                if (version >= 800000030000001L) {
                    x.oldParentId = bbuf.getString();
                }

            }            
        }
        
        return x;
    }
    
}
