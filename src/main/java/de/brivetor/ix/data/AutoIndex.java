/*
 * Builds lookup-index strings from a keywording mask and the values of one Sord. The constructor
 * parses the mask once into '|'-separated groups. Each group is an ordered list of parts joined by
 * '+': bracketed static text, or placeholders LK (name), LD/LA (dates) and L1..L50 (object keys),
 * each optionally followed by "(start,count)". process renders every group against a Sord and
 * returns one string per group in mask order. Each string has the prefix "ARCPATH:" or "LMATCH:",
 * chosen by whether the group's first static part starts with a pilcrow. Parts whose value is
 * empty are dropped rather than failing the group; syntax errors surface as ParseException with a
 * caret at the error position.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Sord;
import de.brivetor.utils.ISODate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ELOinfo client library
 * <br>
 * This class implements the mask syntax for mask based auto indexing.
 * 
 */
public class AutoIndex
{
   /**
    * Shared by the inner part classes; every debug call is guarded, so message strings are built
    * only when debug logging is on.
    */
   private static Log log = LogFactory.getLog(AutoIndex.class);

   /**
    * Suffix of every createEmptyValue message; process recognises skippable parts by searching for
    * this text, so both sides must keep using this one constant.
    */
   static final String TEXT_MUS_NOT_BE_EMPTY = " must not be empty";
   
   
   
   // INNER HELPER CLASS Part
   private interface Part
   {
      /**
       * Implementations append their rendered text to sbuf, which the caller owns and passes to
       * every part of a group in turn, so call order is output order.
       */
      public void process(Sord sord, Locale locale, TimeZone tz, ResourceBundle res, StringBuilder sbuf)
                                                                                                        throws ProcessException;
   }

   
   /**
    * Kind of a group: UNDEFINED until parse sees its first static part, then ARCPATH or LMATCH,
    * and CHAOS only for the "*" mask. A group made only of placeholders stays UNDEFINED and makes
    * process throw IllegalStateException.
    */
   private enum EType
   {
      UNDEFINED,
      ARCPATH,
      LMATCH,
      CHAOS
   }

   /**
    * One '|'-separated alternative of the mask: its parts in mask order, plus the kind that
    * selects the output prefix.
    */
   private static class IndexParts extends LinkedList<Part>
   {
      EType m_eType = EType.UNDEFINED;
      
      IndexParts()
      {
         
      }
   }

   /**
    * One entry per group, in mask order; process returns its strings in the same order.
    */
   private List<IndexParts> m_lstIndexParts;
   /**
    * Names the mask in ParseException messages.
    */
   private String m_sMaskName;
   /**
    * Raw mask text, kept for toString and for placing the caret in ParseException messages.
    */
   private String m_sMaskIndex;
  
   
   /**
    * Parses eagerly, so a bad mask fails here rather than at process time. A mask that is "*"
    * after trimming yields a single CHAOS group. An empty or all-blank mask yields no groups, so
    * process then returns an empty list. A null mask throws NullPointerException from trim.
    */
   public AutoIndex(String sMaskIndex, String sMaskName) throws ParseException
   {
      m_sMaskName = sMaskName;
      m_sMaskIndex = sMaskIndex;
      if (sMaskIndex.trim().equals("*"))
      {
         m_lstIndexParts = new LinkedList<IndexParts>();
         IndexParts p = new IndexParts();
         p.m_eType = EType.CHAOS;
         m_lstIndexParts.add(p);
      }
      else
      {
         m_lstIndexParts = parse(sMaskIndex);
      }
   }
   
   /**
    * tz and res drive date formatting in the placeholders; locale is handed to every part, but
    * none of the parts shown reads it. CHAOS groups render as "0" without touching the Sord.
    */
   public ArrayList<String> process(Sord sord, Locale locale, TimeZone tz, 
                                    ResourceBundle res) throws ProcessException
   {
      if (log.isDebugEnabled())
      {
         log.debug("process(");
      }
      ArrayList<String> lstLookupIndexes = new ArrayList<String>();
      for (IndexParts indexParts : m_lstIndexParts)
      {
         if (indexParts.m_eType != EType.CHAOS)
         {
            StringBuilder sbuf = new StringBuilder();

            if (indexParts.m_eType == EType.ARCPATH)
            {
               sbuf.append("ARCPATH:");
            }
            else if (indexParts.m_eType == EType.LMATCH)
            {
               sbuf.append("LMATCH:");
            }
            else
            {
               // Reached for a group that never got a static part.
               throw new IllegalStateException("Undefined AutoIndex type");
            }
            
            // A part failing with an empty-value message is skipped and the rest of the group
            // still renders, e.g. "[¶Inbox¶]+LK" with an empty name gives "ARCPATH:¶Inbox¶".
            for (Part part : indexParts)
            {
               try
               {
                  part.process(sord, locale, tz, res, sbuf);
               }
               catch (ProcessException e)
               {
                  // Matched on the message text, because ProcessException exposes its message only
                  // through toString. Any other ProcessException aborts the whole call, discarding
                  // groups already rendered.
                  if (e.toString().indexOf(AutoIndex.TEXT_MUS_NOT_BE_EMPTY) >= 0)
                  {
                     continue;
                  }
                  throw e;
               }
            }
            // Collapses pilcrows doubled where parts meet, e.g. "[¶A¶]+[¶B]" renders "¶A¶¶B" and
            // becomes "¶A¶B". String.replace scans left to right without overlap, so three in a
            // row become two.
            lstLookupIndexes.add(sbuf.toString().replace("\u00B6\u00B6","\u00B6"));
         }
         else
         {
            lstLookupIndexes.add("0");
         }
      }
      if (log.isDebugEnabled())
      {
         log.debug(")process=" + lstLookupIndexes);
      }
      return lstLookupIndexes;
   }
   
   @Override
   public String toString()
   {
      // Shows the raw mask text, not the parsed groups.
      return "AutoIndex[" + m_sMaskIndex + "]";
   }
   
   
   /**
    * Scans left to right with one cursor, trying in this order a bracketed static part, a
    * placeholder token, then a '|' separator; anything else is a syntax error. After each part,
    * skipOperator demands '+', '|' or end of input, so "[a]LK" fails while "[a]+LK" passes.
    */
   private List<IndexParts> parse(String sMaskIndex) throws ParseException
   {
      if (log.isDebugEnabled())
      {
         log.debug("parse(");
      }

      List<IndexParts> lstIndexParts = new LinkedList<IndexParts>();

      // Group being filled; it is stored only at a '|' or at the end, and only when it holds at
      // least one part.
      IndexParts lst = new IndexParts(); 

      int parseIdx = 0;
      while (parseIdx < sMaskIndex.length())
      {
         if (log.isDebugEnabled())
         {
            log.debug("parseIdx=" + parseIdx);
         }
         // Without this, blanks before a part or after '+' would match neither a part nor a
         // placeholder and would raise an error.
         parseIdx = skipBlanks(sMaskIndex, parseIdx);
         if (log.isDebugEnabled())
         {
            log.debug("skipBlanks=" + parseIdx);
         }
         if (parseIdx >= sMaskIndex.length())
         {
            break;
         }

         // Returns parseIdx unchanged when the character there is not '['.
         int eidx = parseStaticPart(sMaskIndex, parseIdx);
         if (log.isDebugEnabled())
         {
            log.debug("parseStaticPart=" + eidx);
         }
         if (eidx > parseIdx)
         {
            // Strips the brackets: for "[abc]" at 0, eidx is 5 and the substring 1..4 is "abc".
            String sStaticPart = sMaskIndex.substring(parseIdx + 1, eidx - 1);
            if (log.isDebugEnabled())
            {
               log.debug("static-part=" + sStaticPart);
            }
            Part part = new StaticPart(sStaticPart);
            lst.add(part);
            
            // Only the first static part decides the kind, so "[x]+[¶y]" is LMATCH.
            if (lst.m_eType == EType.UNDEFINED)
            {
               lst.m_eType = (sStaticPart.startsWith("\u00B6") ? EType.ARCPATH : EType.LMATCH); 
            }

            parseIdx = eidx;
            parseIdx = skipOperator(sMaskIndex, parseIdx);
         }
         else
         {
            // lidx is the first character outside the placeholder alphabet; lidx equal to parseIdx
            // means no placeholder starts here.
            int lidx = parsePlaceHolder(sMaskIndex, parseIdx);
            if (log.isDebugEnabled())
            {
               log.debug("parsePlaceHolder=" + lidx);
            }
            if (lidx > parseIdx)
            {
               String sPlaceHolder = sMaskIndex.substring(parseIdx, lidx).trim();
               if (log.isDebugEnabled())
               {
                  log.debug("sPlaceHolder=" + sPlaceHolder);
               }
               // The PlaceHolder constructor checks the type and range and throws ParseException
               // at parseIdx if they are invalid.
               Part part = new PlaceHolder(m_sMaskName, m_sMaskIndex, parseIdx, sPlaceHolder);
               lst.add(part);
               parseIdx = lidx;
               parseIdx = skipOperator(sMaskIndex, parseIdx);
            }
            else
            {
               int ridx = parseRefPathSeparator(sMaskIndex, parseIdx);
               if (ridx > parseIdx)
               {
                  // Empty groups are never stored, so a leading '|' or "||" adds no entry.
                  if (lst.size() != 0)
                  {
                     lstIndexParts.add(lst);
                     lst = new IndexParts();
                  }
                  parseIdx = ridx;
               }
               else
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug("neither placeholder nor static part: " + sMaskIndex.substring(parseIdx));
                  }
                  // Lower-case placeholders end up here, since the placeholder alphabet is
                  // upper-case only.
                  throw ParseException.createExpectingPlaceHolderOrStaticPart(m_sMaskName, parseIdx, m_sMaskIndex);
               }
            }
         }
      }
      if (lst.size() != 0)
      {
         lstIndexParts.add(lst);
      }
      if (log.isDebugEnabled())
      {
         log.debug(")parse, #indexParts="+lstIndexParts.size());
      }
      return lstIndexParts;
   }
   

   
   /**
    * Returns the index just past a '|' found after optional blanks, or parseIdx unchanged when
    * there is none; the caller compares the result with parseIdx to tell whether a separator was
    * consumed.
    */
   private int parseRefPathSeparator(String sMaskIndex, int parseIdx)
   {
      int ret = parseIdx;
      parseIdx = skipBlanks(sMaskIndex, parseIdx);
      if (parseIdx < sMaskIndex.length() &&
          sMaskIndex.charAt(parseIdx) == '|')
      {
         ret = parseIdx + 1;
      }
      
      return ret;
   }
   
   /**
    * Returns the first non-whitespace index at or after parseIdx, or the string length.
    */
   private int skipBlanks(String sMaskIndex, int parseIdx)
   {
      while (parseIdx < sMaskIndex.length())
      {
         char c = sMaskIndex.charAt(parseIdx);
         if (Character.isWhitespace(c))
         {
            parseIdx += 1;
            continue;
         }
         break;
      }
      return parseIdx;
   }
   
   /**
    * Consumes a '+' after optional blanks. It leaves a '|' in place so the main loop can close the
    * group, accepts end of input, and rejects anything else.
    */
   private int skipOperator(String sMaskIndex, int parseIdx) throws ParseException
   {
      parseIdx = skipBlanks(sMaskIndex, parseIdx);
      if (parseIdx < sMaskIndex.length())
      {
         char op = sMaskIndex.charAt(parseIdx);
         if (op == '+')
         {
            parseIdx += 1;
         }
         else if (op == '|')
         {
            // '|' is left in place for parseRefPathSeparator
         }
         else
         {
            throw ParseException.createExpectingOperator(m_sMaskName, parseIdx, m_sMaskIndex);
         }
      }
      return parseIdx;
   }
   
   /**
    * Caller guarantees parseIdx is inside the string. Returns the index just past the first ']'
    * after '[', so static text cannot contain ']'; the error position parseIdx - 1 points at the
    * opening '['.
    */
   private int parseStaticPart(String sMaskIndex, int parseIdx) throws ParseException
   {
      if (sMaskIndex.charAt(parseIdx) == '[')
      {
         parseIdx += 1;
         int pend = sMaskIndex.indexOf("]", parseIdx);
         if (pend < 0)
         {
            throw ParseException.createUnterminatedStaticPart(m_sMaskName, parseIdx - 1, m_sMaskIndex);
         }
         return pend+1;
      }
      return parseIdx;
   }
   
   /**
    * Returns the first index from startIdx whose character is not in c, or s.length() when every
    * remaining character is.
    */
   private static int findFirstNotOf(String s, int startIdx, String c)
   {
      for (int i = startIdx; i < s.length(); i += 1)
      {
         if (c.indexOf(s.charAt(i)) == -1)
         {
            return i;
         }
      }
      return s.length();
   }
   
   /**
    * Whitespace ends the token, so "L1 (2,3)" yields "L1" and then fails in skipOperator at the
    * '('.
    */
   private int parsePlaceHolder(String sMaskIndex, int parseIdx) throws ParseException
   {
      int ret = parseIdx;
      ret = findFirstNotOf(sMaskIndex, parseIdx, "LKDA0123456789(,)");
      return ret;
   }
   
   
   
   
   /**
    * LK maps to SORD_NAME, LD to SORD_XDATE, LA to SORD_IDATE and L<n> to OBJ_KEY.
    */
   private enum ESordMemberType
   {
      SORD_NAME, SORD_IDATE, SORD_XDATE, 
      OBJ_KEY
   }
   
   
   // INNER HELPER CLASS PlaceHolder
   private class PlaceHolder implements Part
   {
      /**
       * The constructor either assigns this or throws.
       */
      private ESordMemberType m_eType;

      /**
       * Zero-based key slot 0..49, taken from L1..L50.
       */
      private int m_nObjKeyId;
      /**
       * Zero-based start of the window cut from the value; stays 0 with no sub-spec or an empty
       * start, as in "(,5)".
       */
      private int m_nIdx;
      /**
       * Number of characters to keep from m_nIdx; 0 keeps everything to the end.
       */
      private int m_nCount;
      private String m_sMaskName;
      private String m_sMaskIndex;
      
      /**
       * Splits sLType at the first '(' into a type spec and a sub-spec "start,count" whose start
       * is 1-based; a '(' with no later ')' drops the sub-spec. Examples: "L3" uses all of key
       * slot 2, "L3(2,4)" keeps 4 characters from the second, "L3(2,)" keeps from the second to
       * the end.
       */
      public PlaceHolder(String sMaskName, String sMaskIndex, int nParseIdx, String sLType) throws ParseException
      {
         if (log.isDebugEnabled())
         {
            log.debug("PlaceHolder(parseIdx=" + nParseIdx + ", sLType=" + sLType);
         }
         if (sLType == null || sLType.length() == 0)
         {
            throw new IllegalArgumentException("sLType must not be empty");
         }
         m_sMaskName = sMaskName;
         m_sMaskIndex = sMaskIndex;
         String sLTypeUpper = sLType.toUpperCase();
         if (log.isDebugEnabled())
         {
            log.debug("sLTypeUpper=" + sLTypeUpper);
         }
         int bpos = sLTypeUpper.indexOf("(");
         String sTypeSpec = sLTypeUpper;
         String sSubSpec = null;
         if (bpos >= 0)
         {
            sTypeSpec = sLTypeUpper.substring(0, bpos);
            int epos = sLTypeUpper.indexOf(")", bpos + 1);
            if (epos >= 0)
            {
               sSubSpec = sLTypeUpper.substring(bpos + 1, epos);
            }
         }
         if (log.isDebugEnabled())
         {
            log.debug("sTypeSpec=" + sTypeSpec);
         }
         if (log.isDebugEnabled())
         {
            log.debug("sSubSpec=" + sSubSpec);
         }
         // LK, LD and LA are tested before the generic L<n> branch, so they are never parsed as
         // numbers.
         if (sTypeSpec.equals("LK"))
         {
            m_eType = ESordMemberType.SORD_NAME;
         }
         else if (sTypeSpec.equals("LD"))
         {
            m_eType = ESordMemberType.SORD_XDATE;
         }
         else if (sTypeSpec.equals("LA"))
         {
            m_eType = ESordMemberType.SORD_IDATE;
         }
         else if (sTypeSpec.startsWith("L") && sTypeSpec.length() > 1)
         {
            m_eType = ESordMemberType.OBJ_KEY;
            try
            {
               // L1..L50 map to slots 0..49, so "L0" and "L51" are rejected. The ParseException
               // thrown inside this try propagates, since only NumberFormatException is caught.
               m_nObjKeyId = Integer.parseInt(sTypeSpec.substring(1)) - 1;
               if (log.isDebugEnabled())
               {
                  log.debug("m_nObjKeyId=" + m_nObjKeyId);
               }
               if (m_nObjKeyId < 0 || m_nObjKeyId > 49)
               {
                  throw ParseException.createInvalidPlaceHolder(m_sMaskName, nParseIdx, m_sMaskIndex);
               }
            }
            catch (NumberFormatException e)
            {
               if (log.isDebugEnabled())
               {
                  log.debug(e);
               }
               throw ParseException.createInvalidPlaceHolder(m_sMaskName, nParseIdx, m_sMaskIndex);
            }
         }
         else
         {
            throw ParseException.createInvalidPlaceHolder(m_sMaskName, nParseIdx, m_sMaskIndex);
         }
         if (sSubSpec != null && sSubSpec.length() != 0)
         {
            if (log.isDebugEnabled())
            {
               log.debug("parse sub specifier");
            }
            // Without a comma the start stays "0", which becomes -1 below and is rejected, so a
            // sub-spec needs the comma, as in "(3,)".
            String sStartIdx = "0";
            String sCount = null;
            int cpos = sSubSpec.indexOf(",");
            if (cpos >= 0)
            {
               sStartIdx = sSubSpec.substring(0, cpos);
               sCount = sSubSpec.substring(cpos + 1);
            }
            if (log.isDebugEnabled())
            {
               log.debug("sStartIdx=" + sStartIdx);
            }
            if (log.isDebugEnabled())
            {
               log.debug("sCount=" + sCount);
            }
            // An empty start, as in "(,5)", leaves m_nIdx at 0.
            if (sStartIdx != null && sStartIdx.length() != 0)
            {
               try
               {
                  m_nIdx = Integer.parseInt(sStartIdx) - 1;
                  if (log.isDebugEnabled())
                  {
                     log.debug("m_nIdx=" + m_nIdx);
                  }
                  if (m_nIdx < 0)
                  {
                     throw ParseException.createInvalidPlaceHolder(m_sMaskName, nParseIdx, m_sMaskIndex);
                  }
               }
               catch (NumberFormatException e)
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug(e);
                  }
                  throw ParseException.createInvalidPlaceHolder(m_sMaskName, nParseIdx, m_sMaskIndex);
               }
            }
            if (sCount != null && sCount.length() != 0)
            {
               try
               {
                  // A count of 0 keeps everything from the start to the end.
                  m_nCount = Integer.parseInt(sCount);
                  if (log.isDebugEnabled())
                  {
                     log.debug("m_nCount=" + m_nCount);
                  }
               }
               catch (NumberFormatException e)
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug(e);
                  }
                  throw ParseException.createInvalidPlaceHolder(m_sMaskName, nParseIdx, m_sMaskIndex);
               }
            }
         }
         if (log.isDebugEnabled())
         {
            log.debug(")PlaceHolder");
         }
      }
      
      /**
       * Resolves this placeholder's Sord value, cuts the start/count window and appends it. Empty
       * source values throw createEmptyValue, which AutoIndex.process treats as skip-this-part;
       * unparseable values throw createInvalidValue, which aborts processing.
       */
      public void process(Sord sord, Locale locale, TimeZone tz, ResourceBundle res, StringBuilder sbuf) throws ProcessException
      {
         if (log.isDebugEnabled())
         {
            log.debug("process(");
         }
         String sText = "";
         if (log.isDebugEnabled())
         {
            log.debug("m_eType=" + m_eType);
         }
         if (m_eType == ESordMemberType.SORD_NAME)
         {
            sText = sord.getName();
            if (sText.length() == 0)
            {
               throw ProcessException.createEmptyValue("Sord.name");
            }
         }
         else if (m_eType == ESordMemberType.SORD_IDATE)
         {
            try
            {
               if (sord.getIDateIso().length() == 0)
               {
                  throw ProcessException.createEmptyValue("Sord.iDateIso");
               }
               // A missing bundle key or a bad pattern throws a runtime exception, which the
               // generic catch below reports as an invalid value.
               String pattern = res.getString("AutoIndex.dateFormat");
               DateFormat dt = new SimpleDateFormat(pattern);
               // The parse and the output both use the given tz, so the formatted day matches the
               // parse zone.
               dt.setTimeZone( tz != null ? tz : TimeZone.getDefault() );
               Date d = ISODate.toDate(sord.getIDateIso(), tz);
               if (d == null)
               {
                  throw ProcessException.createInvalidValue("Sord.iDateIso",sord.getIDateIso());
               }
               sText = dt.format(d);
            }
            catch (ProcessException e)
            {
               // Rethrown unchanged so the generic catch below does not rewrap it as an invalid
               // value.
               throw e;
            }
            catch (Exception e )
            {
               throw ProcessException.createInvalidValue("Sord.iDateIso",e.toString());
            }
            if (sText.length() == 0)
            {
               throw ProcessException.createInvalidValue("Sord.iDateIso",sord.getIDateIso());
            }
         }
         else if (m_eType == ESordMemberType.SORD_XDATE)
         {
            try
            {
               if (sord.getXDateIso().length() == 0)
               {
                  throw ProcessException.createEmptyValue("Sord.xDateIso");
               }
               // Same steps as the LA branch, reading xDateIso instead.
               String pattern = res.getString("AutoIndex.dateFormat");
               DateFormat dt = new SimpleDateFormat(pattern);
               dt.setTimeZone( tz != null ? tz : TimeZone.getDefault() );
               Date d = ISODate.toDate(sord.getXDateIso(), tz);
               if (d == null)
               {
                  throw ProcessException.createInvalidValue("Sord.xDateIso",sord.getXDateIso());
               }
               sText = dt.format(d);
            }
            catch (ProcessException e)
            {
               throw e;               
            }
            catch (Exception e)
            {
               throw ProcessException.createInvalidValue("Sord.xDateIso",e.toString());
            }
            if (sText.length() == 0)
            {
               throw ProcessException.createInvalidValue("Sord.xDateIso",sord.getXDateIso());
            }
         }
         else if (m_eType == ESordMemberType.OBJ_KEY)
         {
            // A missing key slot leaves sText empty, which leads to the empty-value error below.
            SordDBHelper sordH = SordDBHelper.fromValue(sord);
            ObjKeyDBHelper okeyH = sordH.getObjKey(m_nObjKeyId);
            if (okeyH != null)
            {
               // Multiple values are joined with pilcrows, e.g. ["a","b"] gives "a¶b"; the window
               // below applies to the joined text.
               ArrayList<String> arr = okeyH.getDataArray();
               for (int i = 0; i < arr.size(); i++) 
               {
                  if (i != 0)
                  {
                     sText += "\u00B6";
                  }
                  sText += arr.get(i);
               }
            }
            if (sText == null || sText.length() == 0)
            {
               throw ProcessException.createEmptyValue("Sord.objKeys["+m_nObjKeyId+"]");                  
            }
         }
         
         if (log.isDebugEnabled())
         {
            log.debug("sText=" + sText);
         }
         
         if (sText != null && sText.length() != 0)
         {
            // Always true, since the constructor rejects negative starts.
            if (m_nIdx >= 0)
            {
               if (m_nCount > 0)
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug("sText.substring(" + m_nIdx + ", " + m_nCount + ")=" + sText);
                  }
                  if (m_nIdx < sText.length())
                  {
                     // The window is clipped to the text: "Invoice" with m_nIdx 1 and count 3
                     // gives "nvo", with count 10 "nvoice". A start at or past the end yields "",
                     // which is appended without error.
                     if (m_nIdx + m_nCount <= sText.length())
                     {
                        sText = sText.substring(m_nIdx, m_nIdx + m_nCount);
                     }
                     else
                     {
                        sText = sText.substring(m_nIdx);
                     }
                  }
                  else
                  {
                     sText = "";
                  }
               }
               else
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug("sText.substring(" + m_nIdx + ")=" + sText);
                  }
                  if (m_nIdx < sText.length())
                  {
                     sText = sText.substring(m_nIdx);
                  }
                  else
                  {
                     sText = "";
                  }
               }
            }
            sbuf.append(sText);
            if (log.isDebugEnabled())
            {
               log.debug(")process="+sText);
            }
            return;
         }
         throw ProcessException.createEmptyValue("Unknown member");
      }
   }
   

   
   
   // INNER HELPER CLASS StaticPart
   private class StaticPart implements Part
   {
      private String m_sText;
      
      public StaticPart(String sText)
      {
         m_sText = sText;
      }
      
      public void process(Sord sord, Locale locale, TimeZone tz, ResourceBundle res, StringBuilder sbuf)
      {
         sbuf.append(m_sText);
      }
   }
   
   
   /**
    * Exceptions thrown when index masks do not match the defined syntax and grammar
    *
    */
   public static class ParseException extends Exception
   {
      static final long serialVersionUID = 1L;
      
      private String msg;
      
      /**
       * The text is kept in msg and not passed to Exception, so getMessage() returns null and only
       * toString gives it.
       */
      private ParseException(String s)
      {
         msg = s;
      }
      
      public String toString()
      {
         return msg;
      }


      /**
       * Produces "Error in keywording form '<name>': <err> Error position at '^': " followed by
       * the mask with '^' inserted before index nParseIdx, e.g. "LK+X" at 3 gives "LK+^X".
       * nParseIdx must lie within 0..length of sMaskIdx, or substring throws.
       */
      private static String format(String sMaskName, 
                                   String err, int nParseIdx, String sMaskIdx)
      {
         String msg = "Error in keywording form '" + sMaskName + "': ";
         msg += err;
         msg += " Error position at '^': " + sMaskIdx.substring(0, nParseIdx) + "^" + sMaskIdx.substring(nParseIdx);
         return msg;
      }
      
      public static ParseException createInvalidPlaceHolder(String sMaskName, 
                                                            int nParseIdx, String sMaskIdx)
      {
         String msg = format(sMaskName, "Invalid place holder.", nParseIdx, sMaskIdx);
         return new ParseException(msg);
      }
      
      public static ParseException createUnterminatedStaticPart(String sMaskName, 
                                                                int nParseIdx, String sMaskIdx)
      {
         String msg = format(sMaskName, "Invalid/non-terminated static part.", nParseIdx, sMaskIdx);
         return new ParseException(msg);
      }
      
      public static ParseException createExpectingOperator(String sMaskName, 
                                                            int nParseIdx, String sMaskIdx)
      {
         String msg = format(sMaskName, "Expecting operator '+'.", nParseIdx, sMaskIdx);
         return new ParseException(msg);
      }
      
      public static ParseException createExpectingPlaceHolderOrStaticPart(String sMaskName, 
                                                                          int nParseIdx, String sMaskIdx)
      {
         String msg = format(sMaskName, "Expecting placeholder or static part.", nParseIdx, sMaskIdx);
         return new ParseException(msg);
      }
      
      public static ParseException createLongestMatchOnlyOnce(String sMaskName, 
                                                              int nParseIdx, String sMaskIdx)
      {
         String msg = format(sMaskName, "Longest Match charachter '%' can only be used once.", nParseIdx, sMaskIdx);
         return new ParseException(msg);
      }
      
   }
   
   
   /**
    * Thrown by the parts while rendering; only messages carrying TEXT_MUS_NOT_BE_EMPTY are skipped
    * by AutoIndex.process.
    */
   public static class ProcessException extends Exception
   {
      static final long serialVersionUID = 1L;
      
      private String msg;

      /**
       * As in ParseException, the text is available only through toString.
       */
      private ProcessException(String s)
      {
         msg = s;
      }
      
      public String toString()
      {
         return msg;
      }

      /**
       * Gives e.g. "Sord.name must not be empty".
       */
      public static ProcessException createEmptyValue(String memberName)
      {
         String msg = memberName + TEXT_MUS_NOT_BE_EMPTY;
         return new ProcessException(msg);
      }
      
      /**
       * Gives "<member> is invalid: <value>"; AutoIndex.process aborts on it unless the value text
       * happens to contain TEXT_MUS_NOT_BE_EMPTY.
       */
      public static ProcessException createInvalidValue(String memberName, String value)
      {
         String msg = memberName + " is invalid: " + value;
         return new ProcessException(msg);
      }
   }
}
