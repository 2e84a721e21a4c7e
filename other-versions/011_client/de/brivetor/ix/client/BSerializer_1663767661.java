package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.Map;

/**
 * Serializer for WFDiagram; the superclass fields come first, then the fixed fields, then fields
 * that depend on the version, then the object references.
 */
public class BSerializer_1663767661 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1663767661();

	public BSerializer_1663767661() {
	  super(1663767661);
	}

	public BSerializer_1663767661(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of WFDiagram
		WFDiagram obj = (WFDiagram) value;
		// Superclass fields lead the stream; read calls super.read at the same point.
		super.write(obj, out, version);
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		bbuf.putString(obj.acl);               // write acl   
		bbuf.putString(obj.completionDateIso); // write completionDateIso   
		bbuf.putBoolean(obj.deleted);          // write deleted   
		bbuf.putInt(obj.id);                   // write id   
		bbuf.putInt(obj.lockId);               // write lockId   
		bbuf.putString(obj.lockName);          // write lockName   
		bbuf.putString(obj.name);              // write name   
		bbuf.putString(obj.objId);             // write objId   
		bbuf.putInt(obj.objType);              // write objType   
		bbuf.putInt(obj.ownerId);              // write ownerId   
		bbuf.putString(obj.ownerName);         // write ownerName   
		bbuf.putInt(obj.prio);                 // write prio   
		bbuf.putString(obj.startDateIso);      // write startDateIso   
		bbuf.putInt(obj.templateId);           // write templateId   
		bbuf.putString(obj.templateName);      // write templateName   
		bbuf.putInt(obj.timeLimit);            // write timeLimit   
		bbuf.putString(obj.timeLimitIso);      // write timeLimitIso   
		bbuf.putInt(obj.timeLimitUserId);      // write timeLimitUserId   
		bbuf.putString(obj.timeLimitUserName); // write timeLimitUserName   
		// Each nested block is entered only if the version is at least its threshold, so an older
		// peer gets a prefix of these fields. Example: at version 700000000000010 the fields
		// written are overTimeLimit, flags, access, guid and tStamp, but not processOnServerId.
		if (version>=600000096000000L) {
			// Nesting works because the thresholds rise inward. A new field must be added in the
			// innermost block with a higher threshold, and mirrored in read.
			bbuf.putBoolean(obj.overTimeLimit);// write overTimeLimit   
			if (version>=600000098000000L) {
				bbuf.putInt(obj.flags);        // write flags   
				if (version>=700000000000007L) {
					bbuf.putInt(obj.access);   // write access   
					// guid and tStamp share one threshold, so they are always written together.
					if (version>=700000000000010L) {
						bbuf.putString(obj.guid);// write guid   
						bbuf.putString(obj.tStamp);// write tStamp   
						if (version>=700000000000015L) {
							bbuf.putString(obj.processOnServerId);// write processOnServerId   
							if (version>=700000026000003L) {
								bbuf.putString(obj.objName);// write objName   
								if (version>=900000018000005L) {
									bbuf.putString(obj.nameTranslationKey);// write nameTranslationKey   
									if (version>=900000018000006L) {
										bbuf.putBoolean(obj.hidden);// write hidden   
										if (version>=900000030000022L) {
											bbuf.putInt(obj.parentFlowId);// write parentFlowId   
											if (version>=900990009000001L) {
												bbuf.putString(obj.TStampSync);// write TStampSync   
												if (version>=1000000000000004L) {
													bbuf.putInt(obj.callNodeId);// write callNodeId   
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The object references follow all primitive fields, including the version-gated ones, and
		// read uses the same position.
		bout.writeObj(obj.aclItems, false, de.brivetor.ix.client.BSerializer_1944875656.instance);// write aclItems   
		bout.writeObj(obj.matrix, false, null);// write matrix   
		bout.writeObj(obj.nodes, false, de.brivetor.ix.client.BSerializer_1457843286.instance);// write nodes   
		bout.writeObj(obj.type, false, null);  // write type   
		// This chain uses its own thresholds, separate from the primitive chain, though
		// 900000030000022 is the same gate as parentFlowId.
		if (version>=700000000000008L) {
			bout.writeObj(obj.version, false, null);// write version   
			if (version>=700000000000016L) {
				bout.writeObj(obj.timeLimitEscalations, false, de.brivetor.ix.client.BSerializer_1495941578.instance);// write timeLimitEscalations   
				if (version>=900000030000022L) {
					bout.writeObj(obj.subWorkflows, false, de.brivetor.ix.client.BSerializer_1085717935.instance);// write subWorkflows   
				}
			}
		}
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of WFDiagram
		BInputBin bin=(BInputBin)input;
		// The instance is registered before super.read and the field reads.
		WFDiagram obj = (WFDiagram) (value!=null ? value : bin.onObjectCreated(new WFDiagram()));
		super.read(obj, bin, version);
		BBufferBin bbuf=bin.bbuf;
		obj.acl=bbuf.getString();              // read acl   
		obj.completionDateIso=bbuf.getString();// read completionDateIso   
		obj.deleted=bbuf.getBoolean();         // read deleted   
		obj.id=bbuf.getInt();                  // read id   
		obj.lockId=bbuf.getInt();              // read lockId   
		obj.lockName=bbuf.getString();         // read lockName   
		obj.name=bbuf.getString();             // read name   
		obj.objId=bbuf.getString();            // read objId   
		obj.objType=bbuf.getInt();             // read objType   
		obj.ownerId=bbuf.getInt();             // read ownerId   
		obj.ownerName=bbuf.getString();        // read ownerName   
		obj.prio=bbuf.getInt();                // read prio   
		obj.startDateIso=bbuf.getString();     // read startDateIso   
		obj.templateId=bbuf.getInt();          // read templateId   
		obj.templateName=bbuf.getString();     // read templateName   
		obj.timeLimit=bbuf.getInt();           // read timeLimit   
		obj.timeLimitIso=bbuf.getString();     // read timeLimitIso   
		obj.timeLimitUserId=bbuf.getInt();     // read timeLimitUserId   
		obj.timeLimitUserName=bbuf.getString();// read timeLimitUserName   
		// These thresholds and their nesting must match write exactly; one mismatch shifts every
		// later read.
		if (version>=600000096000000L) {
			obj.overTimeLimit=bbuf.getBoolean();// read overTimeLimit   
			if (version>=600000098000000L) {
				obj.flags=bbuf.getInt();       // read flags   
				if (version>=700000000000007L) {
					obj.access=bbuf.getInt();  // read access   
					if (version>=700000000000010L) {
						obj.guid=bbuf.getString();// read guid   
						obj.tStamp=bbuf.getString();// read tStamp   
						if (version>=700000000000015L) {
							obj.processOnServerId=bbuf.getString();// read processOnServerId   
							if (version>=700000026000003L) {
								obj.objName=bbuf.getString();// read objName   
								if (version>=900000018000005L) {
									obj.nameTranslationKey=bbuf.getString();// read nameTranslationKey   
									if (version>=900000018000006L) {
										obj.hidden=bbuf.getBoolean();// read hidden   
										if (version>=900000030000022L) {
											obj.parentFlowId=bbuf.getInt();// read parentFlowId   
											if (version>=900990009000001L) {
												obj.TStampSync=bbuf.getString();// read TStampSync   
												if (version>=1000000000000004L) {
													obj.callNodeId=bbuf.getInt();// read callNodeId   
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Object references are read only after every gated primitive, matching the write order.
		obj.aclItems=(de.brivetor.ix.client.AclItem[])bin.readObj(false, de.brivetor.ix.client.BSerializer_1944875656.instance);// read aclItems   
		obj.matrix=(de.brivetor.ix.client.WFNodeMatrix)bin.readObj(false, null);// read matrix   
		obj.nodes=(de.brivetor.ix.client.WFNode[])bin.readObj(false, de.brivetor.ix.client.BSerializer_1457843286.instance);// read nodes   
		obj.type=(de.brivetor.ix.client.WFTypeZ)bin.readObj(false, null);// read type   
		if (version>=700000000000008L) {
			obj.version=(de.brivetor.ix.client.WFVersion)bin.readObj(false, null);// read version   
			if (version>=700000000000016L) {
				obj.timeLimitEscalations=(de.brivetor.ix.client.WFTimeLimit[])bin.readObj(false, de.brivetor.ix.client.BSerializer_1495941578.instance);// read timeLimitEscalations   
				if (version>=900000030000022L) {
					// The result is cast to a raw Map; the element types depend on
					// BSerializer_1085717935.
					obj.subWorkflows=(Map)bin.readObj(false, de.brivetor.ix.client.BSerializer_1085717935.instance);// read subWorkflows   
				}
			}
		}
		return obj;
	}
}
