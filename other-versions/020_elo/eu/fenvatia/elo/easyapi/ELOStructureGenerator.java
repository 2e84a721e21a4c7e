/*
 * Walks a tree of structure element definitions and, through an IX connection, finds or creates
 * one nested folder per element beneath a base object, then recurses into the element's children
 * with that folder as their base. Folder names come from literal values or from expressions
 * evaluated against an ExpressionDictionary: an array result gives one folder chain per entry, and
 * the element delimiter splits one name into a chain of nested folders. After each folder is found
 * or created, its fields are written into the dictionary under ParentFolder keys so that child
 * conditions and expressions can read them; each level restores the values it was entered with
 * before every sibling and caption. An optional handler sees each folder before and after checkin.
 * Document and Reference elements create nothing and only record ids, which are read back after
 * generate and reset at the start of each run.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CheckinUsersC;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.CopyOptions;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXConnIXServicePortIF_2;
import de.brivetor.ix.client.JobState;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.NavigationInfo;
import de.brivetor.ix.client.ProcessCopyElements;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.utils.net.RemoteException;

import eu.fenvatia.parsers.ExpressionDictionary;
import eu.fenvatia.parsers.ExpressionParser;
import eu.fenvatia.parsers.ExpressionUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOStructureGenerator {

	protected Logger log = LoggerFactory.getLogger(ELOStructureGenerator.class);
	
	private ELOIXWrapper ixWrapper = null;
	/**
	 * Fallback mask for new folders whose element names no mask of its own; the constructor always
	 * replaces this initial value.
	 */
	private String maskId = "0";
	/**
	 * Set to the base object id of the level where a Document element appears; when there are
	 * several, the last one processed wins.
	 */
	private String parentId = null;
	/**
	 * Keyed by the base object id of each Reference element, so two references at the same level
	 * collapse into one entry.
	 */
	private HashMap<String,StructureElementType> references = new HashMap<String, StructureElementType>();
	/**
	 * Splits one caption into a chain of nested folder names; it is escaped before use because
	 * String.split takes a regular expression.
	 */
	private String elementDelimiter = "¶";
	private ELOStructureElementHandler handler = null;
	
	public ELOStructureGenerator(ELOIXWrapper ixWrapper) throws RemoteException
	{
		this(ixWrapper, null, null);
	}

	public ELOStructureGenerator(ELOIXWrapper ixWrapper, String delimiter) throws RemoteException
	{
		this(ixWrapper, delimiter, null);
	}
	
	/**
	 * The mask id comes from the wrapper config; if the config or its structure mask id is missing
	 * or empty, a lean sord is created under "1" only to read its mask number, and it is not
	 * checked in here. A null delimiter keeps the default, and the handler may be null.
	 */
	public ELOStructureGenerator(ELOIXWrapper ixWrapper, String delimiter, ELOStructureElementHandler handler) throws RemoteException
	{
		this.ixWrapper = ixWrapper;
		if ((ixWrapper.getConfig() == null) || (ixWrapper.getConfig().getStructureMaskID() == null) || (ixWrapper.getConfig().getStructureMaskID().length() == 0)) {
			Sord sord = this.ixWrapper.getIx().ix().createSord("1", null, SordC.mbLean);
			this.maskId = Integer.toString(sord.getMask());
		} else {
			this.maskId = ixWrapper.getConfig().getStructureMaskID();
		}
		if (delimiter != null) this.elementDelimiter = delimiter; 
		this.handler = handler;
	}

	/**
	 * Handles one level of the definition tree and calls itself once per created or found folder
	 * whose element has children. baseObjectID is the parent for this level, initialObjectID stays
	 * the root id for the whole run, and levelIndex is used only in log output.
	 */
	private void internalGenerate(ELOStructureElementCollection elements, ExpressionDictionary dic, String baseObjectID, String parentACL, AclItem[] parentAclItems, String initialObjectID, int levelIndex) throws RemoteException, Exception {
		IXConnIXServicePortIF_2 ixClient = ixWrapper.getIx().ix();
		ixWrapper.getClientInfo();
		// Appears only in the empty-name error; elements skipped by an earlier continue (Document,
		// Reference, false condition) never reach the increment, so they are not counted.
		int structureElementIndex = 0;
		// ParentFolder values as they stood when this level was entered
		Map<String, Object> parentFolderValues = new HashMap<String, Object>();
		// The prefix test is case-insensitive, so keys written as "{ParentFolder." and as
		// "{Parentfolder." are both captured in the snapshot.
		if (dic != null)
			for (Map.Entry entry : (Set<Map.Entry>) (Set) dic.entrySet())
				if (String.valueOf(entry.getKey()).toLowerCase().startsWith("{parentfolder."))
					parentFolderValues.put(String.valueOf(entry.getKey()), entry.getValue());
				
		for (ELOStructureElement element : elements) {
			// Undoes ParentFolder values written while the previous sibling was processed, so each
			// element's condition sees the folder this level was entered with.
			if (dic != null) restoreParentFolderValues(dic, parentFolderValues);
			if (element.getType() == StructureElementType.Document) {
				parentId = baseObjectID;
				continue;
			}
			if (element.getType() == StructureElementType.Reference) {
				references.put(baseObjectID, element.getType());
				continue;
			}
			
			boolean conditionMet = true;
			// findSordZ is the member set for searches; sordZ starts lean and is only widened
			// later for ACL items and keywords, and those bits stay set for the remaining captions
			// of this element.
			SordZ findSordZ = new SordZ();
			SordZ sordZ = new SordZ();
			findSordZ.setBset(1058L);
			sordZ = SordC.mbLean;			
			// A missing or empty condition counts as met.
			if ((element.getCondition() != null) && (element.getCondition().length() > 0)) {
				conditionMet = ExpressionUtils.convertToBool(ExpressionParser.Eval(element.getCondition(), dic));
			}
			if (!conditionMet) continue;

			String[] captionArray = new String[0];
			Boolean[] isNullCaption = new Boolean[0];
			try {
				Object tmp;
				if (element.isValueExpression()) {
					tmp = ExpressionParser.Eval(element.getValue(), dic);
					if (element.getValue().contains("ParentFolder.")) {
						for (Map.Entry entry : (Set<Map.Entry>) (Set) dic.entrySet()) {
						}
					}
				} else {
					tmp = element.getValue();
				}
				// An array result gives one caption per entry: for ["A", null], captions are built
				// from both entries and isNullCaption is [false, true].
				if ((tmp != null) && (tmp.getClass().isArray())) {
					captionArray = new String[Array.getLength(tmp)];
					isNullCaption = new Boolean[Array.getLength(tmp)];
					for (int i = 0; i < Array.getLength(tmp); i++) {
						Object innerVal = Array.get(tmp, i);
						captionArray[i] = ExpressionUtils.convertToString(innerVal);
						isNullCaption[i] = innerVal == null;
					}
				} else {
					captionArray = new String[] { ExpressionUtils.convertToString(tmp) };
					isNullCaption = new Boolean[] { tmp == null };
				}
			} catch (Exception ex) {
				// Any evaluation or conversion error is rethrown with the element's raw value
				// attached.
				throw new Exception("Error parsing structure element value '" + element.getValue() + "'", ex);
			}
			
			for (int captionIndex = 0; captionIndex < captionArray.length; captionIndex++) {
				String captionValue = captionArray[captionIndex];
				String[] subParts;
				String currentObjID = "";
				String currentACL;
				AclItem[] currentAclItems;
				// An earlier caption of the same element may have overwritten the ParentFolder
				// values, so they are restored again here.
				if (dic != null) restoreParentFolderValues(dic, parentFolderValues);
				
				// Ignore a non-existent ("null") expression value if selected
				if ((element.getEmptyFolderBehavior() == EmptyFolderBehavior.IgnoreIfNull) && (isNullCaption[captionIndex])) {
					if (log.isInfoEnabled()) log.info("Ignoring null value level at definition level #" + levelIndex + " (" + element.getValue() + ") = " + captionValue);
					continue;
				}

				// With the default delimiter, "Customers¶Smith" becomes two parts: "Customers"
				// under the base, then "Smith" under "Customers". String.split drops trailing
				// empty parts, so "A¶" yields only "A".
				subParts = captionValue.split(ExpressionUtils.escapeRegExChars(elementDelimiter));
				currentACL = null;
				currentAclItems = null;
				
				for (String caption : subParts) {
					// The first part hangs under the level's base; each later part hangs under the
					// folder from the part before it.
					String currentParentID = ((currentObjID.length()) == 0 ? baseObjectID : currentObjID);

					// Empty folder name handling
					if (caption.trim().isEmpty()) {
						if (element.getEmptyFolderBehavior() == EmptyFolderBehavior.Ignore) continue;
						if (element.getEmptyFolderBehavior() == EmptyFolderBehavior.SkipLevel) {
							currentObjID = currentParentID;
							continue;
						}
						if (element.getEmptyFolderBehavior() == EmptyFolderBehavior.ThrowError) { 
							throw new Exception("Folder " + element.getValue() + " has an empty short name value (Element index #" + structureElementIndex + ")");
						}
					}
					
					Sord targetSord = null;
					FindInfo findInfo = new FindInfo();
					FindOptions findOptions = new FindOptions();
					findInfo.setFindChildren(new FindChildren());
					findInfo.setFindByIndex(new FindByIndex());
					findInfo.setFindOptions(findOptions);
					findInfo.getFindByIndex().setName(caption.trim());
					findInfo.getFindChildren().setParentId(currentParentID);
					String partialNameCaption = caption;
					boolean hasPartialNameCaption = false;
					
					// An exact name uses ONE_TERM search. For a partial name, a non-empty partial
					// value replaces the search name and also becomes the substring used for
					// matching; otherwise the caption itself is the substring.
					if (!element.isPartialName()) {
						findOptions.setSearchMode(SearchModeC.ONE_TERM);	
					} else {
						if ((element.getPartialNameValue() != null) && (element.getPartialNameValue().length() > 0)) {
							try {
								if (element.isValueExpression()) {
									findInfo.getFindByIndex().setName(partialNameCaption = ExpressionUtils.convertToString(ExpressionParser.Eval(element.getPartialNameValue(), dic)));
								} else {
									findInfo.getFindByIndex().setName(partialNameCaption = element.getPartialNameValue());
								}
								hasPartialNameCaption = true;
							} catch (Exception ex) {
								throw new Exception("Error parsing structure element partial name value '" + element.getValue() + "'", ex);
							}
						}
					}
					
					// Up to 1000 children are fetched. The first one whose name matches
					// case-insensitively (as a whole, or as a substring for partial names) and
					// whose type is below 254 is taken, along with its ACL.
					FindResult findResult = ixClient.findFirstSords(findInfo, 1000, findSordZ);
					int sordindex = -1;
					Sord[] sordElements = findResult.getSords();
					for (int k = 0; k < sordElements.length; k++) {
						boolean nameMatch = false;
						String sordName = sordElements[k].getName();
						if (element.isPartialName()) {
							if (sordName.toLowerCase().contains(partialNameCaption.toLowerCase())) {
								nameMatch = true;
							}
						} else {
							if (sordElements[k].getName().compareToIgnoreCase(caption) == 0) nameMatch = true;
						}
						
						if ((nameMatch) && (sordElements[k].getType() < 254)) {
							targetSord = sordElements[k];
							currentACL = sordElements[k].getAcl();
							sordindex = k;
							currentAclItems = sordElements[k].getAclItems();
							break;
						}
					}
					
					boolean needsCheckin = false;
					boolean isNewElement = false;
					// The search is closed before any further calls, whether or not a match was
					// found.
					ixClient.findClose(findResult.getSearchId());
					
					// Without a match, a partial element that had no partial value, or an element
					// marked MustExist, stops the whole run with an exception.
					if ((targetSord == null) && (element.isPartialName()) && (!hasPartialNameCaption)) throw new Exception("Cannot find partial element with caption " + caption);					
					if ((targetSord == null) && (element.isMustExist())) throw new Exception("Cannot find element with caption " + caption + ", MustExist := true");
										
					if (targetSord == null) {
						String sordMaskId = maskId;
						if ((element.getMaskId() != null) && (element.getMaskId().length() > 0)) sordMaskId = element.getMaskId();

						// The template tree is copied under the parent with the caption as its
						// name and its original permissions kept. The job state is polled every 10
						// ms until it stops running, then the copy is found by exact name and the
						// first hit is used.
						if ((element.getTemplateId() != null) && (element.getTemplateId().length() > 0)) {
							ProcessCopyElements pce = new ProcessCopyElements();
							ProcessInfo pi = new ProcessInfo();
							pi.setProcCopyElements(pce);
							CopyOptions copyOptions = new CopyOptions();
							copyOptions.setTargetName(caption);
							copyOptions.setNewParentId(ixWrapper.getSordId(currentParentID));
							copyOptions.setKeepOriginalPermissions(true);
							pce.setCopyOptions(copyOptions);
							NavigationInfo navInfo = new NavigationInfo();
							navInfo.setStartIDs(new String[] { element.getTemplateId() });
							JobState js = ixClient.processTrees(navInfo, pi);
							while (true) {
								js = ixClient.queryJobState(js.getJobGuid(), true, true, true);
								if (!js.isJobRunning()) break;
								else Thread.sleep(10);
							}
							
							// Find again
							findOptions.setSearchMode(SearchModeC.ONE_TERM);
							findInfo.getFindByIndex().setName(caption);
							findResult = ixClient.findFirstSords(findInfo, 1000, findSordZ);
							ixClient.findClose(findResult.getSearchId());
							if (findResult.getSords().length > 0) {
								targetSord = findResult.getSords()[0];
							} else throw new Exception("Cannot find sord " + caption + " created from template");
						} else {
							// The new sord exists only on the client until checkin, which the
							// needsCheckin flag below forces.
							targetSord = ixClient.createSord(currentParentID, sordMaskId, EditInfoC.mbSord).getSord();
							targetSord.setName(caption);
						}						
						needsCheckin = true;
						isNewElement = true;
						
						// Sort modes map to Alpha 1001, AlphaInverse 1006, Manual 1000, InsertDate
						// 1003, InsertDateInverse 1005, ExternalDate 1002 and ExternalDateInverse
						// 1004; any other mode keeps 1001.
						int sortOrder = 1001;
						SordDetails details = new SordDetails();
						if (element.getSortMode() == StructureElementSort.Alpha) {
							sortOrder = 1001;
						}
						if (element.getSortMode() == StructureElementSort.AlphaInverse) {
							sortOrder = 1006;
						}
						if (element.getSortMode() == StructureElementSort.Manual) {
							sortOrder = 1000;
						}
						if (element.getSortMode() == StructureElementSort.InsertDate) {
							sortOrder = 1003;
						}
						if (element.getSortMode() == StructureElementSort.InsertDateInverse) {
							sortOrder = 1005;
						}
						if (element.getSortMode() == StructureElementSort.ExternalDate) {
							sortOrder = 1002;
						}
						if (element.getSortMode() == StructureElementSort.ExternalDateInverse) {
							sortOrder = 1004;
						}
						if ((element.getColorId() != null) && (element.getColorId().length() > 0)) {
							// A color id that is not an integer throws NumberFormatException and
							// ends the run.
							int icolorId = Integer.parseInt(element.getColorId());
							targetSord.setKind(icolorId);
						}
						details.setSortOrder(sortOrder);
						targetSord.setDetails(details);
						
						// For a new folder, its own ACL becomes the ACL passed on to the children.
						currentACL = targetSord.getAcl();
						currentAclItems = targetSord.getAclItems();
					}
								
					// Exposes the current folder's fields to the expressions and conditions of its
					// children. Errors while doing so are swallowed.
					if ((targetSord != null) && (dic != null)) {
						try { 
							String sParentFolder = "ParentFolder.";
							dic.put("{" + sParentFolder + "ChildCount}", targetSord.getChildCount());
							dic.put("{" + sParentFolder + "Desc}", targetSord.getDesc());
							dic.put("{Parentfolder.kind}", targetSord.getKind());
							dic.put("{Parentfolder.ColorId}", targetSord.getKind());
							dic.put("{" + sParentFolder + "Type}", targetSord.getType());
							dic.put("{" + sParentFolder + "Name}", targetSord.getName());
							dic.put("{" + sParentFolder + "HiddenText}", targetSord.getHiddenText());
						} catch(Exception ex1) {
						}
					}
					
					if (initialObjectID.compareTo(currentParentID) == 0) {
						// Initial object ACL
					} else {
						if ((parentACL != null) && (targetSord.getAcl().compareTo(parentACL) != 0)) {
							// Distinct ACL							
						}
					}
					
					// The built list replaces the folder's whole ACL item list; it is not merged.
					// This also forces a checkin of folders that already existed.
					if (element.getAclItems().size() > 0) {
						if (log.isDebugEnabled()) log.debug("Processing ACL items for structure element ...");
						List<AclItem> aclItemsElo = new ArrayList<AclItem>();
						for (ELOStructureElementAclItem aclItem : element.getAclItems()) {
							UserInfo[] uinfo;
							String userOrId = aclItem.getUserOrGroupId();
							String condition = aclItem.getCondition();
							String rightsString = aclItem.getRights();
							
							// An item with empty rights is skipped with a warning instead of
							// failing.
							if ((rightsString == null) || (rightsString.length() == 0)) {
								if (log.isWarnEnabled()) log.warn("Ignoring invalid (empty) rights for user/group " + userOrId);
								continue;
							}
							
							boolean ignore = false;
							if ((condition != null) && (condition.length() > 0)) {
								ignore = !ExpressionUtils.convertToBool(ExpressionParser.Eval(condition, dic));
							}
							if (ignore) continue;
							
							// The user or group id may itself be an expression; an empty result is
							// an error.
							if (ExpressionParser.isExpression(userOrId)) userOrId = ExpressionParser.EvalAsString(userOrId, dic);
							if ((userOrId == null) || (userOrId.length() == 0)) throw new Exception("Expression " + aclItem.getUserOrGroupId() + " --> empty user");
							try {
								// Any failure of the lookup is treated as "does not exist". If the
								// item type is "user" or "group" (compared case-insensitively),
								// the account is created with type 1 or 0; any other type throws.
								uinfo = ixWrapper.getIx().ix().checkoutUsers(new String[] { userOrId }, CheckoutUsersC.BY_IDS_RAW, LockC.NO);
							} catch(Exception ex) {
								boolean isUser;
								if ((isUser = aclItem.getItemType().equalsIgnoreCase("user")) || (aclItem.getItemType().equalsIgnoreCase("group"))) {
									if (log.isInfoEnabled()) log.info("Creating user/group " + userOrId);
									UserInfo uinfoNew = ixWrapper.getIx().ix().createUser(null);
									uinfoNew.setName(userOrId);
									uinfoNew.setType(isUser ? 1 : 0);
									uinfoNew.setPwd("<PASSWORD>");
									ixWrapper.getIx().ix().checkinUsers(new UserInfo[] { uinfoNew }, CheckinUsersC.NEW_USER, LockC.NO);
									uinfo = new UserInfo[] { uinfoNew };
								} else throw new Exception("User/group " + aclItem.getUserOrGroupId() + " does not exist");
							}
							
							// Rights are matched as substrings, so "READ,WRITE,LIST" gives 1|2|16
							// = 19; DELETE adds 4 and EDIT adds 8.
							int rights = 0;
							if (rightsString.contains("READ")) rights |= 1; 
							if (rightsString.contains("WRITE")) rights |= 2; 
							if (rightsString.contains("EDIT")) rights |= 8; 
							if (rightsString.contains("DELETE")) rights |= 4;
							if (rightsString.contains("LIST")) rights |= 0x10; 
							if (rightsString.contains("PERMISSION")) ; // no access flag is set for PERMISSION
							
							AclItem aclItemElo = new AclItem();
							if (log.isInfoEnabled()) log.info("Setting ACL item for user/group " + uinfo[0].getName() + " --> " + rightsString);
							aclItemElo.setName(userOrId);
							aclItemElo.setAccess(rights);
							// Overwrites the name set two lines above with the name the server
							// returned.
							aclItemElo.setName(uinfo[0].getName());
							aclItemElo.setId(uinfo[0].getId());
							// A server type of 0 stays 0; any other type becomes 1.
							aclItemElo.setType(uinfo[0].getType() == 0 ? 0 : 1);
							aclItemsElo.add(aclItemElo);
						}
						if (log.isInfoEnabled()) log.info("Applying ACL items to object " + targetSord.getGuid() + "...");
						targetSord.setAclItems(aclItemsElo.toArray(new AclItem[0]));
						// Adds one bit to the checkin member set and forces a checkin, so the ACL
						// items are sent with the sord.
						sordZ = new SordZ(sordZ.getBset() | 0x4000000000000L);
						needsCheckin = true;
					}
					
					ELOStructureElementContext ctx = null;
					// The handler may replace the target sord and switch the checkin on or off;
					// its choices are what the code below acts on.
					if (handler != null) {
						ctx = new ELOStructureElementContext();
						ctx.setElement(element);
						ctx.setTargetSord(targetSord);
						ctx.setNeedsCheckin(needsCheckin);
						ctx.setNewElement(isNewElement);
						handler.beforeCheckin(ctx);
						needsCheckin = ctx.isNeedsCheckin();
						targetSord = ctx.getTargetSord();					
					}
					
					if (needsCheckin) {
						if ((targetSord.getObjKeys() != null) && (targetSord.getObjKeys().length > 0)) {
							// Keywords need to be saved 
							sordZ = new SordZ(sordZ.getBset() | 0x20000000000000L);
						}
						// The id returned by checkin becomes the parent for the next part and for
						// the children.
						int tmpId = ixClient.checkinSord(targetSord, sordZ, LockC.NO);
						currentObjID = Integer.toString(tmpId);
					} else {
						// With no checkin, the found sord's own id is used.
						currentObjID = Integer.toString(targetSord.getId());
					}
					if (handler != null) {
						// afterCheckin receives the final object id, whether or not a checkin took
						// place.
						ctx.setTargetObjectId(currentObjID);
						handler.afterCheckin(ctx);
					}						
				}
				
				// Children are built under the folder from the last part of the chain, and only if
				// a folder id was set for this caption.
				if ((element.getChildren().size() > 0) && (currentObjID.length() > 0)) {
					internalGenerate(element.getChildren(), dic, currentObjID, currentACL, currentAclItems, initialObjectID, levelIndex + 1);
				}
			}
			
			structureElementIndex++;
		}		
	}
	
	public void generate(ELOStructureElementCollection elements, ExpressionDictionary dic) throws Exception {
		// Uses "1" as the base object id.
		generate(elements, dic, "1");
	}
	
	public void generate(ELOStructureElementCollection elements, ExpressionDictionary dic, String baseObjectID) throws Exception {
		// References and parentId are cleared so that only ids from this run are reported; the
		// base id also serves as the initial object id.
		references.clear();
		parentId = null;
		this.internalGenerate(elements, dic, baseObjectID, null, null, baseObjectID, 0);
	}


	/**
	 * Removes every key starting with "{parentfolder." (case-insensitive), including ones added
	 * after the snapshot was taken, then puts the snapshot back.
	 */
	private void restoreParentFolderValues(ExpressionDictionary dic, Map<String, Object> values) {
		for (Iterator<Map.Entry> pf = ((Set<Map.Entry>) (Set) dic.entrySet()).iterator(); pf.hasNext(); )
			if (String.valueOf(pf.next().getKey()).toLowerCase().startsWith("{parentfolder."))
				pf.remove();
		for (Map.Entry<String, Object> entry : values.entrySet())
			dic.put(entry.getKey(), entry.getValue());
	}

	/**
	 * Returns the live field, so changes made by the caller, or by a later generate, show up in
	 * the map the caller holds.
	 */
	public HashMap<String,StructureElementType> getReferences() {
		return references;			
	}
		
	public String getParentId() {
		return parentId;
	}

	/**
	 * Any value set here is overwritten by Document elements and cleared by the next generate.
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public ELOStructureElementHandler getHandler() {
		return handler;
	}

	/**
	 * The handler is read once for each folder, so a change applies from the next folder on.
	 */
	public void setHandler(ELOStructureElementHandler handler) {
		this.handler = handler;
	}
	
}
