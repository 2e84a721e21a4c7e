/*
 * Builds or reuses a tree of folders in an ELO repository from a nested collection of structure
 * elements, evaluating each element's condition and value against an expression dictionary.
 * generate resets the per-run state and calls internalGenerate, which walks one level of elements
 * and turns each element value into one or more captions. Each caption is split on the element
 * delimiter into nested folder names. For each name a matching folder is looked up under the
 * current parent or created, directly or by copying a template. ACL items and an optional handler
 * may change the sord before check-in, and the resulting object ID becomes the parent for the
 * element's children at the next level.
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
import de.brivetor.ix.client.SortOrderC;
import de.brivetor.ix.client.UserInfo;
import byps.RemoteException;

import eu.fenvatia.elo.easyapi.enumerations.EmptyFolderBehavior;
import eu.fenvatia.elo.easyapi.enumerations.StructureElementSort;
import eu.fenvatia.elo.easyapi.enumerations.StructureElementType;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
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

/**
 * A structure generator for generating cabinet or folder tree structures in the
 * ELO repository database
 *
 */
public class ELOStructureGenerator
{
	/**
	 * Source of the IX connection and of the config, and used for sord, path and ID lookups; the
	 * constructor dereferences it without a null check.
	 */
	private ELOIXWrapper ixWrapper = null;
	/**
	 * The default "0" is always replaced in the constructor, either by the configured structure
	 * mask ID or by the mask of a lean sord created under object "1".
	 */
	private String maskId = "0";
	/**
	 * Set to the base object ID of the last Document element seen during a run, and reset to null
	 * by generate.
	 */
	private String parentId = null;
	/**
	 * Keyed by the base object ID of each Reference element, so two Reference elements under the
	 * same parent leave a single entry.
	 */
	private HashMap<String, StructureElementType> references = new HashMap<String, StructureElementType>();
	/**
	 * Separator for splitting one caption into nested folder names. It is regex-escaped before the
	 * split, so characters such as "." or "|" are matched literally.
	 */
	private String elementDelimiter = "¶";
	/**
	 * Optional callback, may be null. When set, it sees every folder before and after check-in,
	 * and may swap the sord or change whether it is checked in.
	 */
	private ELOStructureElementHandler handler = null;
	/**
	 * Used only to evaluate element values. Conditions, partial names and ACL expressions go
	 * through the static ExpressionParser instead.
	 */
	private ELOIXExpressionParser expressionParser = null;
	
	protected Logger log = LoggerFactory.getLogger(ELOStructureGenerator.class);
	
	/**
	 * Creates a new ELOStructureGenerator instance
	 * 
	 * @param ixWrapper   the {@link ELOIXWrapper} instance to use
	 * @throws RemoteException
	 */
	public ELOStructureGenerator(ELOIXWrapper ixWrapper) throws RemoteException 
	{
		// Delegates with a null delimiter, which keeps the default "¶", and with no handler.
		this(ixWrapper, null, null);
	}
	
	
	/**
	 * Creates a new ELOStructureGenerator instance
	 * 
	 * @param ixWrapper   the {@link ELOIXWrapper} instance to use
	 * @throws RemoteException 
	 */
	public ELOStructureGenerator(ELOIXWrapper ixWrapper, String elementDelimiter) throws RemoteException
	{
		this(ixWrapper, elementDelimiter, null);			
	}
	
	
	/**
	 * Creates a new ELOStructureGenerator instance
	 * 
	 * @param ixWrapper   the {@link ELOIXWrapper} instance to use
	 * @throws RemoteException 
	 */
	public ELOStructureGenerator(ELOIXWrapper ixWrapper, String elementDelimiter, ELOStructureElementHandler handler) throws RemoteException
	{
		this.ixWrapper = ixWrapper;
		// A missing config, a null mask ID or an empty mask ID all fall back to asking the server,
		// which costs one createSord call at construction time.
		if ( (ixWrapper.getConfig() == null) || (ixWrapper.getConfig().getStructureMaskID() == null)
			|| (ixWrapper.getConfig().getStructureMaskID().length() == 0))
		{
			// The sord is only used to read the server's default mask number; it is not checked
			// in.
			Sord s = this.ixWrapper.getIx().ix().createSord("1", null, SordC.mbLean);
			this.maskId = Integer.toString(s.getMask());
		}
		else
			this.maskId = ixWrapper.getConfig().getStructureMaskID();			
		// A null delimiter keeps the default field value; an empty string is accepted as given.
		if (elementDelimiter != null)
			this.elementDelimiter = elementDelimiter;
		this.handler = handler;
		this.expressionParser = new ELOIXExpressionParser(ixWrapper);
	}

	/**
	 * Internal recursive method for creating folder tree elements
	 * 
	 * @param structureElementCollection the structure definition
	 * @param dic the applicable expression dictionary for expression based structure element values
	 * @param baseObjectID the base object to use when creating the structure
	 * @throws java.rmi.RemoteException in case of errors when communicating with the IX server
	 * @throws Exception in case of general error
	 */
	private void internalGenerate(ELOStructureElementCollection structureElementCollection, 
		ExpressionDictionary dic, String baseObjectID, String parentACL, AclItem[] parentAclItems,
		String initialObjectID, int levelIndex) throws java.rmi.RemoteException, Exception
	{
		// Each call handles one level of the definition. levelIndex is 0 for the top level, and
		// only level 0 may use a repository path prefix to pick a fixed target folder.
		boolean conditionMet;
		IXConnIXServicePortIF_2 ixClient = ixWrapper.getIx().ix();
		ixWrapper.getClientInfo();
		Iterator<ELOStructureElement> it = null;
		int structureElementIndex = 0;
		FindResult fresult = null;
		Sord[] sordElements = null;
		SordZ sordcons = new SordZ();
		SordZ sordcons2 = new SordZ();
		int sordindex = 0;
		Sord sord = null;	
								
		// The same selector is used for every find call made at this level, including the re-find
		// after a template copy.
		sordcons.setBset(1058L);
		// ParentFolder values as they stood when this level was entered
		Map<String, Object> parentFolderValues = new HashMap<String, Object>();
		// Snapshots the ParentFolder.* entries present on entry, matching keys case-insensitively.
		// Siblings and their subfolders overwrite these keys, so each element and each caption
		// restores the snapshot and sees the values of this level's parent, not those of a
		// previous sibling.
		if (dic != null)
			for (Map.Entry e : dic.entrySet())
				if (String.valueOf(e.getKey()).toLowerCase().startsWith("{parentfolder."))
					parentFolderValues.put(String.valueOf(e.getKey()), e.getValue());
		it = structureElementCollection.iterator();
		
		while (it.hasNext())
		{
			ELOStructureElement element = null;				
			element = it.next();
			if (dic != null)
				restoreParentFolderValues(dic, parentFolderValues);
			
			// Check-in flags start fresh for every structure element
			sordcons2 = SordC.mbLean;
			
			// Document and Reference elements create nothing. They only record the current base
			// object ID, and their children are not processed.
			if (element.getType() == StructureElementType.Document)
			{
				parentId = baseObjectID;
			}
			else if (element.getType() == StructureElementType.Reference)
				references.put(baseObjectID, element.getType());
			else
			{
				try
				{
					// An element without a condition is always processed. When the condition is
					// false, the element and its whole subtree are skipped.
					conditionMet = true;
					// if condition is not empty, evaluate the condition expression
					if ( (element.getCondition() != null) && (element.getCondition().length() > 0))
						conditionMet = ExpressionUtils.convertToBool(ExpressionParser.Eval(element.getCondition(), dic));
	
					// If condition is met, create/check folder element
					if (conditionMet)
					{
						String[] captionArray = new String[0];
						Boolean[] isNullCaption = new Boolean[0];					
						try
						{
							Object tmp;
							
							// An expression value may yield a scalar or an array. A literal value
							// is used unchanged as a single caption.
							if (element.isValueExpression())
							{
								tmp = this.expressionParser.eval(element.getValue(), dic);
								
								if (element.getValue().contains("ParentFolder."))
								{
									for (Map.Entry e : dic.entrySet())
									{
									}
								}								
							}
							else
							{
								tmp = element.getValue();
							}
							
							// An array result produces one caption per entry, each handled as its
							// own folder. For example, the result ["A","B"] with children creates
							// A and B side by side and the subtree under each. isNullCaption keeps
							// whether the raw entry was null, before string conversion.
							if ( (tmp != null) && (tmp.getClass().isArray()))
							{
								captionArray = new String[Array.getLength(tmp)];
								isNullCaption = new Boolean[Array.getLength(tmp)];
								
								for (int i = 0; i < Array.getLength(tmp); i++)
								{
									Object innerVal = Array.get(tmp, i);
									
									captionArray[i] = ExpressionUtils.convertToString(innerVal);
									isNullCaption[i] = innerVal == null;
								}
							}
							else
							{
								captionArray = new String[] { ExpressionUtils.convertToString(tmp) };
								isNullCaption = new Boolean[] { tmp == null };
							}
									
						}
						catch (Exception ex)
						{
							// Any evaluation or conversion failure is wrapped with the element
							// value so the failing definition can be identified.
							throw new Exception("Error parsing structure element value '" + element.getValue() + "'", ex);
						}

						for(int captionIndex = 0; captionIndex < captionArray.length; captionIndex++)
						{
							String caption1 = captionArray[captionIndex];
							String currentObjID = "";
							if (dic != null)
								restoreParentFolderValues(dic, parentFolderValues);
							
							// EXIT if value is ignored since the expression evaluates to NULL
							
							if ((element.getEmptyFolderBehavior() == EmptyFolderBehavior.IgnoreIfNull) && isNullCaption[captionIndex])
							{
								if (log.isInfoEnabled())
									log.info("Ignoring null value level at definition level #" + levelIndex + " (" + element.getValue() + ") = " + caption1);
								continue;
							}
							
							// Example: "2024¶Invoices" under base 1 becomes folder "2024" under 1,
							// then "Invoices" under "2024". The children then go under "Invoices".
							String[] subParts = caption1.split(	ExpressionUtils.escapeRegExChars(this.elementDelimiter));
							
							String currentACL = null;
							AclItem[] currentAclItems = null;
							boolean firstLevel = levelIndex == 0;
							
							ELOSord fixedSord = null;
							// Normally the passed-in base. A path prefix at level 0 replaces it
							// with the GUID of the resolved fixed folder.
							String captionBaseID = baseObjectID;

							
							// The prefix form is honoured only at the top level. Deeper levels
							// split such a value like any other caption.
							if (firstLevel && ELOArcPathParser.hasPrefix(caption1))
							{
								ELOArcPathParseResult pr =ELOArcPathParser.parse(caption1);
								
								// A parse result that is neither valid nor carries an ID is
								// rejected rather than treated as a plain caption.
								if (pr.isValid() || pr.hasId())
								{
								
									String baseId = pr.getBaseId();
									String arcPath = pr.getArcPath();
									
								
									//	Check base object, if any
			
									if (! StringUtils.isEmptyString(baseId))
									{
										// With a base ID, the base must be a folder. An optional
										// path is then looked up beneath it; otherwise the base
										// itself is the target.
										ELOSord sord1 = ixWrapper.getSord(baseId);
										
										if (! sord1.isFolder())
											throw new IllegalArgumentException("Invalid target root sord. Must be folder or archive root");
										else if (pr.hasArcPath()) //  Lookup path under base ID
										{
											baseId = ixWrapper.lookupRepositoryPath(pr.getArcPath(), null, true, true, baseId);
											fixedSord = ixWrapper.getSord(baseId);
										}
										else // continue with object ID
										{
											fixedSord = sord1;
										}
									}
									else if (pr.hasArcPath())
									{
										// A path with no base ID is created if needed, and a
										// prefix with neither a base nor a path targets object
										// "1".
										baseId = ixWrapper.createRepositoryPath(arcPath);
										fixedSord = ixWrapper.getSord(baseId);
									}
									else
										fixedSord = ixWrapper.getSord("1");

									// If we have a fixed sord, set it as target object and we don't
									// want to split the value string, just use it as caption name
									
									if (fixedSord != null)
									{
										captionBaseID = fixedSord.getGuid();
										// The fixed folder's own short name replaces the split
										// parts, so the value yields exactly one name and no
										// search or creation happens for it.
										subParts = new String[] {fixedSord.getShortName()};
									}
								}
								else
									throw new IllegalArgumentException("Empty ID has been specified in path: " + caption1);
							}
							
							for (String caption : subParts)
							{							
								// The first part hangs under the caption base. Each later part
								// hangs under the folder produced by the part before it.
								String currentParentID = (currentObjID.length() == 0) ? captionBaseID : currentObjID; 
								
								// EXIT if value is ignored because it is empty
								
								if (caption.trim().isEmpty())
								{
									// Ignore leaves currentObjID unchanged, so the next part
									// attaches to the same parent. If every part is blank,
									// currentObjID stays empty and the children are not generated.
									if (element.getEmptyFolderBehavior() == EmptyFolderBehavior.Ignore)
										continue;
									else if (element.getEmptyFolderBehavior() == EmptyFolderBehavior.SkipLevel)
									{
										// SkipLevel treats the parent as the result, so later
										// parts and the children still attach to it.
										currentObjID = currentParentID;
										continue;
									}
									else if (element.getEmptyFolderBehavior() == EmptyFolderBehavior.ThrowError)
										throw new Exception("Folder " + element.getValue() + " has an empty short name value (Element index #" + structureElementIndex + ")");												
								}
								
								// A fixed sord is used as is: it needs no check-in, and its ID
								// becomes currentObjID.
								sord = fixedSord != null ? fixedSord.getSord() : null;
								boolean needsCheckin = false;
								boolean isNewElement = false;
								
								if (sord == null)
								{
									// Searches for a child of the current parent by name. Up to
									// 1000 hits are fetched, and the list is then filtered
									// locally.
									FindInfo findInfo = new FindInfo();
									FindOptions findOptions = new FindOptions();
									findInfo.setFindChildren(new FindChildren());
									findInfo.setFindByIndex(new FindByIndex());
									findInfo.setFindOptions(findOptions);
									findInfo.getFindByIndex().setName(caption.trim());
									findInfo.getFindChildren().setParentId(currentParentID);
									String partialNameCaption = caption;
									boolean hasPartialNameCaption = false;
															
									// Check if desired sord does already exist
	
									if (! element.isPartialName())
									{
										// Without partial naming, the whole caption is searched as
										// one term and the hit must equal the caption
										// case-insensitively.
										findOptions.setSearchMode(SearchModeC.ONE_TERM);
									}
									else if ( (element.getPartialNameValue() != null) && (element.getPartialNameValue().length() > 0)) // Else, use the partial name value
									{
										// The partial name value is evaluated the same way as the
										// element value: as an expression if the value is one,
										// otherwise literally. Hits only need to contain it,
										// ignoring case.
										try
										{
											if (element.isValueExpression())
												findInfo.getFindByIndex().setName(partialNameCaption = ExpressionUtils.convertToString(ExpressionParser.Eval(element.getPartialNameValue(), dic)));
											else
												findInfo.getFindByIndex().setName(partialNameCaption = element.getPartialNameValue());
											hasPartialNameCaption = true;
										}
										catch (Exception ex)
										{
											throw new Exception("Error parsing structure element partial name value '" + element.getValue() + "'", ex);
										}
									}
									
									// In partial mode without a partial name value, the caption is
									// searched with the default search mode and hits must contain
									// the caption.
									fresult = ixClient.findFirstSords(findInfo, 1000, sordcons);						
														
									int j = 0;
									sordindex = -1;
									sordElements = fresult.getSords();
									
									// Take the first matching folder of the search result
									while (j < sordElements.length)
									{
										boolean nameMatch = false;
										String sordName = sordElements[j].getName();
										
										if (element.isPartialName())
										{
											if (sordName.toLowerCase().contains(partialNameCaption.toLowerCase()))
												nameMatch = true; 
										}
										else if (sordElements[j].getName().compareToIgnoreCase(caption) == 0)
											nameMatch = true;
												
										// Only the first name match whose type is below
										// SordC.LBT_DOCUMENT is accepted; other hits are ignored.
										// Its ACL values are kept for the children call.
										if (nameMatch && (sordElements[j].getType() < SordC.LBT_DOCUMENT))
										{
											sord = sordElements[j];
											currentACL = sordElements[j].getAcl();
											sordindex = j;
											currentAclItems = sordElements[j].getAclItems();
											
											break;
										}
										else 
											j++;
									}
									
									// The search is closed after the scan whether or not a match
									// was found.
									ixClient.findClose(fresult.getSearchId());
									
									// Partial mode without a partial value never creates a folder.
									// With a partial value, a miss falls through to the MustExist
									// check and then to creation under the caption.
									if ((sord == null) && (element.isPartialName()) && (! hasPartialNameCaption))
										throw new Exception("Cannot find partial element with caption " + caption);
									else if ((sord == null) && (element.isMustExist()))
										throw new Exception("Cannot find element with caption " + caption + ", MustExist := true");
									if (sord == null)
									{
										String sordMaskId = "" + this.maskId;
										
										// The element's own mask ID takes precedence over the
										// generator's default.
										if ( (element.getMaskId() != null) && (element.getMaskId().length() > 0))
											sordMaskId = element.getMaskId();
										//	Create folder, if it does not exist
										
										// Check if element is created from template
										if ( (element.getTemplateId() != null) && (element.getTemplateId().length() > 0))
										{
											// Copies the template tree under the current parent
											// with the caption as the target name and the original
											// permissions kept. The job is polled every 10 ms
											// until it stops running.
											ProcessCopyElements pce = new ProcessCopyElements();
											ProcessInfo pi = new ProcessInfo();
											pi.setProcCopyElements(pce);
											CopyOptions copyOptions = new CopyOptions();
											copyOptions.setTargetName(caption);
											copyOptions.setNewParentId(this.ixWrapper.getSordId(currentParentID));
											copyOptions.setKeepOriginalPermissions(true);
											pce.setCopyOptions(copyOptions);
											NavigationInfo navInfo = new NavigationInfo();
											navInfo.setStartIDs(new String[] {element.getTemplateId()});
									
											JobState jobState = ixClient.processTrees(navInfo, pi);
											while (true)
											{
												jobState = ixClient.queryJobState(jobState.getJobGuid(), true, true, true);
												if (!jobState.isJobRunning())
													break;
												Thread.sleep(10);
											}
											// Find again
											findOptions.setSearchMode(SearchModeC.ONE_TERM);
											findInfo.getFindByIndex().setName(caption);
											fresult = ixClient.findFirstSords(findInfo, 1000, sordcons);
											ixClient.findClose(fresult.getSearchId());
											if (fresult.getSords().length > 0)
												sord = fresult.getSords()[0];
											else
												throw new Exception("Cannot find sord " + caption + " created from template");
										}
										else
										{
											// The new sord is built from the parent and mask but
											// not yet stored. It is checked in further down
											// because needsCheckin is set.
											sord = ixClient.createSord(currentParentID, sordMaskId, EditInfoC.mbSord).getSord();									
											sord.setName(caption);
										}
										needsCheckin = true;
										isNewElement = true;
										SordDetails details = new SordDetails();
									
										// ALPHA is the default when the element has no matching
										// sort mode. Each following check overrides it for one
										// mode.
										int sortOrder = SortOrderC.ALPHA;
										
										if (element.getSortMode() == StructureElementSort.Alpha)
											sortOrder = SortOrderC.ALPHA;
										if (element.getSortMode() == StructureElementSort.AlphaInverse)
											sortOrder = SortOrderC.IALPHA;
										if (element.getSortMode() == StructureElementSort.Manual)
											sortOrder = SortOrderC.MANUAL;
										if (element.getSortMode() == StructureElementSort.InsertDate)
											sortOrder = SortOrderC.IDATE;
										if (element.getSortMode() == StructureElementSort.InsertDateInverse)
											sortOrder = SortOrderC.IIDATE;
										if (element.getSortMode() == StructureElementSort.ExternalDate)
											sortOrder = SortOrderC.XDATE;
										if (element.getSortMode() == StructureElementSort.ExternalDateInverse)
											sortOrder = SortOrderC.IXDATE;
	
										// Set color id
										if (( element.getColorId() != null) && (element.getColorId().length() > 0))
										{
											// The color ID must be a decimal integer. A
											// non-numeric value throws and aborts the run.
											int icolorId = Integer.parseInt(element.getColorId());
	
											sord.setKind(icolorId);
										}
										
										details.setSortOrder(sortOrder);
										sord.setDetails(details);
										currentACL = sord.getAcl();
										currentAclItems = sord.getAclItems();
									}
								}
								
								
								// Publishes the folder just reached as ParentFolder.* entries, so
								// later parts and child elements can use its name, type and
								// description in conditions and values. Errors while reading these
								// properties are ignored.
								if ( (sord != null) && (dic != null))
								{
									try
									{
										dic.put("{ParentFolder.ChildCount}", sord.getChildCount());
										dic.put("{ParentFolder.Desc}", sord.getDesc());
										dic.put("{Parentfolder.kind}", sord.getKind());
										dic.put("{Parentfolder.ColorId}", sord.getKind());
										dic.put("{ParentFolder.Type}", sord.getType());
										dic.put("{ParentFolder.Name}", sord.getName());
										dic.put("{ParentFolder.HiddenText}", sord.getHiddenText());									
									}
									catch (Exception ex) {}
								}
								
								// Create context for handler
								ELOStructureElementContext ctx = new ELOStructureElementContext();
								// One context per folder carries the dictionary, the element, the
								// check-in flag and the sord flags between ACL processing and the
								// handler.
								ctx.setDictionary(dic);
								ctx.setElement(element);
								ctx.setNeedsCheckin(needsCheckin);
								ctx.setSordFlags(sordcons2);
								
								//	Process ACL items if they are present
								
								if (element.getAclItems().size() > 0)
								{
									// ACL processing replaces the sord's ACL items and forces a
									// check-in with widened flags. The handler runs afterwards and
									// sees that result.
									ctx.setTargetSord(sord);
									processAclItems(element, ctx);
									needsCheckin = ctx.isNeedsCheckin();
									sordcons2 = ctx.getSordFlags();
								}
								
								// call handler
								if (this.handler != null)
								{
									ctx.setTargetSord(sord);
									ctx.setNewElement(isNewElement);
									// The handler may replace the target sord or clear
									// needsCheckin. Whatever it leaves in the context is what gets
									// stored.
									handler.beforeCheckin(ctx);										
									needsCheckin = ctx.isNeedsCheckin();
									sord = ctx.getTargetSord();
								}

								// Checkin sord, if requested
								
								if (needsCheckin)
								{
									// Sords carrying object keys get an additional flag bit, so
									// those keys are written along with the rest.
									if ((sord.getObjKeys() != null) && (sord.getObjKeys().length > 0))
										sordcons2 = new SordZ(sordcons2.getBset() | 0x20000000000000L);
									// The ID returned by check-in becomes the parent for the next
									// split part and for the children.
									currentObjID = Integer.toString(ixClient.checkinSord(sord, sordcons2, LockC.NO));
								}
								else
									currentObjID = Integer.toString(sord.getId());
															
								if (this.handler != null)
								{
									// afterCheckin receives the final object ID, including for
									// existing folders that were not checked in.
									ctx.setTargetObjectId(currentObjID);
									this.handler.afterCheckin(ctx);
								}																
							}
							// Process children of current element
							
							if ( (element.getChildren().size() > 0) && (currentObjID.length() > 0))
								internalGenerate(element.getChildren(), dic, currentObjID, currentACL, currentAclItems, initialObjectID, levelIndex + 1);
						} // For common loop
						// Counts only elements whose condition held. The count is used solely in
						// the empty-name error message.
						structureElementIndex++;
					}
				}
				catch (Exception ex)
				{
					throw ex;
				}
			}
		}
	}
	
	/**
	 * Processes all ACL items that have a condition met
	 * @param element The associated structure element
	 * @param ctx The structure element context holding the dictionary and target sord
	 * @throws Exception 
	 */
	private void processAclItems(ELOStructureElement element, ELOStructureElementContext ctx) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("Processing ACL items for structure element ...");
		
		// Collects the new ACL. It replaces the sord's existing items instead of being merged with
		// them.
		List<AclItem> aclItemsElo = new ArrayList<AclItem>();
		
		for (ELOStructureElementAclItem e : element.getAclItems())
		{
			String userOrId = e.getUserOrGroupId();
			String condition = e.getCondition();
			String rightsString = e.getRights();
			
			// Items with empty rights are skipped with a warning rather than failing the run.
			if ( (rightsString == null) || rightsString.length() == 0)
			{
				if (log.isWarnEnabled())
					log.warn("Ignoring invalid (empty) rights for user/group " + userOrId);
				continue;
			}
			
			boolean ignore = false;
			
			if ( (condition != null) && (condition.length() > 0))
			{
				// An item whose condition evaluates to false is left out of the ACL.
				ignore = ! ExpressionUtils.convertToBool(ExpressionParser.Eval(condition, ctx.getDictionary()));
			}
			
			// Skip ACL item if condition is not met
				
			if (ignore)
				continue;
			
			//	User/group id is an expression so evaluate
			if (ExpressionParser.isExpression(userOrId))
			{
				userOrId = ExpressionParser.EvalAsString(userOrId, ctx.getDictionary());
			}
			
			// Now we have the user or group ID/caption
			if ( (userOrId == null) || (userOrId.length() == 0))
				throw new Exception("Expression " + e.getUserOrGroupId() + " --> empty user");
			else
			{
				// find user
				
				UserInfo[] uinfo = null;
				
				try
				{
					// Any failure of the lookup is taken to mean the user or group does not exist.
					uinfo = this.ixWrapper.getIx().ix().checkoutUsers(new String[]{userOrId}, CheckoutUsersC.BY_IDS_RAW, LockC.NO);
				}
				catch (Exception ex)
				{
					//	Does user exist? Create, if requested
					boolean isUser = false;
					
					// Only item types "user" or "group" (any case) allow the missing entry to be
					// created. Other types rethrow as not existing.
					if ( (! (isUser = e.getItemType().equalsIgnoreCase("user"))) && (! e.getItemType().equalsIgnoreCase("group")))
					{
						throw new Exception("User/group " + e.getUserOrGroupId() + " does not exist");
					}
					else
					{
						if (log.isInfoEnabled())
							log.info("Creating user/group " + userOrId);
						
						UserInfo uinfoNew = this.ixWrapper.getIx().ix().createUser(null);
						uinfoNew.setName(userOrId);
						// New users get type 1 and new groups type 0, matching the mapping to ACL
						// type further down.
						uinfoNew.setType(isUser ? 1 : 0);
						uinfoNew.setPwd("<NEW_USER_PASSWORD>");
						this.ixWrapper.getIx().ix().checkinUsers(new UserInfo[] {uinfoNew}, CheckinUsersC.NEW_USER, LockC.NO);
						uinfo = new UserInfo[] { uinfoNew };
					}					
				}
				// User/group could be found, so apply rights
				
				int rights = 0;
				
				// Rights are matched by substring, so the order and separators in the string do
				// not matter. For example, "READ,WRITE,LIST" gives 1|2|0x10 = 0x13.
				if (rightsString.contains("READ"))
					rights |= 1;
				if (rightsString.contains("WRITE"))
					rights |= 2;	
				if (rightsString.contains("EDIT"))
					rights |= 8;	
				if (rightsString.contains("DELETE"))
					rights |= 4;	
				if (rightsString.contains("LIST"))
					rights |= 0x10;	
				if (rightsString.contains("PERMISSION"))
					rights |= 0x20;	
				
				AclItem aclItemElo = new AclItem();
				
				if (log.isInfoEnabled())
					log.info("Setting ACL item for user/group " + uinfo[0].getName() + " --> " + rightsString);
				
				aclItemElo.setName(userOrId);
				aclItemElo.setAccess(rights);
				// The ACL item takes the server-side name, ID and type of the resolved entry. Type
				// 0 maps to 0 and any other type maps to 1.
				aclItemElo.setName(uinfo[0].getName());
				aclItemElo.setId(uinfo[0].getId());
				aclItemElo.setType(uinfo[0].getType() == 0 ? 0 : 1);							
				aclItemsElo.add(aclItemElo);
			}
		}
		
		// Flag sord for update with ACL items
		
		Sord targetSord = ctx.getTargetSord();
		
		if (log.isInfoEnabled())
			log.info("Applying ACL items to object " + targetSord.getGuid() + "...");
		
		// If every item was skipped, this still sets an empty ACL list on the sord.
		targetSord.setAclItems(aclItemsElo.toArray(new AclItem[0]));		
		// Adds a flag bit so the ACL items are written, and forces check-in even for an existing
		// folder that was found.
		ctx.setSordFlags(new SordZ(ctx.getSordFlags().getBset() | 0x4000000000000L));
		ctx.setNeedsCheckin(true);
	}
	
	/**
	 * Generates the folder tree for the provided folder tree definition and expression dictionary
	 * @param elements the folder tree definition
	 * @param dic the expression dictionary to use
	 * @throws Exception in case of general errors
	 */
	public void generate(ELOStructureElementCollection elements, ExpressionDictionary dic) throws Exception
	{
		// Uses object "1" as the base of the tree.
		generate(elements, dic, "1");
	}
	
	/**
	 * Generates the folder tree for the provided folder tree definition, expression dictionary and object ID
	 * @param elements the folder tree definition
	 * @param dic the expression dictionary to use
	 * @param baseObjectID the base object ID to use
	 * @throws Exception in case of general errors
	 */
	public void generate(ELOStructureElementCollection elements, ExpressionDictionary dic, String baseObjectID) throws Exception
	{
		// Clears the per-run results first, so a reused generator does not report data from an
		// earlier run.
		this.references.clear();
		this.parentId = null;
		internalGenerate(elements, dic, baseObjectID, null, null, baseObjectID, 0);
	}
	
	/**
	 * Returns the live map itself; a later generate call clears it.
	 */
	public HashMap<String, StructureElementType> getReferences() 
	{
		return references;
	}
	
	private void restoreParentFolderValues(ExpressionDictionary dic, Map<String, Object> values)
	{
		// First removes every ParentFolder.* entry, matching keys case-insensitively so
		// "{Parentfolder.kind}" is also dropped. It then restores the snapshot, so keys absent
		// from the snapshot disappear.
		for (Iterator<Map.Entry> pf = ((Set<Map.Entry>) (Set) dic.entrySet()).iterator(); pf.hasNext(); )
			if (String.valueOf(pf.next().getKey()).toLowerCase().startsWith("{parentfolder."))
				pf.remove();
		for (Map.Entry<String, Object> e : values.entrySet())
			dic.put(e.getKey(), e.getValue());
	}
	
	/**
	 * Holds the base object ID of the last Document element from the most recent run, or null if
	 * there was none.
	 */
	public String getParentId()
	{
		return parentId;
	}
	
	public void setParentId(String parentId)
	{
		this.parentId = parentId;
	}


	public ELOStructureElementHandler getHandler() {
		return handler;
	}


	/**
	 * A handler set here takes effect on the next generate call.
	 */
	public void setHandler(ELOStructureElementHandler handler) {
		this.handler = handler;
	}
}
