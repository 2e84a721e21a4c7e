/*
 * Serializes CopyOptions field by field, with no superclass part. Four booleans, newParentId and
 * targetName are always written, and later fields are nested under rising version thresholds. read
 * mirrors write, so on an older stream reading stops earlier and the remaining fields keep
 * whatever value the object already had.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1427182574 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1427182574();	

	// Do not change type ID!
	public BSerializer_1427182574() {
		super(1427182574);
	}
	
	// Do not change type ID!
	public BSerializer_1427182574(int remoteClassId) {
		super(remoteClassId);
	}
	
	@Override
	public void write(Object objArg, BOutput out, long version) throws BException {
		CopyOptions v = (CopyOptions) objArg;			
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

		bbuf.putBoolean(v.copyOnlyBaseElement);
		bbuf.putBoolean(v.copyStructuresAndDocuments);
		bbuf.putBoolean(v.keepCurrentNotes);
		bbuf.putBoolean(v.keepOriginalOwner);
		bbuf.putInt(v.newParentId);
		bbuf.putString(v.targetName);
		// Each inner threshold exceeds the outer one, so the nesting works the same as separate
		// checks. Example: at version 800000032000005L the stream holds the six base values,
		// keepReferences, copyOnlyWorkversion and the three permission flags, eleven in all, and
		// skips the rest.
		if ( version>=800000000000004L ) {
			bbuf.putBoolean(v.keepReferences);
			if ( version>=800000032000003L ) {
				bbuf.putBoolean(v.copyOnlyWorkversion);
				if ( version>=800000032000005L ) {
					bbuf.putBoolean(v.acceptChanges);
					bbuf.putBoolean(v.keepOriginalPermissions);
					bbuf.putBoolean(v.takeTargetPermissions);
					if ( version>=800000032000008L ) {
						bbuf.putBoolean(v.copyOnlyWorkAttachment);
						bbuf.putBoolean(v.inclAttachments);
						if ( version>=900000000000006L ) {
							// adjustAclDifference is taken through its getter here and set through
							// its setter in read, not by field access.
							boolean $isAdjustAclDifference = v.isAdjustAclDifference();
							bbuf.putBoolean($isAdjustAclDifference);
							bbuf.putBoolean(v.moveOnly);
						}
					}
				}
			}
		}	}

	@Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// A given objArg is filled in place; otherwise a new CopyOptions is registered with the
		// input before reading.
		CopyOptions v = (CopyOptions) (objArg != null ? objArg : in_.onObjectCreated(new CopyOptions()));
			
		BBufferBin bbuf = in_.bbuf;
		v.copyOnlyBaseElement = bbuf.getBoolean();
		v.copyStructuresAndDocuments = bbuf.getBoolean();
		v.keepCurrentNotes = bbuf.getBoolean();
		v.keepOriginalOwner = bbuf.getBoolean();
		v.newParentId = bbuf.getInt();
		v.targetName = bbuf.getString();
		if ( version>=800000000000004L ) {
			v.keepReferences = bbuf.getBoolean();
			if ( version>=800000032000003L ) {
				v.copyOnlyWorkversion = bbuf.getBoolean();
				if ( version>=800000032000005L ) {
					v.acceptChanges = bbuf.getBoolean();
					v.keepOriginalPermissions = bbuf.getBoolean();
					v.takeTargetPermissions = bbuf.getBoolean();
					if ( version>=800000032000008L ) {
						v.copyOnlyWorkAttachment = bbuf.getBoolean();
						v.inclAttachments = bbuf.getBoolean();
						// This last gate must match the writer's, or the reader would consume
						// bytes that follow this object.
						if ( version>=900000000000006L ) {
							boolean $isAdjustAclDifference= bbuf.getBoolean();
							v.setAdjustAclDifference($isAdjustAclDifference);
							v.moveOnly = bbuf.getBoolean();
						}
					}
				}
			}
		}		return v;
	}
}
