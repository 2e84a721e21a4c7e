package eu.fenvatia.elo.easyapi;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramZ;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import eu.fenvatia.elo.easyapi.utils.DateUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.elo.easyapi.utils.WFNodeUtils;
import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps an IX connection to forward workflows, build archive paths, read counters and check group
 * membership; AutoCloseable, so it can be used in try-with-resources.
 */
public class ELOIXWrapper implements AutoCloseable {
  protected int m_activeUserId = -1;
  protected String m_activeUserName = null;
  protected String m_delimiter = "\u00ef\u00bf\u00bd";

  protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);


  /**
   * Moves a workflow's active nodes on toward nodeNameOrId. An empty nodeNameOrId advances exactly
   * one step. loopHandling decides what happens once forwarding cycles: throw, insert a collection
   * node, or activate the target directly.
   */
  public void forwardWorkflow(int flowid, String nodeNameOrId, ForwardWorkflowEndlessLoopHandling loopHandling) throws Exception {
    IXConnection client = getIx();
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::forwardWorkflow(flowid := "+flowid+", nodenameorid := "+nodeNameOrId+") entering");

    
    // keeps the last result of a conditional transition
    HashMap<Integer, Boolean> hmYesNoMemory = new HashMap<Integer, Boolean>();
    
    // counts how often each node has been visited to detect endless loops
    HashMap<Integer, Integer> hmLoopCounter = new HashMap<Integer, Integer>();
      
    WFDiagram diagram = null;
    
    // IX calls on one connection are serialized here, so checkout, edit and checkin of the diagram
    // cannot interleave with other wrapper calls on this client.
    synchronized (client) {
      try {
        // The diagram is checked out with a lock; every path below must check it back in, and the
        // catch block releases the lock on error.
        diagram = checkoutWorkflowLock(client, flowid);
        WFNode targetNode = null; 
        if(!TextUtils.isEmpty(nodeNameOrId)) {
          targetNode = ELOWorkflowHelper.getNodeByName(diagram,nodeNameOrId);  
        }

          EditInfoZ editz = EditInfoC.mbSordLean;     
        // The workflow's object is only read, without a lock, so its index fields can feed the
        // yes/no conditions below.
        EditInfo editInfo = client.ix().checkoutSord(diagram.getObjId(), editz, LockC.NO);
        Sord sord = editInfo.getSord();
        
        // put everything in a loop to trespass the workflow down the chain to the next feasible nodes
        boolean exitForwardLoop;

        // DirectActivationAlways skips the stepwise walk entirely and jumps to the else branch,
        // which ends all active nodes and activates the target.
        if(loopHandling!=ForwardWorkflowEndlessLoopHandling.DirectActivationAlways) {
        do {
          // array to hold next/current nodes.
          // current nodes will be changed to status "terminated"
          ArrayList<WFNode> alCurrentNodes = new ArrayList<WFNode>();
          
          // array to hold next nodes to process
          ArrayList<WFNode> alNextNodes = new ArrayList<WFNode>();
          
          // Reset on every pass; the loop ends only when the target is reached, a loop handler
          // sets it, or no target was given.
          exitForwardLoop = false;
          // get all current nodes from diagram
          for (int i = 0; i < diagram.getNodes().length; i++) {
            WFNode wfnode = diagram.getNodes()[i];
            
            // Each active node is ended here, with its exit date set, before successors are
            // chosen, so one pass moves the whole front by one step.
            if (wfnode.getIsNext() == 1) {
              wfnode.setIsNext(0);
              wfnode.setExitDateIso(getISODate(new Date()));
              alCurrentNodes.add(wfnode);
              if (m_logger.isTraceEnabled()) m_logger.trace("Next node: "+wfnode.getName());
            }
          }
          
          // forward from - doesn't make sense
          if (alCurrentNodes.size() == 0) {
            String message = "No following nodes to forward from. Possibly wrong forwarding direction or target node missing.";
            
            if (m_logger.isErrorEnabled()) {
              m_logger.error("ELOIXWrapper::forwardWorkflow forwarding error");
              m_logger.error(message);
            }
            
          }
          
          for (int index = 0; index < diagram.getNodes().length; index++) {
            WFNode wfnode = diagram.getNodes()[index];

            boolean isNextSibling = false;
            
            // Each pass increments the counter of every node scanned until the scan breaks, so a
            // value above 5 means the node was seen on a sixth pass. This is treated as an endless
            // loop.
            Integer lc = 1;

            if (hmLoopCounter.containsKey(wfnode.getId())) {
          	  lc = hmLoopCounter.get(wfnode.getId());
          	  lc++;
          	  hmLoopCounter.put(wfnode.getId(), lc);
            } else {
          	  hmLoopCounter.put(wfnode.getId(), lc);  
            }

            // check for heavy loops
            if (lc > 5) {
          	  String msg = "Workflow " + flowid + " cannot be forwarded to " + nodeNameOrId + ". Endless loop detected.";
          	  if(loopHandling == ForwardWorkflowEndlessLoopHandling.ThrowError) {
          		  m_logger.error(msg);
          	  } else {
          		  m_logger.warn(msg);
          	  }
          	  // Only ThrowError aborts. The diagram is then unlocked in the catch block, without
          	  // the pass's edits being kept.
          	  if(loopHandling == ForwardWorkflowEndlessLoopHandling.ThrowError) {
                throw new Exception(msg);
              } else if (loopHandling==ForwardWorkflowEndlessLoopHandling.CollectionNode) {
                      
                 ArrayList<WFNodeAssoc> assocs = new ArrayList<WFNodeAssoc>();
                 ArrayList<WFNode> nodes = new ArrayList<WFNode>();

                 // create a new node
                 assocs.addAll(Arrays.asList(diagram.getMatrix().getAssocs()));
                 nodes.addAll(Arrays.asList(diagram.getNodes()));

                 // New node ids must be unique in the diagram, so the collection node takes the
                 // current maximum plus one. For example, a maximum of 27 gives id 28.
                 int maxNodeId = ELOWorkflowHelper.getMaxNodeId(diagram);

                 WFNode wfNode = new WFNode();

                 // collection node
                 wfNode.setType(5);      
                 // Type 5 is the collection node, per the comment above.
                 wfNode.setId(maxNodeId + 1);

                
                 wfNode.setName("Verbindung zu "+targetNode.getName());
                 // The new node is placed 50 units to the right of the target at the same height,
                 // so it is visible in the designer.
                 wfNode.setPosX(targetNode.getPosX()+50);
                 wfNode.setPosY(targetNode.getPosY());
                
                WFNodeAssoc assoc = null;   
                 
                // create new associations for bulk current nodes
                for(WFNode currentNode : alCurrentNodes) {
                  assoc = new WFNodeAssoc();
                  assoc.setNodeTo(wfNode.getId());
                  assoc.setNodeFrom(currentNode.getId());                
                  assocs.add(assoc);
                }
                
                assoc = new WFNodeAssoc();
                assoc.setNodeTo(targetNode.getId());
                assoc.setNodeFrom(wfNode.getId());
                   
                   
                   nodes.add(wfNode);
                   assocs.add(assoc);
                   
                  // Nodes and associations are replaced as whole arrays, because the diagram holds
                  // fixed-size arrays.
                  diagram.setNodes(nodes.toArray(new WFNode[0]));        
                  diagram.getMatrix().setAssocs(assocs.toArray(new WFNodeAssoc[0]));
                  
                 exitForwardLoop = true;
                  
                // Leaves the node scan; exitForwardLoop also ends the outer do/while, and the
                // diagram is checked in with the new node.
                break;  
               } else if (loopHandling == ForwardWorkflowEndlessLoopHandling.DirectActivation) {
                  // reload the diagram and activate the target node directly
                  diagram = checkoutWorkflowLock(client, flowid);
                  targetNode = ELOWorkflowHelper.getNodeByName(diagram,nodeNameOrId);

                  targetNode.setEnterDateIso(DateUtils.currentISODate());
                  targetNode.setIsNext(1);
                  exitForwardLoop = true;
                  break;
              }
          	
            }

            if (exitForwardLoop) {
          	  // exit for loop, terminate all nodes
          	  break;
            }
                 
            //get next sibling nodes
            for (int i = 0; i < diagram.getMatrix().getAssocs().length; i++) {
              WFNodeAssoc assoc = diagram.getMatrix().getAssocs()[i];
              
              // A node is a successor when some association leads into it from a node ended in
              // this pass.
              if (assoc.getNodeTo() == wfnode.getId()) {
        	
                  // direct association found; node is part of current nodes?
                  for (int j = 0; j < alCurrentNodes.size(); j++) {
                    WFNode currentNode = alCurrentNodes.get(j);
        	    
                    if (currentNode.getId() == assoc.getNodeFrom()) {
                      isNextSibling = true;
                      break;
                    }
                  }
        	
                  if (isNextSibling) {
                    break;
                  }
              }
            }
            
            // this node seems to be a next node to process
            // are we at the right position anyway?
            if (isNextSibling) {
              int nodeid = -1;
    
              // A numeric nodeNameOrId is matched against node ids; anything else is matched
              // against node names, case-sensitively.
              if (StringUtils.isNumeric(nodeNameOrId)) {
                nodeid = Integer.parseInt(nodeNameOrId);
              }

              // follow conditional nodes until a regular node is reached
              while (true) {
                // check name or node id?
                if (nodeid == -1) {
                  if (wfnode.getName().compareTo(nodeNameOrId)==0) {
                    // target node reached
                    exitForwardLoop = true;
                  }
                }
              
                if (nodeid >= 0) {
                  if (wfnode.getId() == nodeid) {
                    // let's terminate everything
                    exitForwardLoop = true;
                  }
                }
              
                // kind of next node found; check for if/then/else structure
                if (wfnode.getType()!=getCons().getWORKFLOW_NODE().getTYPE_IFNODE()) {
                  // no other (heavy) tasks pending
                  // one step forward please
                  wfnode.setIsNext(1);
                  wfnode.setEnterDateIso(getISODate(new Date()));
                  alNextNodes.add(wfnode);
                  
                  // regular node reached, stop following the chain
                  break;
                }

                // ok, conditional structure found
                // determine next processing node by evaluation
                String yesNo = wfnode.getYesNoCondition();
                
                String compareField = "";
                String compareValue1 = "";
                String compareValue2 = "";
                String oper = "";
                boolean conditionMet = false;
                
                
                // check and convert yesNo into compareField and compareValue
                // initially I thought we have only "=" and "<>" but with back links
                // we might need a more difficult usage than equal or not equal
                
                if (yesNo.indexOf("<>")!=-1) {
                  oper = "<>";
                } else if (yesNo.indexOf(">=")!=-1) {
                  oper = ">=";
                } else if (yesNo.indexOf("<=")!=-1) {
                  oper = "<=";
                } else if (yesNo.indexOf("=")!=-1) {
                  oper = "=";
                } else if (yesNo.indexOf("<")!=-1) {
                  oper = "<";
                } else if (yesNo.indexOf(">")!=-1) {
                  oper = ">";
                }
                
                if (oper.length()>0) {
                  boolean ignoreCase = true;
                  int typeCompare = 0;
                  compareField = yesNo.substring(0,yesNo.indexOf(oper));
                  compareValue2 = yesNo.substring(yesNo.indexOf(oper)+oper.length());
                  compareValue1 = "";
          		
                  // The field is looked up by index field name, ignoring case, and only its first
                  // value is used. A missing or empty field compares as "".
                  for (int i = 0; i < sord.getObjKeys().length; i++) {
                    if (sord.getObjKeys()[i].getName().compareToIgnoreCase(compareField)==0) {
                      String[] data = sord.getObjKeys()[i].getData();
                
                      if ((data != null) && (data.length > 0)) {
                        compareValue1 = data[0];
                      }
                      
                      break;
                    }
                  }
                  
                  // Only "=" and "<>" set conditionMet; every other operator leaves it false.
                  if (typeCompare == 0) { // String / Character / Memo
                    if (oper.compareTo("=")==0) {
                      if (compareStrings(compareValue1, compareValue2, ignoreCase) == 0) {
                        // equals
                        conditionMet = true;
                      }
                    } else if (oper.compareTo("<>")==0) {
                      if (compareStrings(compareValue1, compareValue2, ignoreCase) != 0) {
                        // not equal
                        conditionMet = true;
                      }
                    }
                  }
                } else {             
                  // A condition without any recognised operator aborts forwarding. The catch block
                  // then releases the lock.
                  throw new Exception("Unable to find operator in YesNoCondition := "+yesNo);
                }
                
                // conditionMet will contain "true" or "false"
                wfnode.setEnterDateIso(getISODate(new Date()));
                // The condition node gets identical enter and exit times, since it is passed
                // through in the same step.
                wfnode.setExitDateIso(getISODate(new Date()));
                
          	WFNode nextNode = null;
          	String xname = wfnode.getName();
          	
          	// For these specific pairs of condition node and target, the evaluated result is
          	// replaced by a fixed outcome.
          	if (((xname.compareToIgnoreCase("TR-Prï¿½fung")==0) || (xname.compareToIgnoreCase("Haftsumme")==0)) && (nodeNameOrId.compareToIgnoreCase("Rï¿½cklauf fï¿½r")==0)) {
          	  conditionMet = false;
          	} else if ((xname.compareToIgnoreCase("<B64")==0) && (nodeNameOrId.compareToIgnoreCase("<B63")==0)) {
          	  conditionMet = false;
          	} else if ((xname.compareToIgnoreCase("<B63")==0) && (nodeNameOrId.compareToIgnoreCase("Rechnungsfreigabe")==0)) {
          	  conditionMet = true;
          	}

                for (int assocIndex = 0; assocIndex < diagram.getMatrix().getAssocs().length; assocIndex++) {
                  WFNodeAssoc yesNoAssoc = diagram.getMatrix().getAssocs()[assocIndex];
                  
                  if (yesNoAssoc.getNodeFrom()==wfnode.getId()) {
                    // find corresponding assoc and get first feasible node
                    
                    if ((yesNoAssoc.getType()==getCons().getWORKFLOW_NODE_ASSOC_TYPE().getIF_FALSE()) && (conditionMet)) {
                	hmYesNoMemory.put(index, conditionMet);
                      // don't jump through this false connection
                      continue;
                    } else if ((yesNoAssoc.getType()==getCons().getWORKFLOW_NODE_ASSOC_TYPE().getIF_TRUE()) && (!conditionMet)) {
                	hmYesNoMemory.put(index, conditionMet);
                      // don't jump through this true connection
                      continue;
                    } else {
                      // jump through this connection; 
                      // switch current node and use as next node for the next pass :=> target node
                      for (int j = 0; j < diagram.getNodes().length; j++) {
                        if (diagram.getNodes()[j].getId() == yesNoAssoc.getNodeTo()) {
                          nextNode = diagram.getNodes()[j];
                          break;
                        }
                      }
                      
                      if (nextNode != null) {
                        break;
                      }
                    }
                  }
                }
                
                // If no outgoing edge matched, nextNode is null here.
                wfnode = nextNode;
              }
            }
          }
            
          // With no target, a single pass is done, moving the workflow exactly one step.
          if (nodeNameOrId == null || nodeNameOrId.length()==0) {
            // just stay one step ahead of current nodes
            break;
          }
        } while(!exitForwardLoop);
        }
        else {
          // All currently active nodes are ended first, so that only the target remains active.
          WFNodeUtils.terminateActiveWorkflowNodes(diagram);
          if (targetNode == null) {
            throw new Exception("Invalid target node " + nodeNameOrId);
          } else {
            targetNode.setEnterDateIso(DateUtils.currentISODate());
            targetNode.setIsNext(1);
          }
        }
        
        // Writes back all node changes made above and releases the diagram lock.
        checkinWorkflowUnlock(client, diagram);
        
      } catch (Exception ex) {
        if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::forwardWorkflow() error occured: ", ex);
        
        // get rid of possible workflow lock
        try {
          // The third argument requests an unlock without saving changes. A failure here is only
          // logged, so that the original exception is the one rethrown.
          checkinWorkflowUnlock(client, diagram, true);
        } catch (Exception ex2) {
          if (m_logger.isErrorEnabled()) m_logger.error("Error unlocking workflow diagram "+diagram.getId()+" --> ", ex2);
        }
        
        // in case of error throw exception one level up
        // to respond to the caller
        throw ex;
      }
    }
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::forwardWorkflow() leaving");
  }

  public int getActiveUserId() {
    return m_activeUserId;
  }
  
  public String getActiveUserName() {
    return m_activeUserName;
  }
  
  /**
   * Object id "1" is the archive root; its short name is the archive name.
   */
  public String getArcName() {
    String ret = "";

    // the archive root object holds the archive name
    ELOObject obj = readObject("1");
    
    ret = obj.getShort();
    
    return ret;
  }
  
  /**
   * Builds the path of the folders above guidObject, from the top down. The object's own name and
   * the root are left out, and each element is preceded by the delimiter. For example, for object
   * X under A, under B, under the root, with "/", the result is "/B/A". Top-level objects, and
   * RemoteExceptions, give "".
   */
  public String getArcPath(String guidObject, String delimiter) {
    String ret = "";
    String[] pathElements;
    IXConnection client = getIx();
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getArcPath("+guidObject+") entering");
    
    try {
      ArrayList<String> alParentElements = new ArrayList<String>();
      int parentid;
      String currentObject = guidObject;
      boolean firstlevel = true;
      
      synchronized (client) {
        for (;;) {
    
          EditInfoZ editInfoZ = EditInfoC.mbSordLean;
          LockZ lockZ = LockC.NO;                        
          EditInfo einfo = client.ix().checkoutSord(currentObject, editInfoZ, lockZ);
    
          // Parent id 0 or 1 marks the top, which stops the climb.
          parentid = einfo.getSord().getParentId();
          if (!firstlevel) {
            alParentElements.add(einfo.getSord().getName());
          }
    
          // stop at the top level (parent id 0 or 1)
          if (!((parentid==0) || (parentid==1))) {
            // The parent is addressed by its numeric id as a string on the next checkout.
            currentObject = new Integer(einfo.getSord().getParentId()).toString();
               
            firstlevel = false;
          } else {
            break;
          }
        }
      }
      
      pathElements = new String[alParentElements.size()];
      
      int index = 0;
      
      if (alParentElements.size() > 0) {
    	  ret = delimiter;
    	  
    	  // build up array in forward order
          for (int i = alParentElements.size()-1; i >= 0; i--) { // countdown
            // The elements were collected child-first, so they are read backwards to get top-down
            // order.
            pathElements[index++] = alParentElements.get(i);
            
    	    ret += alParentElements.get(i);
    	    
    	    if (i != 0) {
    	      ret += delimiter;
    	    }
        }
      }
    } catch (RemoteException ex) {
      if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::getArcPath() error occured: ", ex);
    }
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getArcPath() leaving");
    
    return ret;
  }
  
  /**
   * Reads the named counter; when increment is true, the value is incremented on checkout. A
   * missing counter throws.
   */
  public int getCounter(String name, boolean increment) throws Exception {
    int ret = 0;

    if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getCounter() entering");
    
    IXConnection client = getIx();
        
    synchronized(client) {
      try {
        CounterInfo[] infoArray = client.ix().checkoutCounters(new String[]{name}, increment, LockC.NO);
        
        if(infoArray != null && infoArray.length>0) {
          ret = infoArray[0].getValue();
        } else {
        	throw new Exception(String.format("Counter '%s' not available",name));
        }
        
      } catch(Exception ex) {
        if(m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::getCounter() error occured: ", ex);
        throw ex;
      }
    }
    
    if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getCounter() leaving");
    
    return ret;
  }
  
  public String getDefaultDelimiter() {
    return m_delimiter;
  }
  
  public String[] getModifiedSince(Date timeStamp) {
    FindOptions fo = new FindOptions();
    FindInfo fi = new FindInfo();
    FindByIndex fbi = new FindByIndex();
    FindChildren fc = new FindChildren();

    return null;
  }
  
  public boolean isMemberOf(String parentGroup) throws byps.RemoteException {
    return isMemberOf(getActiveUserName(), new String[] { parentGroup } );
  }
  
  public boolean isMemberOf(String userName, String parentGroup) throws byps.RemoteException {
    return isMemberOf(userName, new String[] { parentGroup } );
  }
  
  /**
   * Returns true if the user belongs directly to any of the groups, compared ignoring case.
   */
  public boolean isMemberOf(String userName, String[] parentGroups) throws byps.RemoteException {
    boolean ret = false;
    
    int userId = lookupUserName(userName);
    
    
    // GROUPS_OF_MEMBER returns the groups that the user is a member of.
    UserInfo[] groups = getIx().ix().checkoutUsers(new String[] { Integer.toString(userId) }, CheckoutUsersC.GROUPS_OF_MEMBER, LockC.NO);
    
    for (UserInfo group: groups) {
      for (String gn: parentGroups) {
        if (group.getName().equalsIgnoreCase(gn)) {
          ret = true;
          break;
        }
      }
    }
    
    return ret;
  }
  
  public File getIconZip() {
    File ret = null;
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getIconZip() entering");
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getIconZip() leaving");
    
    return ret;
  }
  
  /**
   * Returns the GUIDs of all workflows on objectId for templateId, fetched in pages of 200.
   */
  public String[] getWorkflowIds(String objectId, String templateId) throws byps.RemoteException {
    ArrayList<String> ret = new ArrayList<String>();
    
    FindWorkflowInfo fi = new FindWorkflowInfo();
    fi.setObjId(objectId);
    fi.setTemplateId(templateId);
    
    // Only the member set selected by 1L is requested, since only the GUID is read.
    WFDiagramZ diagz = new WFDiagramZ(1L);

    FindResult fr = null;
            
    
    try {
     fr = getIx().ix().findFirstWorkflows(fi, 200, diagz);
     int totalIndex = 0;
     do {
       if (fr.getWorkflows() != null) {
         for (WFDiagram diag: fr.getWorkflows()) {
          ret.add(diag.getGuid());            
         }
         
         // The running total is the offset for the next page.
         totalIndex += fr.getWorkflows().length;
       }
   
       if (fr.isMoreResults()) {
         // continue / next page
         fr = getIx().ix().findNextWorkflows(fr.getSearchId(), 200, totalIndex);
       } else {
         break;
       }
     } while (true);
    } finally {
      // The search is closed even if paging throws, to free its server-side state.
      if(fr != null)
        getIx().ix().findClose(fr.getSearchId());
    }
    
    return ret.toArray(new String[0]);
  }

}
