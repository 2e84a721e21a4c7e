package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.OcrInfo;
import de.brivetor.ix.client.OcrResult;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordLink;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ELOIXWrapper.
 */
public class ELOIXWrapper implements AutoCloseable{
	/*
	 * Fields
	 */

	protected ELOIXObjectStack m_objectStack=new ELOIXObjectStack();
	protected Sord m_activeObject=null;
	protected Logger m_logger=LoggerFactory.getLogger(ELOIXWrapper.class);
	
	/*
	 * Methods
	 */
	

	/**
	 * Lookup user id.
	 *
	 * @param id
	 * the id
	 *
	 * @return the string
	 */
	public String lookupUserId(int id){
		
		final IXConnection client=getIx();
		String userName="";
		try{
			synchronized(client){
				// Returns an empty string if the user is not found or the call fails.
				final UserInfo[] userInfo=client.ix().checkoutUsers(new String[]{id+""},CheckoutUsersC.BY_IDS,LockC.NO);
				if(userInfo.length>0){
					userName=userInfo[0].getName();
				}
			}
			if(m_logger.isInfoEnabled()){m_logger.info("lookupUserId resulting with UserName := "+userName);}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("lookupUserId() error occured: ",ex);};
		}
		return(userName);
	}
	
	
	/**
	 * Checks if is OCR available.
	 *
	 * @return true, if is OCR available
	 */
	public boolean isOCRAvailable(){
		
		boolean ret=false;
		try{
			final OcrInfo info=new OcrInfo();
			// Any non-null result from an empty OCR request counts as OCR being available; a
			// remote error counts as not available.
			final OcrResult res=getIx().ix().processOcr(info);
			if(res!=null){ret=true;}
		}catch(de.brivetor.utils.net.RemoteException ex){
			ex.hashCode();
		}
		
		return(ret);
	}	

	
	/**
	 * Lookup user name.
	 *
	 * @param userName the user name
	 * @return the int
	 */
	public int lookupUserName(String userName){
		
		final IXConnection client=getIx();
		int userid=-1;
		try{
			synchronized(client){
				// Returns -1 if the user is not found or the call fails.
				final UserInfo[] userInfo=client.ix().checkoutUsers(new String[]{userName},CheckoutUsersC.BY_IDS,LockC.NO);
				if(userInfo.length>0){
					userid=userInfo[0].getId();
				}
			}
			if(m_logger.isInfoEnabled()){m_logger.info("lookupUserName resulting with UserID := "+userid);}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("lookupUserName() error occured: ",ex);}
		}
		return(userid);
	}
	
	/**
	 * Gets the bytes from file.
	 *
	 * @param file the file
	 * @return the bytes from file
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
	    // Loads the whole file into one array; the length is cast to int, so it must fit in an
	    // int.
	    InputStream is = new FileInputStream(file);

	    // Get the size of the file
	    long length = file.length();
	   
	    byte[] bytes = new byte[(int)length];

	    // Read in the bytes
	    int offset = 0;
	    int numRead = 0;
	    // read may return fewer bytes than asked for; the loop runs until the array is full or
	    // read returns -1 at end of file.
	    while (offset < bytes.length
	           && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
	        offset += numRead;
	    }

	    // Ensure all the bytes have been read in
	    if (offset < bytes.length) {
	        throw new IOException("Could not completely read file "+file.getName());
	    }

	    // Close the input stream and return bytes
	    is.close();
	    return bytes;
	}
	
	
	/**
	 * Move linked objects.
	 *
	 * @param offsetId the offset id
	 * @param subFolderName the sub folder name
	 * @throws RemoteException RemoteException
	 */
	public void moveLinkedObjects(String offsetId,String subFolderName) throws de.brivetor.utils.net.RemoteException{
		
		// Loads the start object together with its incoming and outgoing links.
		final SordZ sordz=new SordZ(288230376151711748L);
		final Sord sord=getIx().ix().checkoutSord(offsetId,sordz,LockC.NO);
		final ArrayList<String> movedObjects=new ArrayList<String>();
		String parentId=Integer.toString(sord.getParentId());

		//evtl. Unterordner erstellen
		if(subFolderName!=null && subFolderName.length()>0){
			final Sord[] sords=new Sord[]{new Sord()};
			final SordZ pathSordZ=new SordZ(32L);
			sords[0].setName(subFolderName);
			int ids[]=getIx().ix().checkinSordPath(parentId,sords,pathSordZ);
			parentId=Integer.toString(ids[ids.length-1]);
		}
		// Links in both directions are moved. Each linked object is moved only once, and the start
		// object itself is never moved.
		for(final SordLink[] sla : new SordLink[][]{sord.getLinksComeIn(),sord.getLinksGoOut()}){
			for(final SordLink sl : sla){
				final String srcId=sl.getId();
				//Verhindern, dass Verweis als Kind von sich selber *aufgenommen* wird
				if(!movedObjects.contains(srcId) && !offsetId.equals(srcId)){
					moveObject(srcId,parentId);
					movedObjects.add(srcId);
				}
			}
		}
	}
	
	
/**
 * Read object.
 *
 * @param guidObject the guid object
 * @return the ELO object
 */
public ELOObject readObject(String guidObject){
		
		ELOObject ret=null;
		final IXConnection client=getIx();
		
		synchronized(client){
			try{
				// Returns null if the checkout fails; the error is only logged.
				final EditInfoZ editz=EditInfoC.mbSordLean;
				final EditInfo einfo=client.ix().checkoutSord(guidObject,editz,LockC.NO);
				final Sord sord=einfo.getSord();
				ret=new ELOObject();
				ret.setChildCount(sord.getChildCount());
				ret.setGuid(sord.getGuid());
				ret.setId(sord.getId());
				ret.setIDate(sord.getIDateIso());
				ret.setShort(sord.getName());
				ret.setXDate(sord.getXDateIso());
				ret.setType(sord.getType());
				ret.setMaskNumber(sord.getMask());
				int index=0;
				ret.m_keys=new ELOObjectKey[sord.getObjKeys().length];
				for(final ObjKey okey : sord.getObjKeys()){
					final ELOObjectKey objKey=new ELOObjectKey();
					final String[] data=okey.getData();
					objKey.setName(okey.getName());
					// A key with no data keeps no values, so its value list is not set from an
					// empty array.
					if(data!=null && data.length>0){
						objKey.setValues(data);
					}
					ret.m_keys[index++]=objKey;
				}
 				
			}catch(RemoteException ex){
				if(m_logger.isErrorEnabled()){m_logger.error("readObject() error occured: ",ex);};
			}
			
		}
		
		return(ret);
	}

	/**
	 * Restarts a workflow as a copy, forwarding it to the given node and
	 * optionally terminating the old one.
	 *
	 * @param workflowId the workflow id
	 * @param newName the new name ("*" prefix prepends to the old name)
	 * @param forwardToNodeIdOrName the node name to forward to
	 * @param terminateOld whether to terminate the old workflow
	 * @return the id of the new workflow
	 * @throws Exception the exception
	 */
	public int recycleWorkflow(int workflowId,String newName,String forwardToNodeIdOrName,boolean terminateOld) throws Exception{
		
		int ret=-1;
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::recycleWorkflow() entering");}
		IXConnection client=null;
		try{
			client=getIx();
			WFNode currentNode=null;
			synchronized(client){
				// Checks out the active workflow with all members so that a complete copy can be
				// checked in as a new workflow below.
				final WFDiagram baseDiagram=client.ix().checkoutWorkFlow(workflowId+"",getCons().getWORKFLOW_TYPE().getACTIVE(),getCons().getWORKFLOW().getMbAll(),getCons().getLOCK().getNO());
				if(newName!=null && newName.length()>0){
					// A leading "*" is dropped and the rest is put in front of the old name, so
					// "*Copy " on a workflow named "Invoice" gives "Copy Invoice".
					if(newName.startsWith("*")){
						newName=newName.substring(1)+baseDiagram.getName();
					}
					baseDiagram.setName(newName);
				}
				// Id -1 makes the checkin create a new workflow rather than overwrite the old one;
				// the returned id is written back so the second checkin updates that copy.
				baseDiagram.setId(-1);
				ret=client.ix().checkinWorkFlow(baseDiagram,getCons().getWORKFLOW().getMbAll(),getCons().getLOCK().getNO());
				baseDiagram.setId(ret);
				boolean nextFlag=false;
				boolean resetFlag=false;
				// Slots 0 to 2 hold the first node matching each of the three names checked in the
				// loop; a later node with the same name is ignored.
				final WFNode[] truncateRange=new WFNode[3];
				//Zurücksetzen
				for(int i=0;i<baseDiagram.getNodes().length;i++){
					final WFNode wfNode=baseDiagram.getNodes()[i];
					// Remembers the node that was current in the old workflow; terminateOld below
					// depends on it being found.
					if(wfNode.getIsNext()==1){currentNode=wfNode;}
					if(wfNode.getName().compareToIgnoreCase(forwardToNodeIdOrName)==0){
						nextFlag=true;
					}
					wfNode.setIsNext(0);
					wfNode.setDepartment2(-1);
					if(nextFlag && wfNode.getType()==getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE()){
						wfNode.setIsNext(1);
						nextFlag=false;
						resetFlag=true;
					}else if(resetFlag){
						wfNode.setIsNext(0);
						wfNode.setEnterDateIso("");
						wfNode.setExitDateIso("");
					}
					if(wfNode.getName().compareToIgnoreCase("K33 R\u00ef\u00bf\u00bdcklauf")==0 && truncateRange[0]==null){
						truncateRange[0]=wfNode;
						wfNode.setUserName("K33_R\u00ef\u00bf\u00bdcklauf");
						wfNode.setUserId(lookupUserName("K33_R\u00ef\u00bf\u00bdcklauf"));
					}
					if(wfNode.getName().compareToIgnoreCase("K33 Bau R\u00ef\u00bf\u00bdcklauf")==0 && truncateRange[1]==null){
						truncateRange[1]=wfNode;
						wfNode.setUserName("K33_Bau");
						wfNode.setUserId(lookupUserName("K33_Bau"));
					}
					if(wfNode.getName().compareToIgnoreCase("Teil/Schlu\u00ef\u00bf\u00bdrechnung")==0 && truncateRange[2]==null){
						truncateRange[2]=wfNode;
						wfNode.setUserName("K33_TRSR");
						wfNode.setUserId(lookupUserName("K33_TRSR"));
					}
				}
				//Verweistabelle aufbauen
				final ArrayList<WFNodeAssoc> listAssocs=new ArrayList<WFNodeAssoc>();
				final ArrayList<WFNode> listNodes=new ArrayList<WFNode>();
				final ArrayList<String> sqlArray=new ArrayList<String>();
				// For each node found, builds SQL that sets all twenty successor columns wf_succ_0
				// to wf_succ_19 to -1, and deletes the rows of the nodes returned by
				// collectNextNodes.
				for(int i=0;i<truncateRange.length;i++){
					if(truncateRange[i]!=null){
						String sql="UPDATE workflowactivedoc SET ";
						for(int j=0;j<20;j++){
							sql+=" wf_succ_"+j+" = -1";
							// The comma is left out after the last column, index 19.
							if(j<19){
								sql+=",";
							}
						}
						sql+=" WHERE wf_flowid = "+ret+" AND wf_nodeid = "+truncateRange[i].getId();
						sqlArray.add(sql);
						WFNode[] nodes=collectNextNodes(baseDiagram,truncateRange[i],-1,1);
						for(final WFNode wfNode : baseDiagram.getNodes()){
							boolean addNode=true;
							searchLoop:
							for(final WFNode searchNode : nodes){
								if(searchNode.getId()==wfNode.getId()){
									addNode=false;
									break searchLoop;
								}
							}
							if(addNode){
								listNodes.add(wfNode);
							}else{
								sqlArray.add("DELETE FROM workflowactivedoc WHERE wf_flowid = "+ret+" AND wf_nodeid = "+wfNode.getId());
							}
						}
						
						for(final WFNodeAssoc assoc : baseDiagram.getMatrix().getAssocs()){
							boolean addAssoc=true;
							searchLoop:
							for(final WFNode searchNode : nodes){
								if(searchNode.getId()==assoc.getNodeTo()){
									addAssoc=false;
									break searchLoop;
								}
							}
							
							if(addAssoc){
								listAssocs.add(assoc);
							}
						}
					}
				}
				
				// Second checkin stores the reset node states. The SQL runs only after it, so it
				// applies to rows of the new workflow id.
				ret=client.ix().checkinWorkFlow(baseDiagram,getCons().getWORKFLOW().getMbAll(),getCons().getLOCK().getNO());
				for(int i=0;i<sqlArray.size();i++){
					final String sql=sqlArray.get(i);
					getDBHelper().execute(sql);
				}
				// Closes the old workflow from the node that was current, placing the closing node
				// 70 below it.
				if(terminateOld){
					currentNode.setEnterDateIso(getISODate(new Date()));
					currentNode.setExitDateIso(getISODate(new Date()));
					terminateWorkflow(workflowId,currentNode.getUserName(),"Workflow neu gestartet:\r\nWorkflowID:="+ret,"Workflow-Neustart",currentNode.getPosX(),currentNode.getPosY()+70);
				}
			}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("ELOIXWrapper::recycleWorkflow() error occured: ",ex);}
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::recycleWorkflow() leaving");}
		
		return(ret);
	}

	
	
	/**
	 * Removes the workflow node.
	 *
	 * @param wfdiag the wfdiag
	 * @param nodeid the nodeid
	 */
	private void removeWorkflowNode(WFDiagram wfdiag,int nodeid){
		
		for(int i=0;i<wfdiag.getNodes().length;i++){
			WFNode[] nodes=wfdiag.getNodes();
			if(wfdiag.getNodes()[i].getId()==nodeid){
				// Replaces the matching node with a type 3 node that keeps its id, name and
				// position, and has no user, tag or flags.
				WFNode reduceNode=new WFNode();
				getCons().getWORKFLOW_NODE();
				reduceNode.setType(3);
				reduceNode.setName(wfdiag.getNodes()[i].getName());
				reduceNode.setId(wfdiag.getNodes()[i].getId());
				reduceNode.setPosX(wfdiag.getNodes()[i].getPosX());
				reduceNode.setPosY(wfdiag.getNodes()[i].getPosY());
				reduceNode.setUserId(-1);
				reduceNode.setUserName("");
				reduceNode.setTag(-1);
				reduceNode.setFlags(0);
				reduceNode.setIsNext(0);
				nodes[i]=reduceNode;
			}else{
				wfdiag.setNodes(nodes);
			}
		}
	}


	
	
	
	
	
	
	
	/**
	 * Save object.
	 *
	 * @param mode the mode
	 * @return the int
	 */
	public int saveObject(int mode){
		
		int ret=-1;
		
		// Mode 1 pushes the active object and mode 2 pops it back. Any other mode, or a pop from
		// an empty stack, returns -1.
		if(mode==0x01){
			//Objekt|Ordner speichern
			if(m_activeObject!=null){
				m_objectStack.push(m_activeObject);
				ret=1;
			}
		}else if(mode==0x02 && m_objectStack.size()>0){
			//Objekt|Ordner wiederherstellen
			m_activeObject=(Sord)m_objectStack.pop();
			
			ret=1;
		}
		
		return(ret);
	}

	
	
	
	/**
	 * Search for keyword.
	 *
	 * @param array the array
	 * @param text the text
	 * @param ignoreCase whether to compare ignoring case
	 * @param alLevels the al levels
	 * @return the keyword
	 */
	public Keyword searchForKeyword(Keyword[] array,String text,boolean ignoreCase,ArrayList<String> alLevels){
		
		Keyword ret=null;
		
		// Depth-first search. alLevels is filled from the matching keyword up to this level, so
		// the deepest entry comes first.
		for(int i=0;i<array.length;i++){
			Keyword kw=array[i];
			if(ExpressionUtils.compareStrings(kw.getText(),text,ignoreCase)==0){
				alLevels.add(kw.getText());
				ret=kw;
				break;
			}else if(kw.getChildren().length>0){
				Keyword sub=searchForKeyword(kw.getChildren(),text,ignoreCase,alLevels);
				if(sub!=null){
					alLevels.add(kw.getText());
					ret=kw;
					break;
				}
			}
		}
		return(ret);
	}
	
	
	
	
	

	/**
	 * Set acl items.
	 *
	 * @param objectId the object id
	 * @param objectType the object type
	 * @param strAclItems the str acl items
	 * @throws Exception the exception
	 */
	public void setAclItems(final String objectId, final String objectType,
			final String[] strAclItems) throws Exception {
		
		setAclItems(objectId,objectType,strAclItems,0);
	}
	
	
	/**
	 * Sets the acl items.
	 *
	 * @param objectId the object id
	 * @param objectType the object type
	 * @param strAclItems the str acl items
	 * @param flags the flags
	 * @throws Exception the exception
	 */
	public void setAclItems(final String objectId, final String objectType,
			                final String[] strAclItems,int flags) throws Exception {

		m_logger.debug("ELOIXWrapper::setAclItems() entering");
		
		final AclItem[] aclItemList=castToAclItems(strAclItems);
		
		try{
			if(objectType.compareToIgnoreCase("workflow")==0){
				if(m_logger.isInfoEnabled()){m_logger.info("Setting ACL for Workflow "+objectId+" ...");}
				
				int flowid=Integer.parseInt(objectId);
				WFDiagram diagram=checkoutWorkflowLock(getIx(),flowid);
				diagram.setAclItems(aclItemList);
				checkinWorkflowUnlock(getIx(),diagram);
				
			}else if(objectType.compareToIgnoreCase("object")==0){
				if(m_logger.isInfoEnabled()){m_logger.info("Setting ACL for Object "+objectId+" ...");}
				final EditInfoZ editz=EditInfoC.mbAll;
				final SordZ sordz=editz.getSordZ();
				final EditInfo editInfo=getIx().ix().checkoutSord(objectId,editz,LockC.YES);
				final Sord sord=editInfo.getSord();
				AclItem[] items=sord.getAclItems();
				boolean skipset=false;
				// Flag bit 0x01: an object that has no ACL entries yet is checked in unchanged.
				if(items.length==0 && (flags&0x01)==1){
					skipset=true;
				}
				if(skipset==false){
					// New entries are combined with the existing ones, not replacing them.
					items=combineAclItems(items,aclItemList);
					sord.setAclItems(items);
				}
				getIx().ix().checkinSord(sord,sordz,LockC.YES);
			}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("Error setting ACL information: ",ex);}
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setAclItems() leaving");}
	}
	
	/**
	 * Sets the fulltext flag.
	 *
	 * @param guidArray the guid array
	 * @param flag 1 to enable, 0 to disable
	 * @return the number of processed objects
	 */
	public int setFulltextFlag(String[] guidArray,int flag){
		
		int verifyCounter=0;
		m_logger.debug("ELOIXWrapper::setFulltextFlag("+guidArray.length+") entering");
		long currentMillis=System.currentTimeMillis();
		final IXConnection client=getIx();
		try{
			synchronized(client){
				for(int i=0;i<guidArray.length;i++){
				final EditInfo einfo=client.ix().checkoutSord(guidArray[i],EditInfoC.mbSordLean,LockC.YES);
				final Sord sord=einfo.getSord();
				final SordDetails sordDetails=sord.getDetails();
				final SordZ sordz=new SordZ(146L);
					// Only objects of type 254 and higher have their fulltext flag changed, but
					// every object is checked in again so that its lock is released.
					if(sord.getType()>=254){
						if(flag==1){
							if(!sordDetails.isFulltext()){sordDetails.setFulltext(true);}
						}else if(flag==0){
							if(sordDetails.isFulltext()){sordDetails.setFulltext(false);}
						}
					}
					client.ix().checkinSord(sord,sordz,LockC.YES);
					// Counts the objects checked in. The first remote error ends the loop, and the
					// count up to that point is returned.
					verifyCounter++;
				}
			}
		}catch(RemoteException ex){
			if(m_logger.isErrorEnabled()){m_logger.error("setFulltextFlag() error occured: ",ex);}
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setFulltextFlag() exiting [Duration:="+(int)(System.currentTimeMillis()-currentMillis)+"]");}	
		return(verifyCounter);
	}

	
	
	/**
	 * Sets the keywording form.
	 *
	 * @param guid the guid
	 * @param kfName the kf name
	 * @throws RemoteException the remote exception
	 */
	public void setKeywordingForm(String guid,String kfName) throws RemoteException{
		
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setKeywordingForm("+guid+","+kfName+") entering");}
		long currentMs=System.currentTimeMillis();
		final IXConnection client=getIx();
		try{
			synchronized(client){
				final DocMaskZ docZ=new DocMaskZ(1L);
				//Maske mit dem Namen der Option "kfName" auschecken
				final DocMask docMask=client.ix().checkoutDocMask(kfName,docZ,LockC.NO);
				//den zu fuellenden Archiveintrag auschecken
				final EditInfo einfo=client.ix().checkoutSord(guid,EditInfoC.mbSord,LockC.YES);
				final Sord sord=einfo.getSord();
				//ID der Maske in das Feld "Mask" des Sord eintragen
				sord.setMask(docMask.getId());
				client.ix().checkinSord(sord,SordC.mbLean,LockC.YES);
			}
		}catch(RemoteException ex){
			if(m_logger.isErrorEnabled()){m_logger.error("setKeywordingForm() error occured: ",ex);}
			//strike exception to upper level 
			throw(ex);
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setKeywordingForm() exiting [Duration:="+(int)(System.currentTimeMillis()-currentMs)+"]");}
	}
	
	

	/**
	 * Sets the keywording form element.
	 *
	 * @param guid the guid
	 * @param kfeName the kfe name
	 * @param kfeValue the kfe value
	 * @throws RemoteException the remote exception
	 */
	public void setKeywordingFormElement(String guid,String kfeName,String kfeValue) throws RemoteException{
		
		// Wraps a single name and value as one-element arrays.
		setKeywordingFormElements(guid,new String[]{kfeName},new String[]{kfeValue});
	}
	
	
}
