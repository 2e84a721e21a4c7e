package de.brivetor.ix.exec;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.data.DetailUtils;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class  ExecSord 
{
	private static Log log = LogFactory.getLog(ExecSord.class);
	

	private void updateNumericValues(ExecContext ec,DocMaskLine dml,ObjKeyDBHelper okeyH,String rangeDelim,boolean save) throws IXException
	{
		ObjKey okey = okeyH.getValue();
		if(log.isDebugEnabled())
			log.debug("updateNumericValues("+okey.getId()+", "+okey.getName());
		if(rangeDelim==null || rangeDelim.length()==0)
			rangeDelim = "...";
		
		ArrayList<String> v = okeyH.getDataArray();
		
		int maxDoubleDigits = 15; // für NumberFormat und Double
		NumberFormat fromFormat = null;
		NumberFormat toFormat = null;
		
		if(dml.getType()==3002)
		{
			// always in server locale
			if(log.isDebugEnabled())
				log.debug("simple numeric type must be in server locale");
			// The same NumberFormat instance serves both directions, so fraction digit settings
			// made on toFormat below also apply to fromFormat.
			toFormat = fromFormat = NumberFormat.getInstance();
		}
		else
		if(dml.getType()==3008)
		{
			toFormat = fromFormat = NumberFormat.getInstance();
		}
		else
		{
			NumberFormat numFormatUser = NumberFormat.getInstance(ec.getLocale());
			NumberFormat numFormatServer = NumberFormat.getInstance();

			// Other numeric types are converted between locales: on save from user locale to
			// server locale, on load the other way round.
			fromFormat = save ? numFormatUser : numFormatServer;
			toFormat = save ? numFormatServer : numFormatUser;
		}
				
		// number of decimal places for the type of this docmask line
		int maxFractionDigits = DocMaskLineDBHelper.getMaxFractionDigits(dml.getType());
		// A negative result means the type has no fixed scale, so up to 15 digits are kept, the
		// precision a double holds.
		if(maxFractionDigits<0)
			maxFractionDigits = maxDoubleDigits;
		
		if(log.isDebugEnabled())
			log.debug("maxFractionDigits="+maxFractionDigits);
		
		fromFormat.setMaximumFractionDigits(maxDoubleDigits);
		toFormat.setMaximumFractionDigits(maxFractionDigits);
		toFormat.setGroupingUsed(false);
		if((dml.getType()!=3002) && (dml.getType()!=3008))
			toFormat.setMinimumFractionDigits(maxFractionDigits);
		
		for(int i = 0; i<v.size(); i++)
		{
			String value_i = v.get(i);
			if(log.isDebugEnabled())
				log.debug("format value["+i+"]="+value_i);
			
			// Empty entries are kept as they are and not parsed.
			if(value_i==null || value_i.length()==0)
				continue;
			
			String s = value_i;
			// A value holding the range delimiter, e.g. "1...5" with the default "...", has both
			// ends converted separately and is rejoined with the same delimiter.
			int delimPos = s.indexOf(rangeDelim);
			if(delimPos>=0)
			{
				String leftValue = s.substring(0,delimPos).trim();
				String rightValue = s.substring(delimPos+rangeDelim.length()).trim();
				if(log.isDebugEnabled())
					log.debug("range: ["+leftValue+","+rightValue+"]");
				
				leftValue = updateNumericValue(ec,dml,fromFormat,toFormat,okey,i,leftValue,save);
				rightValue = updateNumericValue(ec,dml,fromFormat,toFormat,okey,i,rightValue,save);
					
				s = leftValue+rangeDelim+rightValue;
				if(log.isDebugEnabled())
					log.debug("formatted range: "+s);
			}
			else
				s = updateNumericValue(ec,dml,fromFormat,toFormat,okey,i,s,save);
			
			v.set(i,s);
		}
		
		if(log.isDebugEnabled())
			log.debug(")updateNumericValues");
	}

	private String updateNumericValue(ExecContext ec,DocMaskLine dml,NumberFormat fromFormat,
			NumberFormat toFormat,ObjKey okey,int idx,String s,boolean save) throws IXException
	{
		if(log.isDebugEnabled())
			log.debug("updateNumericValue("+s);
				
		// When loading, the stored value is first passed through the DB hook and then formatted
		// for the user; when saving, the user input is formatted first and the DB hook gets the
		// server form, so the order mirrors the direction.
		boolean cond = !save;
		if(cond)
			s = updateNumericValueDB(ec,dml,okey,idx,s,save);
						
		s = formatNumericValue(ec,dml,okey,fromFormat,toFormat,idx,s,save);

		cond = save;
		if(cond)
			s = updateNumericValueDB(ec,dml,okey,idx,s,save);
		
		if(log.isDebugEnabled())
			log.debug(")updateNumericValue="+s);
			
		return s;
	}

	private String formatNumericValue(ExecContext ec,DocMaskLine dml,ObjKey okey,NumberFormat fromFormat,
			NumberFormat toFormat,int idx,String s,boolean save)
	{
		try
		{
			if(log.isDebugEnabled())
				log.debug("parse value="+s);
			// NumberFormat.parse reads only the leading number, so "12abc" yields 12 without an
			// error.
			Number n = fromFormat.parse(s);

			// simple numeric values are only validated, not reformatted
			if(dml.getType()!=3002)
			{
				if(log.isDebugEnabled())
					log.debug("format value="+n);
				s = toFormat.format(n.doubleValue());
				if(log.isDebugEnabled())
					log.debug("formatted value="+s);
			}
		}
		catch(ParseException e)
		{
			// A parse error on save builds and dumps an exception but does not throw it; the
			// unparsed string is returned in both cases.
			if(save)
			{
				IXException _e = IXException.createInvalidParam(ec,"objKeys[id="+okey.getId()+"].data["+idx+"]=",s);
				_e.dump();
			}
			else
			{
				if(log.isDebugEnabled())
					log.debug("Invalid number format for objKey: objId="+okey.getObjId()
							+", okey.id="+okey.getId()+", okey.name="+okey.getName()
							+", okey.data["+idx+"]="+s+", expt="+e);
			}
		}
		
		return s;
	}
	

	/**
	 * Ensures that the replSet of the sord is contained in the replSets of its parents.
	 * @param ec
	 * @param db
	 * @param sord
	 * @param sordDB
	 * @param sordParent
	 * @param sordC
	 * @return sordC, without the replSet member if the replSet is unchanged
	 * @throws IXException
	 */
	public long checkReplConsistency(ExecContext ec,DB db,Sord sord,Sord sordDB,Sord sordParent,long sordC) throws IXException
	{
		if(log.isDebugEnabled())
			log.debug("checkReplConsistency(");
		
		long retval = sordC;

		// Ids of 1 or less are the top of the tree and have no parent whose replSet must be kept
		// consistent.
		if(sordParent.getId()>1)
		{
			/**
			 * Invariant:
			 * 
			 * child.replSet <= parent.replSet
			 */
			
			boolean setFlags = false;
			// Bit 0x10 is the details member; only when the caller sent details are the replRoot
			// changes judged as intended.
			if((sordC&0x10L)==16L)
				setFlags = true;

			boolean isReplRoot = sord.getDetails().isReplRoot();
			boolean wasReplRoot = false;
			if(sordDB!=null)
				wasReplRoot = sordDB.getDetails().isReplRoot();
			
			boolean transactionOpen = false;
			try
			{
				ReplSetDBHelper rs_sordH = ReplSetDBHelper.fromValue(sord.getReplSet());
				if(wasReplRoot)
				{
					// Dropping replRoot is refused only while the sord still carries replication
					// sets; with an empty set it is allowed.
					if(setFlags && !isReplRoot && rs_sordH!=null && !rs_sordH.isEmpty())
					{
						// replRoot was removed but repl isn't empty
						IXException _e = IXException.createInvalidParam(ec,"sord.details.replRoot, sord.replSet: ","cannot remove replRoot on non empty replSet");
						_e.dump();
						throw _e;	
					}
				}
				else
				{
					if(setFlags && isReplRoot)
					{
						// new replRoot: parents are left unchanged
					}
					else
					{
						/**
						 *  ensure that sord.replSet is included in parent.replSet
						 *  
						 *  and if not, add replSet to parent and all parents up 
						 *  to a parent with details.replRoot==true
						 */
						while(sordParent!=null && sordParent.getId()>1)
						{
							// is sord.replSet <= parent.replSet?
							ReplSetDBHelper rs_parentH = ReplSetDBHelper.fromValue(sordParent.getReplSet());
							// A parent already covers the sord when the intersection of both sets
							// equals the sord's set, that is sord.replSet is a subset of
							// parent.replSet.
							ReplSetDBHelper rs_intersectH = rs_sordH.and(rs_parentH);
							if(rs_intersectH.equals(rs_sordH))
								break; // yes -> invariant is valid
							
							// The transaction is opened lazily, only once a parent really has to
							// be written, so a consistent tree costs no transaction.
							if(!transactionOpen)
							{
								db.beginTransaction(); 
								transactionOpen = true;
							}
							
							if(log.isDebugEnabled())
								log.debug("add repl sets to parent");

							// no -> update parent.replSet
							SordDBHelper parentH = SordDBHelper.fromValue(sordParent);
							rs_parentH = rs_parentH.add(rs_sordH);
							sordParent.setReplSet(rs_parentH.toValue());
							parentH.write(db,LockC.IF_FREE,2199023255552L);
							
							// report update
							db.repl.info(null,524288,sordParent.getId());
							reportActionSord(db,sordParent,546,LockC.IF_FREE);
							
							if(sordParent.getDetails().isReplRoot())
								break; // stop at top of replSearchPath
							
							// The walk ends at this fixed GUID even when that entry is no
							// replRoot, so sets never climb above it.
							if(sordParent.getGuid().equals("(E10E1000-E100-E100-E100-E10E10E10E10)"))
								break; // stop at top of everyone					
							
							/**
							 * get next parent
							 */
							sordParent = SordDBHelper.read(db,Integer.toString(sordParent.getParentId()),2199023255613L);
						}
					}
				}	
				
				/**
				 *  replSet unchanged -> do not write it
				 */
				if(sordDB!=null)
				{
					// Comparing against the stored set drops the replSet bit from the returned
					// member mask, so an unchanged set is not written again.
					if(rs_sordH.equals(sordDB.getReplSet()))
						retval &= ~0x20000000000L;
				}
			}
			catch(Throwable e)
			{
				if (transactionOpen)
					db.rollback();
				IXException.throwAs(ec, e);
			}
			finally
			{
				// The commit runs in finally, so after a rollback in the catch block it still runs
				// on the already rolled-back transaction; endTransaction always closes it.
				if (transactionOpen)
					{try{db.commit();}catch(Throwable e){IXException.throwAs(ec, e);}finally{db.endTransaction();}}
			}
		}
		
		if(log.isDebugEnabled())
			log.debug(")checkReplConsistency");
		
		return retval;
	}

	protected long assignDefaults(ExecContext ec,Sord sord,Sord sordDB,long sordC,boolean isDocument,LockZ unlockZ)
		throws IXException
	{
		// Negative ids mark a sord not yet stored; for it every member the caller left unset gets
		// a default and its bit in sordC is set.
		boolean isNew = sord.getId()<0;
		if(isNew)
		{
			if(isDocument)
			{
				// Documents need a type of at least 254, other sords a type above 0; out-of-range
				// values are replaced even if the type bit was sent.
				if((sordC&8L)==0L || sord.getType()<254)
				{
					sord.setType(254);
					sordC |= 8L;
				}
			}
			else
			{
				if((sordC&8L)==0L || sord.getType()<=0)
				{
					sord.setType(1);
					sordC |= 8L;
				}
			}
			
			if((sordC&2L)==0L || sord.getGuid().length()==0)
			{
				sord.setGuid(GUID.create());
			}

			if((sordC&4L)==0L)
			{
				sord.setParentId(0);
				sordC |= 4L;
			}
			
			if((sordC&0x200L)==0L)
			{
				sord.setKey(0);
				sordC |= 0x200L;
			}	
			
			if((sordC&0x40000L)==0L)
			{
				sord.setLockId(-1);
				sordC |= 0x40000L;				
			}
			
			if((sordC&0x800000L)==0L)
			{
				SordDBHelper.fromValue(sord).internalSetDelDate(0);
				sordC |= 0x800000L;				
			}
			
			if((sordC&0x2000L)==0L)
			{
				sord.setMask(0);
				sordC |= 0x2000L;
			}
				
			/**
			 * Without a given ACL the rights are taken from the document mask,
			 * or from everyone if the mask is not found.
			 */
			if(((sordC&0x8000000L)==0L) && ((sordC&0x10000000000L)==0L))
			{
				DocMaskDBHelper dmH = ec.getCache().getMask(Integer.toString(sord.getMask()),false);
				if(dmH!=null)
					sord.setAcl(dmH.getValue().getDAcl());
				else
					sord.setAcl(ec.getAcc(false).getAclEveryoneRaw());
				sordC |= 0x8000000L;				
			}
			
			if((sordC&0x10L)==0L)
			{
				sord.setDetails(new SordDetails());
				sordC |= 0x10L;
			}
				
			if((sordC&0x20000L)==0L)
			{
				sord.setOwnerId(ec.getUserId());
				sordC |= 0x20000L;
			}
			
			// A blank name, even when sent, is replaced by the GUID, so the GUID must be assigned
			// before this step.
			if((sordC&0x20L)==0L || (sord.getName().trim().length()==0))
			{
				// use GUID as name if sord has no name
				sord.setName(sord.getGuid()); 
			}
			
			if((sordC&0x80L)==0L					
				|| (SordDBHelper.fromValue(sord).internalGetIDate()==0))
			{
				TimeStamp ts = new TimeStamp();
				int eloDate = ts.toELODate();
				SordDBHelper.fromValue(sord).internalSetIDate(eloDate);
				sordC |= 0x80L;
			}
		}
		else
		{
			// On update, id and GUID always come from the stored sord and cannot be changed by the
			// caller.
			sord.setId(sordDB.getId());
			sord.setGuid(sordDB.getGuid());
			
			if(((sordC&8L)==0L)
				|| (sord.getType()==0))
			{
				sord.setType(sordDB.getType());			
			}
			
			if((sordC&4L)==0L)
			{
				sord.setParentId(sordDB.getParentId());			
			}
				
			if((sordC&0x200L)==0L)
			{
				sord.setKey(sordDB.getKey());			
			}	
			
			if((sordC&0x8000000L)==0L)
			{
				sord.setAcl(sordDB.getAcl());			
			}
			
			if((sordC&0x40000L)==0L)
			{
				sord.setLockId(sordDB.getLockId());				
			}

			if((sordC&0x800000L)==0L)
			{
				SordDBHelper.fromValue(sord).internalSetDelDate(
						SordDBHelper.fromValue(sordDB).internalGetDelDate());			
			}	
			
			if((sordC&0x2000L)==0L)
			{
				sord.setMask(sordDB.getMask());
			}
			
			if((sordC&0x10L)==0L)
			{
				sord.setDetails(sordDB.getDetails());
			}
			
			if((sordC&0x20000L)==0L)
			{
				sord.setOwnerId(sordDB.getOwnerId());
			}
				
			if((sordC&0x200L)==0L)
			{
				sord.setKey(sordDB.getKey());
			}
			
			if(((sordC&0x20L)==0L) || (sord.getName().trim().length()==0))
			{
				sord.setName(sordDB.getName());
			}
			
			// Unless the caller asked for LockC.NO, the checkin releases the lock and marks the
			// lock member as changed so it is written.
			if((sord.getId()>1) && (unlockZ==null || !unlockZ.equals(LockC.NO)))
			{
				// unlock
				sord.setLockId(-1);
				sordC |= 0x40000L;
			}		
		
			// Every required member must be flagged as changed, otherwise the checkin is stopped.
			long missingMembers = AccCtrl.getRequiredMembers() & ~(sord.getChangedMembers()); 
			if(missingMembers!=0L)
				throw new IllegalStateException("Missing members in checkinSord: "+missingMembers);
		}	
		
		if((sordC & 0x200000L) != 0)
			sord.setDesc(ExecMisc.makeFullNewLine(sord.getDesc()));
		
		// A replSet or replNames bit without a value is cleared so a null is never written.
		if(((sordC & 0x20000000000L) != 0) && sord.getReplSet()==null)
		{
			// replSet member set but no replSet -> fallback
			sordC &= ~0x20000000000L;
		}
		
		if(((sordC & 0x40000000000L) != 0) && sord.getReplNames()==null)
		{
			// replNames member set but no replNames -> fallback
			sordC &= ~0x40000000000L;
		}

		// The timestamp is cleared here.
		sord.setTStamp("");
		
		return sordC;
	}

	private boolean isValidSortOrderOrArchivingMode(ExecContext ec, Sord sord, boolean throwEx) throws IXException
	{
		boolean ret = true;
		
		if(SordDBHelper.isDocumentType(sord.getType()))
		{
			ret = DetailUtils.isArchivingModeValid(sord.getDetails().getArchivingMode());
			
			if(!ret && throwEx)
			{			
				IXException _e = IXException.createInvalidParam(ec,"sord.details.archivingMode=",Integer.toString(sord.getDetails().getArchivingMode()));
				_e.dump();
				throw _e;
			}
		}
		else
		{
			ret = DetailUtils.isSordOrderValid(sord.getDetails().getSortOrder());
			
			if(!ret && throwEx)
			{
				IXException _e = IXException.createInvalidParam(ec,"sord.details.sortOrder=",Integer.toString(sord.getDetails().getSortOrder()));
				_e.dump();
				throw _e;
			}
		}
		
		return ret;
	}

	public static class PrepareCheckinSord
	{
		public Sord 		parentSord;
		public Sord			sordDB;
		public Sord			sord;
		public Document		doc;
		public long			sordC;
		public LockZ		unlockZ;
		public List<String>	lstRefParentIds;
		public int			flowId = -1;
	}
}
