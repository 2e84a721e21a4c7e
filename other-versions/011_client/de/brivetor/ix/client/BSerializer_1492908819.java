/*
 * Converts WFCollectNode objects for a given version. The order is: the parent serializer's part,
 * fourteen scalar fields sent for every version, a long nested chain of version-gated scalars, and
 * two version-gated WFTimeLimit arrays written through BSerializer_1495941578. read repeats
 * write's order and thresholds exactly, because the stream is positional. A field added to one
 * method must be added to the other at the same position and under the same check.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1492908819 extends BSerializer_175726414 {

    /**
     * Shared instance, built with the class's own type id.
     */
    public static final BSerializer instance = new BSerializer_1492908819();

    public BSerializer_1492908819() {
        super(1492908819);
    }

    /**
     * Lets a caller reuse this field layout under a different type id.
     */
    public BSerializer_1492908819(int typeId) {
        super(typeId);
    }
    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        WFCollectNode obj = (WFCollectNode)value;

        // Parent fields come first. read calls super.read at the matching point.
        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // Ints and strings are mixed in this fixed order. If the two methods disagreed on the
        // order, read would take the bytes of one field as another and misalign the rest.
        bbuf.putString(obj.activateDateIso);
        bbuf.putBoolean(obj.active);
        bbuf.putInt(obj.flowId);
        bbuf.putString(obj.flowName);
        bbuf.putString(obj.inUseDateIso);
        bbuf.putInt(obj.nodeId);
        bbuf.putString(obj.nodeName);
        bbuf.putString(obj.objGuid);
        bbuf.putInt(obj.objId);
        bbuf.putInt(obj.objType);
        bbuf.putInt(obj.prio);
        bbuf.putString(obj.terminateDateIso);
        bbuf.putInt(obj.userId);
        bbuf.putString(obj.userName);
        
        // A version gets every optional field up to the first threshold it fails. For example,
        // 700000000000019L writes completionDateIso, overTimeLimit, userDelayDateIso, flowStatus
        // and timeLimitIso, then stops, because workflowOwnerId needs 700000000000047L.
        if (version >= 600000098000000L) {
            bbuf.putString(obj.completionDateIso);
            bbuf.putBoolean(obj.overTimeLimit);
        
            if (version >= 700000000000000L) {
                bbuf.putString(obj.userDelayDateIso);
        
                // Several blocks, this one included, put more than one field under a single check,
                // so those fields are sent together or not at all.
                if (version >= 700000000000019L) {
                    bbuf.putString(obj.flowStatus);
                    bbuf.putString(obj.timeLimitIso);
        
                    if (version >= 700000000000047L) {
                        bbuf.putInt(obj.workflowOwnerId);
                        bbuf.putString(obj.workflowOwnerName);
        
                        if (version >= 700000020000006L) {
                            bbuf.putInt(obj.designDepartmentId);
                            bbuf.putString(obj.designDepartmentName);
        
                            if (version >= 700000026000003L) {
                                bbuf.putString(obj.nodeComment);
                                bbuf.putString(obj.objName);
        
                                // Two ints and a string share this threshold. A version below it
                                // sends none of the three and none of the fields nested further
                                // in.
                                if (version >= 800000010000002L) {
                                    bbuf.putInt(obj.timeLimit);
                                    bbuf.putInt(obj.timeLimitUserId);
                                    bbuf.putString(obj.timeLimitUserName);
        
                                    if (version >= 800000022000000L) {
                                        bbuf.putString(obj.activateDateWorkflowIso);
        
                                        if (version >= 800000024000000L) {
                                            bbuf.putString(obj.formSpec);
        
                                            if (version >= 900000016000016L) {
                                                bbuf.putBoolean(obj.overTimeLimitAny);

                                                if (version >= 900000018000006L) {
                                                    bbuf.putBoolean(obj.hidden);

                                                    // The three translation keys share one check and
                                                    // always travel as a group.
                                                    if (version >= 900000022000012L) {
                                                        bbuf.putString(obj.flowNameTranslationKey);
                                                        bbuf.putString(obj.nodeCommentTranslationKey);
                                                        bbuf.putString(obj.nodeNameTranslationKey);

												        if (version >= 900000022000018L) {
													        bbuf.putString(obj.properties);

													        if (version >= 900000022000019L) {
														        bbuf.putString(obj.label);

														        if (version >= 900000030000021L) {
															        bbuf.putString(obj.labelTranslationKey);
																    
															        if (version >= 900000030000022L) {
																        bbuf.putInt(obj.parentFlowId);
																    
																        // This is the highest threshold in the chain. Any
																        // version reaching callNodeId has passed every
																        // enclosing check, so all the other optional scalars
																        // are in the stream before it.
																        if (version >= 1000000000000004L) {
																	        bbuf.putInt(obj.callNodeId);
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
                            }
                        }
                    }
                }
            }
        }
        
        // Same threshold as flowStatus and timeLimitIso, but this chain is checked on its own
        // after all scalars. With 700000000000019L, timeLimitEscalations is written, and
        // timeLimitsWorkflow, which needs 800000022000000L, is not.
        if (version >= 700000000000019L) {
            // Both arrays use the same element serializer and flag, and read casts each back to
            // WFTimeLimit[].
            bout.writeObj(obj.timeLimitEscalations, false, BSerializer_1495941578.instance);
        
            if (version >= 800000022000000L) {
                bout.writeObj(obj.timeLimitsWorkflow, false, BSerializer_1495941578.instance);
            }
        }
    }

    @Override
    public Object read(Object value, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin)in;
        // A non-null value is filled in place. Otherwise a new WFCollectNode goes through
        // onObjectCreated, and the returned reference is filled, starting with super.read.
        WFCollectNode obj = value!=null ? (WFCollectNode)value : (WFCollectNode)bin.onObjectCreated(new WFCollectNode());

        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        // Read in the same order as write's fixed block.
        obj.activateDateIso = bbuf.getString();
        obj.active = bbuf.getBoolean();
        obj.flowId = bbuf.getInt();
        obj.flowName = bbuf.getString();
        obj.inUseDateIso = bbuf.getString();
        obj.nodeId = bbuf.getInt();
        obj.nodeName = bbuf.getString();
        obj.objGuid = bbuf.getString();
        obj.objId = bbuf.getInt();
        obj.objType = bbuf.getInt();
        obj.prio = bbuf.getInt();
        obj.terminateDateIso = bbuf.getString();
        obj.userId = bbuf.getInt();
        obj.userName = bbuf.getString();
        
        // A field skipped for an older version keeps the value obj already holds, either the
        // constructor's value or the one in a passed-in object.
        if (version >= 600000098000000L) {
            obj.completionDateIso = bbuf.getString();
            obj.overTimeLimit = bbuf.getBoolean();
        
            if (version >= 700000000000000L) {
                obj.userDelayDateIso = bbuf.getString();
        
                if (version >= 700000000000019L) {
                    obj.flowStatus = bbuf.getString();
                    obj.timeLimitIso = bbuf.getString();
        
                    if (version >= 700000000000047L) {
                        obj.workflowOwnerId = bbuf.getInt();
                        obj.workflowOwnerName = bbuf.getString();
        
                        if (version >= 700000020000006L) {
                            obj.designDepartmentId = bbuf.getInt();
                            obj.designDepartmentName = bbuf.getString();
        
                            if (version >= 700000026000003L) {
                                obj.nodeComment = bbuf.getString();
                                obj.objName = bbuf.getString();
        
                                if (version >= 800000010000002L) {
                                    obj.timeLimit = bbuf.getInt();
                                    obj.timeLimitUserId = bbuf.getInt();
                                    obj.timeLimitUserName = bbuf.getString();
        
                                    if (version >= 800000022000000L) {
                                        obj.activateDateWorkflowIso = bbuf.getString();
        
                                        if (version >= 800000024000000L) {
                                            obj.formSpec = bbuf.getString();
        
                                            if (version >= 900000016000016L) {
                                                obj.overTimeLimitAny = bbuf.getBoolean();

                                                if (version >= 900000018000006L) {
                                                    obj.hidden = bbuf.getBoolean();

                                                    if (version >= 900000022000012L) {
                                                        obj.flowNameTranslationKey = bbuf.getString();
                                                        obj.nodeCommentTranslationKey = bbuf.getString();
                                                        obj.nodeNameTranslationKey = bbuf.getString();

												        if (version >= 900000022000018L) {
													        obj.properties = bbuf.getString();

													        if (version >= 900000022000019L) {
														        obj.label = bbuf.getString();

														        if (version >= 900000030000021L) {
															        obj.labelTranslationKey = bbuf.getString();
																    
															        if (version >= 900000030000022L) {
																        obj.parentFlowId = bbuf.getInt();
																    
																        if (version >= 1000000000000004L) {
																	        obj.callNodeId = bbuf.getInt();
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
                            }
                        }
                    }
                }
            }
        }
        
        // Read under the same thresholds as write, so an older stream that lacks the arrays is not
        // read past its end.
        if (version >= 700000000000019L) {
            obj.timeLimitEscalations = (WFTimeLimit[])bin.readObj(false, BSerializer_1495941578.instance);
        
            if (version >= 800000022000000L) {
                obj.timeLimitsWorkflow = (WFTimeLimit[])bin.readObj(false, BSerializer_1495941578.instance);
            }
        }

        // This is the passed-in value when one was given, otherwise the new object.
        return obj;
    }


}
