package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFNodeC;
import de.brivetor.ix.client.WFNodeZ;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.data.ScriptException;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.utils.ISODate;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reprï¿½sentation eines Knotens im Workflow.
 */
public class WFNodeDBHelper implements DBHelperClass<WFNode>, Comparable<WFNode> {
	
	private static Log log = LogFactory.getLog(WFNodeDBHelper.class);
	
    private WFNode _value;
    public WFNode getValue() { return _value; }
    public WFNode toValue() { return _value; }
    public static WFNodeDBHelper fromValue(WFDiagramDBHelper wfH, WFNode v) {
        if (v == null)
            throw new IllegalArgumentException("v must not be null");
        // Reuses the helper attached to the node so the date fields survive across lookups. The
        // diagram is always rebound to wfH.
        WFNodeDBHelper nodeH = (WFNodeDBHelper)v.dbHelper;
        if (nodeH == null) 
            v.dbHelper = nodeH = new WFNodeDBHelper(wfH, v);
        nodeH.m_diagramH = wfH;
        return nodeH;
    }
    
	public long getChangedMembers() {
		return getValue().getChangedMembers();
	}
	
	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}
	
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	/**
	 * Clears only the bits in v; other change bits stay as they are.
	 */
	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

    /**
     * Diagramm, zu dem der Knoten gehï¿½rt.
     */
    protected WFDiagramDBHelper m_diagramH;
    
    /**
     * Datum, zu dem der Knoten aktiviert wurde.
     */
    protected Date m_enterDate;

    /**
     * Datum, zu dem der Knoten terminiert wurde. 
     * Ist dieses Datum null gesetzt, wurde der Knoten bisher
     * nicht terminiert.
     */
    protected Date m_exitDate;

    /**
     * Datum, zu dem der Knoten zuletzt aktualisiert wurde.
     */
    protected Date m_inUseDate;

    /**
     * Datum bis zu dem der Knoten verzï¿½gert werden muss.
     */
    protected Date m_delayDate;
    
    protected Date m_userDelayDate; 
    
    /**
     * Fehlerflag, wird gesetzt, wenn die Auswertung einer Bedingung fehlschlaegt.
     */
    protected boolean m_bError = false;
    
    /**
     * Hilfszaehler fuer freigegebene Nachfolge-Knoten.
     */
    protected int m_nTempNbOfFrees;


    /** 
     * Millisekunden pro Tag. 
     */
    protected static final long MILLIS_PER_DAY  = 24 * 60 * 60 * 1000;
    
    protected static final long MILLIS_PER_WEEK = MILLIS_PER_DAY * 7;

    protected static int lnName;
    protected static int lnYesNoCondition;
    protected static int lnCondition;
    protected static int lnComment;
    protected static int lnOnEnter;
    protected static int lnOnExit;
    protected static int lnNextServerId;
    
    /**
     * Erzeugt einen Helper fuer den uebergebenen Knoten.
     */
    public WFNodeDBHelper(WFDiagramDBHelper diagramH, WFNode value) {
        _value = value;
        _value.dbHelper = this;
        m_diagramH = diagramH;
    }

    public WFNodeDBHelper(WFDiagramDBHelper diagramH, int nType, int nId) {
        _value = new WFNode();
        _value.dbHelper = this;
        m_diagramH = diagramH;
        getValue().setType(nType);
        getValue().setId(nId);
    }

    /**
     * m_userDelayDate is not copied here, unlike the other date fields.
     */
    public WFNodeDBHelper(WFNodeDBHelper rhs) {
        // Objekt aufklonen
        _value = new WFNode(rhs.getValue());
        _value.dbHelper = this;
        // und nun alle zusï¿½tzlichen, aktuellen Spezialfelder kopieren.
        m_diagramH = rhs.m_diagramH;
        m_enterDate = rhs.m_enterDate;
        m_exitDate = rhs.m_exitDate;
        m_inUseDate = rhs.m_inUseDate;
        m_delayDate = rhs.m_delayDate;
        m_bError = rhs.m_bError;
        m_nTempNbOfFrees = rhs.m_nTempNbOfFrees;
    }
    
    /**
     * Erzeugt ein Duplikat dieses Knotens.
     * 
     * Hinweis: Im Moment wird nur die Daten der Knoten dupliziert.
     */
    public static WFNodeDBHelper duplicate(WFNodeDBHelper nodeH) {
    	WFNode value = new WFNode(nodeH.getValue());
    	WFNodeDBHelper copyH = new WFNodeDBHelper(nodeH.m_diagramH, value);
     	// Clears the runtime state so the copy starts out as a node that has not run. The copy
     	// gets all change bits, so every member is written.
     	value.setIsNext(0);
     	value.setEnterDateIso("");
    	value.setExitDateIso("");
    	value.setInUseDateIso("");
     	value.setUserTerminate("");
     	
     	// Person-Knoten
     	if (value.getType() == 2) {
    		// Person im Knoten benutzen
    		int nodeUserId = value.getDesignDepartment();
    		// -2: Eigentuemer des Workflows
    		if (nodeUserId == -2) 
    			nodeUserId = copyH.getDiagram().getOwnerId();
	         	value.setUserId(nodeUserId);
	         	value.setUserName("");
    	 }
    	
    	 // Sets the low 36 bits (2^36-1), marking every member bit used in copyNodeMembers as
    	 // changed.
    	 value.setChangedMembers(68719476735L);
    	 return copyH;
    }
    
    
    /**
     * Liefert das erste Datum, zu dem dieser Knoten
     * weiterverteilt wird.
     * <br/>
     * Nur Person-Knoten
     */
    public final Date getDelayDate () {
        return m_delayDate;
    }
    public void setDelayDate (Date v) {
    	// Each date setter raises the same change bit that copyNodeMembers uses for the matching
    	// ISO field (e.g. 4 for enter date, 8 for exit date).
    	addChangedMembers(0x10000000L);
        m_delayDate = v;
    }
    
    public Date getEnterDate() {
        return m_enterDate;
    }
    public void setEnterDate(Date v) {
    	addChangedMembers(4L);
        m_enterDate = v;
    }
    
    /**
     * Liefert das Datum, zu dem dieser Knoten
     * abgeschlossen wurde.
     * <br/>
     * Nur Person-Knoten
     */
    public Date getExitDate() {
        return m_exitDate;
    }
    public void setExitDate(Date v) {
    	addChangedMembers(8L);
        m_exitDate = v;
    }
    
    /**
     * Liefert das Datum, zu dem dieser Knoten zuletzt
     * aktualisiert wurde.
     * <br/>
     * Nur Person-Knoten
     */
    public Date getInUseDate() {
        return m_inUseDate;
    }
    public void setInUseDate(Date v) {
    	addChangedMembers(0x10L);
        m_inUseDate = v;
    }
    
    /**
     * Liefert das vom Benutzer gesetzte Verzoegerungsdatum.
     */
    public Date getUserDelayDate() {
        return m_userDelayDate;
    }

    public void setUserDelayDate(Date delayDate) {
    	addChangedMembers(0x20000000L);
    	m_userDelayDate = delayDate;
    }


    public boolean doesExceedTimeLimit() {
        WFNode node = getValue();
        // Person-Knoten
    	if (node.getType() == 2) {
	        // timeLimit is in minutes, as in updateIsoDates.
	        Date endDate = evalTimeLimitDate(m_enterDate, 60000L * node.getTimeLimit(), node.getFlags());
	        // An unterminated person node is compared against the current time.
	        long exitMillis = (m_exitDate != null) ? m_exitDate.getTime() : System.currentTimeMillis();
	        return endDate != null && endDate.getTime() < exitMillis;
    	}
    	return false;
    }
    
    /**
     * Formatiert Millisekunden als "Tage h:m:s.ms" fuer Debug-Ausgaben.
     */
    private static String millisAsString(long ms) {
    	StringBuilder s = new StringBuilder();
    	long days = ms / MILLIS_PER_DAY;
    	ms -= days * MILLIS_PER_DAY;
    	long hours = ms / 3600000L;
    	ms -= hours * 60 * 60 * 1000;
    	long minutes = ms / 60000L;
    	ms -= minutes * 60 * 1000;
    	long sec = ms / 1000L; 
    	ms -= sec * 1000;
    	s.append(days).append(" ")
    	.append(hours).append(":").append(minutes).append(":").append(sec).append(".").append(ms);
    	return s.toString();
    }
    
    private static boolean isWorkingDay(Calendar cal) {
   		switch (cal.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.SUNDAY:
				return false;
			case Calendar.SATURDAY:
				return false;
			default:
				return true;
    	}
    }
    
    /**
     * Berechnet das Datum, zu dem ein Zeitlimit ï¿½berschritten wird.
     * @param startDate Startdatum bzw. Starzeitpunkt.
     * @param timeLimitMillis Zeitlimit
     * @param nodeFlags Flags, in denen das Flag 0x80 (nur Arbeitstage) gesetzt sein kann.
     * @return Datum, wenn das Limit ï¿½berschritten wird bzw. null, wenn startDate null ist
     */
    public static Date evalTimeLimitDate(Date startDate, long timeLimitMillis, int nodeFlags) {
        // Ohne Starttag kein Datum.
        if (startDate == null) 
            return null;
        // 0x80: Enddatum nur an Arbeitstagen
        if ((nodeFlags & 0x80) != 0) {
        	return evalTimeLimitEndOnlyWokingDays(startDate, timeLimitMillis);
        }
        
        // Standard call
        return new Date(startDate.getTime() + timeLimitMillis);
    }
    
    /**
     * Spezialfall:
     * Es werden nur Arbeitstage gezaehlt. Faellt startDate auf ein WE,
     * wird auf den naechsten Arbeitstag 0:00 verschoben.
     * 
     * @param startDate
     * @param timeLimitMillis
     * @return
     */
    private static Date evalTimeLimitEndOnlyWokingDays(Date startDate, long timeLimitMillis) {
    	if (log.isDebugEnabled())
    		log.debug("evalTimeLimitEndOnlyWokingDays(startDate=" + startDate + ", timeLimitMillis=" + millisAsString(timeLimitMillis));
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTime(startDate);
        long startDateMillis = startDate.getTime();
        // Returns a multiple of MILLIS_PER_DAY (0 on a working day). Saturday gives 2 days and
        // Sunday 1 day, both landing on Monday.
        long skipDays = skipToNextWorkingDay(startDate);
        if (skipDays != 0) {
        	if (log.isDebugEnabled())
        		log.debug("Started on saturday or sunday: move to monday 00:00");
        	long h = cal.get(Calendar.HOUR_OF_DAY);
        	long m = cal.get(Calendar.MINUTE);
        	long s = cal.get(Calendar.SECOND);
        	long ms = cal.get(Calendar.MILLISECOND);
        	// Millis since local midnight, from the Calendar fields. Example: 14:30:05.250 gives
        	// ((14*60+30)*60+5)*1000+250 = 52205250.
        	long millisOfStartDate = ((((h*60)+m)*60+s)*1000)+ms;
        	// Truncating to midnight and then adding whole skipped days gives the next working day
        	// at 00:00, as the method comment says. Across a DST switch the fixed 24h steps can
        	// shift the result by an hour.
        	startDateMillis -= millisOfStartDate;
        	startDateMillis += skipDays;
        	cal.setTimeInMillis(startDateMillis);	 
        	if (log.isDebugEnabled())
        		log.debug("start.cal=" + cal.getTime());
        }
        /*
         *  jetzt muessen alle Mo-Fr-Tage zusammengerechnet werden,
         *  bis timeLimitMillis erreicht ist.
         */
    	if (log.isDebugEnabled())
    		log.debug("Move entire days");
        long millisPassed = 0;
        // Bei einem derartigen Fehler (z.B. bei java.util.Calendar)
        // mï¿½ssen wir vermeiden, dass der Server eine Endlosschleife
        // durchlï¿½uft.
        int maxloop = 100000;
       	// Sums only whole calendar days that are Mon-Fri; a weekend day advances startDateMillis
       	// but adds nothing to millisPassed. The strict "<" leaves the final partial or
       	// exactly-full day to the remainder step below. Example: a 3-day limit starting Friday
       	// 00:00 counts Fri and Mon; Sat and Sun are skipped, then 1 day remains.
       	while (millisPassed + MILLIS_PER_DAY < timeLimitMillis && --maxloop >= 0) {
            long end = startDateMillis + MILLIS_PER_DAY; 
        	cal.setTimeInMillis(end);
        	if (log.isDebugEnabled())
        		log.debug("Move to day: " + cal.getTime());
        	if (isWorkingDay(cal))
        		millisPassed += MILLIS_PER_DAY;
       		startDateMillis = end;
        }
        /*
         * der letzte, unvollstaendige Tag. Faellt das Ergebnis auf ein WE,
         * wird auf den naechsten Arbeitstag verschoben.
         */
       	if (millisPassed < timeLimitMillis) {
       		// The remainder is at most one day, added directly; if it lands on a weekend, the loop
       		// below moves forward in whole days, keeping the time of day.
       		startDateMillis += (timeLimitMillis - millisPassed);
       		cal.setTimeInMillis(startDateMillis);
           	if (log.isDebugEnabled())
           		log.debug("move millis=" + (timeLimitMillis - millisPassed) + ", to date=" + cal.getTime());
               // auf keinen Fall darf beim ï¿½berspringen der we eine 
               // Endlosschleife entstehen, wenn Calendar kaputt ist.
               for (maxloop = 100000; !isWorkingDay(cal) && --maxloop >= 0; ) {
   				cal.setTimeInMillis(cal.getTimeInMillis() + MILLIS_PER_DAY);
   	           	if (log.isDebugEnabled())
   	           		log.debug("skip we to date=" + cal.getTime());
   			}
   		} 
        Date endDate = cal.getTime();
       	if (log.isDebugEnabled())
       		log.debug(")evalTimeLimitEndOnlyWokingDays=" + endDate);
        return endDate;
    }
    
    private static long skipToNextWorkingDay(Date startDate) {
    	long skipDays = 0;
    	Calendar cal2 = Calendar.getInstance(TimeZone.getDefault());
        cal2.setTime(startDate);
        /* Bei einem derartigen Fehler (z.B. bei java.util.Calendar)
         * mï¿½ssen wir vermeiden, dass der Server eine Endlosschleife
         * durchlï¿½uft.
         */
    	for (int maxloop = 100000; !isWorkingDay(cal2) && --maxloop >= 0; ) {
    		skipDays += MILLIS_PER_DAY;
    		// The int cast is safe because one day (86400000) fits in an int. The Calendar is
    		// advanced by milliseconds, not by Calendar.DAY_OF_MONTH.
    		cal2.add(Calendar.MILLISECOND, (int) MILLIS_PER_DAY);
    	}
    	return skipDays;
    }
    
    
    
    /**
     * Setzt das Delay-Datum neu, abhï¿½ngig von delayDays.
     * Nur Person-Knoten.
     */
    public void updateDelayDate(Date activateWFDate) {
        WFNode node = getValue();
        // Person-Knoten
    	if (node.getType() == 2) {
            // Negative delay days are normalised to 0 and saved on the node. With 0 days the
            // existing delay date is kept.
            if (node.getDelayDays() < 0)
                node.setDelayDays(0);
	        if (node.getDelayDays() != 0) {
	            // The cast to long before multiplying avoids int overflow; for example 30 days is
	            // 2592000000 ms, beyond int range.
	            long nDiff = ((long)node.getDelayDays()) * MILLIS_PER_DAY;
	            Date endDate = evalTimeLimitDate(activateWFDate, nDiff, node.getFlags());
	            this.setDelayDate(endDate);
	        }
    	}
    }

    /**
     * Setzt die Ausfuehrungsdaten dieses Knotens zurueck.
     */
    public void reset(WFExecContext ctxt) {
    	if (log.isDebugEnabled()) 
    		log.debug("reset(nodeId=" + getValue().getId() + ", flowId=" + m_diagramH.getValue().getId());

    	// Setzt die Knoten zurï¿½ck, bezieht sich ausschlieï¿½lich auf den Knoten
    	setInUseDate(null);
        setEnterDate(null);
        setExitDate(null);
        getValue().setIsNext(0);
        
    	if (log.isDebugEnabled()) 
    		log.debug(")reset");
    }
    
    /**
     * Fï¿½hrt das OnEnter-Script aus, setzt das InUseDate und
     * setzt bei einem erneuten Durchlauf die Nachfolge-Knoten zurueck.
     * @throws ScriptException 
     */
    protected Object internalEnter(WFExecContext ctxt) throws ScriptException {
        WFNode thisValue = getValue();
    	if (log.isDebugEnabled()) 
    		log.debug("internalEnter(nodeId=" + thisValue.getId() + ", flowId=" + m_diagramH.getValue().getId());
    	 
        if (log.isInfoEnabled())
            log.info("Workflow.enter " + m_diagramH.getValue() + thisValue);
        if (log.isDebugEnabled())
        	log.debug("executeScript...");
        // The OnEnter script runs before IsNext and the dates are updated, so it still sees the
        // node's previous execution state. A ScriptException here leaves the node unchanged.
        Object ret = ctxt.executeScript(m_diagramH, thisValue.getOnEnter(), ctxt.db.getUserId(), thisValue.getId(), false);
        if (log.isDebugEnabled())
        	log.debug("executeScript OK, ret=" + ret);
        
        // Knoten als "aktuell" markieren
        thisValue.setIsNext(1);
        
        Date date = new Date(System.currentTimeMillis());
        // Alle Knoten ausser Person-Knoten
        if (thisValue.getType() != 2) {
            // Aktualisierungs-Datum setzen und Terminierungs-Kennung loeschen.
        	if (log.isDebugEnabled())
        		log.debug("set inUseDate for person node");
            setInUseDate(date);
            // Only non-person nodes get an in-use date on enter; for person nodes the debug text
            // above is wrong.
            thisValue.setUserTerminate("");
        }
        
        // Wenn das ExitDate definiert ist, wurde eine Schleife erkannt
        boolean wasAlreadyProcessed = (getExitDate() != null);
        
        // Dann das Datum neu setzen bzw. oder es lï¿½schen.
        setEnterDate(date);
        setExitDate(null);	//  Endedatum lï¿½schen! Wird nur fï¿½r Fertig-Knoten verwendet!
        
        // Wurde der Knoten schon ausgefuehrt und ist Flag 8 gesetzt,
        // werden alle Nachfolger-Knoten zurueckgesetzt.
        if (wasAlreadyProcessed && (thisValue.getFlags() & 8) == 8) {
        	if (log.isDebugEnabled())
        		log.debug("reset children");
            WFNodeMatrixDBHelper matrixH = m_diagramH.getMatrixAllocated();
            List<WFNodeAssoc> lstSucc = matrixH.getAllSucc(thisValue.getId());
            for (Iterator<WFNodeAssoc> it = lstSucc.iterator(); it.hasNext();) {
                WFNodeAssoc ass = it.next();
                // War der Nachfolger-Knoten identisch mit diesem Knoten,
                // so nicht resetten, sonst wird das Anfangsdatum gelï¿½scht.
                int nNodeTo = ass.getNodeTo();
                if (nNodeTo != thisValue.getId()) {
                    WFNode node = m_diagramH.getNode(nNodeTo);
                    WFNodeDBHelper.fromValue(m_diagramH, node).reset(ctxt);
                }
                ass.setDone(false);
            }
        }
        
    	if (log.isDebugEnabled()) 
    		log.debug(")internalEnter=" + ret);
        return ret;
    }
    
    /**
     * Fï¿½hrt den OnExit-Script aus und setzt das
     * ExitDate auf das Systemdatum.
     * @param ctxt
     * @return Rueckgabewert des Scripts
     * @throws ScriptException
     */
    protected Object internalExit(WFExecContext ctxt) throws ScriptException {
    	WFNode node = getValue();
    	if (log.isDebugEnabled()) 
    		log.debug("internalExit(nodeId=" + node.getId() + ", flowId=" + m_diagramH.getValue().getId());

        if (log.isInfoEnabled())
            log.info("Workflow.exit " + m_diagramH.getValue() + node);

        node.setIsNext(0);

        Date date = new Date(System.currentTimeMillis());
        setInUseDate(date);
        
        // The exit date is set before OnExit runs, so the script sees the node as terminated. If
        // the script throws, the node keeps that exit date.
        setExitDate(date);
        
        // Script aufrufen
        Object ret = ctxt.executeScript(m_diagramH, node.getOnExit(), ctxt.db.getUserId(), node.getId(), true);
        
        if (log.isDebugEnabled()) 
    		log.debug(")internalExit=" + ret);
        return ret;
    }

    /**
     * Prï¿½ft, ob die Nachfolger freigegeben werden werden
     * kï¿½nnen und gibt diese frei.
     */
    public void enterSuccNodes(WFExecContext ctxt) throws ScriptException {
    	WFNode thisValue = getValue();
    	if (log.isDebugEnabled()) 
    		log.debug("enterSuccNodes(nodeId=" + thisValue.getId() + ", flowId=" + m_diagramH.getValue().getId());

    	// die Nachfolger-Knoten ermitteln
        List<WFNodeAssoc> lstSucc = getSuccAssocs(ctxt);
        
        for (Iterator<WFNodeAssoc> it = lstSucc.iterator(); it.hasNext(); ) {
            WFNodeAssoc ass = it.next();
            int nNodeTo = ass.getNodeTo();
            WFNode node = m_diagramH.getNode(nNodeTo);
            if (node == null)
                throw new IllegalStateException("Successor node is null.");
            // keine direkte RekusionResult erlauben
            if (node == thisValue)
                throw new IllegalStateException("Recursive flow definition.");
            // Marks the edge done before entering the successor; Collect nodes count these flags
            // in testCollectNode. This call recurses depth-first through the whole reachable flow
            // on one stack.
            ass.setDone(true);
            WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(m_diagramH, node);
            nodeH.enter(ctxt);
        }

    	if (log.isDebugEnabled()) 
    		log.debug(")enterSuccNodes");
    }

    /**
     * Aktiviert den Knoten und gibt die Aktivierung an die
     * Methode fuer den jeweiligen Knotentyp weiter.
     * @throws ScriptException falls das On-Enter-Script Generalausnahme-Fehler hat.
     */
    public void enter(WFExecContext ctxt) throws ScriptException {
        WFNode node = getValue();
        if (log.isDebugEnabled())
            log.debug("enter(nodeId=" + node.getId() + ", flowId=" + m_diagramH.getValue().getId());
        if (log.isDebugEnabled())
        	log.debug("allowActivate=" + node.isAllowActivate());
        // A node that may not activate halts this branch silently. No dates or flags change.
        if (!node.isAllowActivate()) {
            // Nicht aktivieren, Workflow an dieser Stelle aufhalten.
            return;
        }
        // Aktivierung an Spezialknoten weitergeben, bei Fehlern wird eine Ausnahme geworfen.
        if (node.getType() == 3)            // Split
            enterSplitNode(ctxt);
        else if (node.getType() == 1)       // Begin
            enterBeginNode(ctxt);
        else if (node.getType() == 2)       // Person
            enterPersonNode(ctxt);
        else if (node.getType() == 4)       // If
            enterIfNode(ctxt);
        else if (node.getType() == 5)       // Collect
            enterCollectNode(ctxt);
        else if (node.getType() == 7)       // Cycle
            enterCycleNode(ctxt);
        else if (node.getType() == 8)       // Set ServerId
        	enterSetServerIdNode(ctxt);
        else
            throw new IllegalStateException("Invalid node type=" + node.getType());
        if (log.isDebugEnabled())
            log.debug(")enter");
    }
    
    /**
     * Exit des Knotens aufrufen. Nur Person-Knoten werden hier
     * behandelt.
     * @throws ScriptException
     */
    public void exit(WFExecContext ctxt) throws ScriptException {
        WFNode node = getValue();
    	if (log.isDebugEnabled()) 
    		log.debug("exit(nodeId=" + node.getId() + ", flowId=" + m_diagramH.getValue().getId());
        
        // Person-Knoten
        if (node.getType() == 2) {
            exitPersonNode(ctxt);
        }
        if (log.isDebugEnabled()) 
    		log.debug(")exit");
    }

    /**
     * Behandelt das Weiterverteilen an Spezialknoten, in diesem Fall fï¿½r
     * Split-Knoten.
     */
    public void enterSplitNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("enterSplitNode(");

        internalEnter(ctxt);

        // Steuerstatus in den Beginn-Knoten schreiben, falls gesetzt
        String controlStatus = getValue().getYesNoCondition();
        // Assumes YesNoCondition is non-null; an empty string leaves the begin node's status
        // unchanged.
        if (controlStatus.length() != 0) {
            if (log.isDebugEnabled() )
                log.debug("set wf control status=" + controlStatus);
            WFNode beginNode = m_diagramH.getBeginNode();
            beginNode.setYesNoCondition(controlStatus);
        }
        
        internalExit(ctxt);
        
        // zum nï¿½chsten
        enterSuccNodes(ctxt);
        
        if (log.isDebugEnabled()) 
    		log.debug(")enterSplitNode");
    }

    /**
     * Setzt einen neuen Server fuer die Workflow-Bearbeitung, ab hier.
     * <br/>
     * Ist eine ServerId gesetzt, wird eine Replikationsinformation geschrieben.
     * 
     * @param ctxt
     * @throws ScriptException
     */
    public void enterSetServerIdNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("enterSetServerIdNode(");
        WFNodeDBHelper thisNodeH = this;
        WFNode thisNode = thisNodeH.getValue();
        
        thisNodeH.internalEnter(ctxt);
        String processOnServerId = thisNode.getProcessOnServerId();
    	WFDiagramDBHelper wfH = m_diagramH;
    	WFDiagram wf = wfH.getValue();
        wfH.getValue().setProcessOnServerId(processOnServerId);
        // The diagram's server id is always overwritten, even with an empty value; replication
        // info is written only for a non-empty one. A replication failure is logged and does not
        // stop the flow.
        if (processOnServerId.length() != 0) {
        	try {
        		// 1048576: geaenderte ServerId
        		ctxt.db.repl.info(wf.getTStamp(), 1048576, wf.getGuid(), wfH.internalGetObjId(), null);
        	} catch (SQLException e) {
				log.error("Cannot write repl information", e);
			}

        }
        thisNodeH.internalExit(ctxt);
        thisNodeH.enterSuccNodes(ctxt);
        if (log.isDebugEnabled()) 
    		log.debug(")enterSetServerIdNode");
    }
    
    /**
     * Behandelt das Weiterverteilen an Spezialknoten, in diesem Fall fï¿½r
     * Begin-Knoten.
     */
    public void enterBeginNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("enterBeginNode(");

        internalEnter(ctxt);
        
        // StartDatum des Workflows setzen.
        m_diagramH.setStartDate(getEnterDate());
        internalExit(ctxt);
        
        // zum nï¿½chsten
        enterSuccNodes(ctxt);
        
        if (log.isDebugEnabled()) 
    		log.debug(")enterBeginNode");
    }

    public void enterPersonNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("enterPersonNode(");

    	internalEnter(ctxt);

        WFDiagram wf = m_diagramH.getValue();
        WFNode node = getValue();
        // Any failure of the alert, including runtime errors, is wrapped as ScriptException and
        // aborts before the node is recorded in userObjsInWF.
        if (!m_diagramH.getLockReport()) {
	        try {
	            // Benachrichtigung an den Benutzer des Knotens
	            ctxt.db.alert(
	                getValue().getUserId(), 
	                ctxt.db.getUserId(), 
	                6, 
	                m_diagramH.internalGetObjId(), 
	                0,
	                0,
	                wf.getName()
	                );
	        } catch (Throwable e) {
	            throw new ScriptException(e);
	        }
        }
        ctxt.userObjsInWF.addMyObj(node.getUserId(), m_diagramH.internalGetObjId(), wf.getId());
        
        if (log.isDebugEnabled()) 
    		log.debug(")enterPersonNode");
    }

    public void exitPersonNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("exitPersonNode(");

        internalExit(ctxt);
        
        WFDiagram wf = m_diagramH.getValue();
        WFNode node = getValue();
        ctxt.userObjsInWF.removeMyObj(node.getUserId(), m_diagramH.internalGetObjId(), wf.getId());
        
        if (log.isDebugEnabled()) 
    		log.debug(")exitPersonNode");
    }
    
    public void enterIfNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("enterIfNode(");

        internalEnter(ctxt);
        internalExit(ctxt);

        // zum nï¿½chsten
        enterSuccNodes(ctxt);
        
        if (log.isDebugEnabled()) 
    		log.debug(")enterIfNode");
    }

    /**
     * Prï¿½ft, welcher der Nachfolge-Knoten fï¿½r dieses IF
     * in Frage kommt.
     * @return Auskunft, ob der Nachfolger mit Yes-Markierung aktiviert werden soll.
     */
    public boolean testIfNode(WFExecContext ctxt) {
    	WFNode node = getValue();
    	if (log.isDebugEnabled()) 
    		log.debug("testIfNode(");

    	boolean result = false;
        try {
        	result = m_diagramH.testYesNoCondition(ctxt, node.getYesNoCondition());
        } catch (Exception e) {
        	// Bei einem Fehler bleibt result false und das Fehlerflag wird gesetzt.
        	if (log.isDebugEnabled()) 
        		log.debug("error=" + e);
			m_bError  = true;
		}
		if (log.isDebugEnabled()) 
			log.debug(")testIfNode, result=" + result + ", error=" + m_bError);

    	return result;
    }

	private void enterCycleEndNode(WFExecContext ctxt) throws ScriptException {
		if (log.isDebugEnabled()) 
			log.debug("enterCycleEndNode(");

		WFNode node = getValue();
        boolean repeatCycle = true;
        if (node.getOnEnter().length() != 0) {
            // Liefert das Script ein Boolean, entscheidet es ueber die Wiederholung.
        	if (log.isDebugEnabled()) 
        		log.debug("call script");
            Object obj = internalEnter(ctxt);
        	if (log.isDebugEnabled()) 
        		log.debug("script returned=" + obj);
            // A script result that is not a Boolean, or null, keeps the default of repeating. A
            // condition without a script has the opposite sense: true ends the cycle. On a
            // condition error repeatCycle stays true.
            if (obj != null && obj instanceof Boolean)
                repeatCycle = ((Boolean)obj).booleanValue();
        } else if (node.getYesNoCondition().length() != 0) {
        	// Knoten ohne eigenes Script, Bedingung direkt auswerten
        	if (log.isDebugEnabled()) 
        		log.debug("check condition=" + node.getYesNoCondition());
            try {
				repeatCycle = !m_diagramH.testYesNoCondition(ctxt, node.getYesNoCondition());
			} catch (Exception e) {
	        	if (log.isDebugEnabled()) 
	        		log.debug("error=" + e);
				m_bError = true;
			}
        } else {
        	if (log.isDebugEnabled()) 
        		log.debug("No Boolean object returned from script, assuming: return true;");
        }

        internalExit(ctxt);
        
        if (repeatCycle) {
            // Alles vom Anfangs-Knoten bis zum Ende kopieren und neu ausfuehren.
            if (log.isInfoEnabled())
                log.info("Workflow.repeat " + m_diagramH.getValue() + node);
            // The copy and reset happen after internalExit, so the old end node is left reset
            // while execution restarts at the copied begin node. The recursion depth grows with
            // each repetition.
            WFNode newBeginCycleNode = WFCycleHelper.copyCycleNodes(m_diagramH.getValue(), getValue());
            reset(ctxt);
            WFNodeDBHelper newBeginCycleNodeH = WFNodeDBHelper.fromValue(m_diagramH, newBeginCycleNode);
            // rekursiver Aufruf, um vom neuen Anfang aus neu anzufangen. 
            newBeginCycleNodeH.enter(ctxt);
        } else {
            // Keine Wiederholung: Nachfolger hinter dem EndCycle starten.
            if (log.isInfoEnabled())
                log.info("Workflow.break " + m_diagramH.getValue() + node);
            enterSuccNodes(ctxt);
        }
        
		if (log.isDebugEnabled()) 
			log.debug(")enterCycleEndNode");
	}

    public void enterCycleNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("enterCycleNode(");
        WFNode node = getValue();

        // Flag 0x10: Ende-Knoten der Schleife
        if ((node.getFlags() & 0x10) != 0) {
            enterCycleEndNode(ctxt);
        } else {
            // Beginn-Cycle-Knoten
            internalEnter(ctxt);
            internalExit(ctxt);
            enterSuccNodes(ctxt);
        }
        if (log.isDebugEnabled()) 
    		log.debug(")enterCycleNode");
    }

    public void enterCollectNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("enterCollectNode(");
        // A Collect node is reached once per incoming branch; only the call that meets
        // testCollectNode exits it and continues. Calls after it has exited are ignored, so
        // successors are started only once.
        if (getExitDate() == null) {
        	// Nur ausfï¿½hren, wenn der Knoten noch nicht ausgefï¿½hrt wurde.
            internalEnter(ctxt);
            if (testCollectNode(ctxt)) {
                internalExit(ctxt);
                enterSuccNodes(ctxt);
            }
        } else {
        	// Knoten wurde bereits beendet
            if (log.isDebugEnabled()) 
                log.debug("node alreay finished at=" + getExitDate());
        }

        if (log.isDebugEnabled()) 
    		log.debug(")enterCollectNode");
    }

    /**
     * Prï¿½ft, ob dieser Knoten terminiert werden darf. Liefert true,
     * wenn die festgelegte Anzahl der Vorgaenger erledigt ist
     * (bei negativer Anzahl: alle), sonst false.
     * @return Knoten hat Bedingung erfï¿½llt.
     */
    public boolean testCollectNode(WFExecContext ctxt) throws ScriptException {
        if (log.isDebugEnabled()) 
    		log.debug("testCollectNode(");
        
        WFNode thisValue = getValue();
        boolean result = false;
        
        // 0 means no waiting; a negative value needs all predecessors done; a positive N needs at
        // least N done edges. Example: 2 of 3 done with N=2 passes, but with N=-1 it fails.
        if (thisValue.getNbOfDonesToExit() != 0) {
            WFNodeMatrixDBHelper matrixH = m_diagramH.getMatrixAllocated();
            List<WFNodeAssoc> lstPred = matrixH.getPred(thisValue.getId());
    
            int nNbOfDones = 0;
            int nNbOfNodes = 0;
            for (Iterator<WFNodeAssoc> it = lstPred.iterator(); it.hasNext(); ) {
                WFNodeAssoc ass = it.next();
                
                int nNodeFrom = ass.getNodeFrom();
                WFNode node = m_diagramH.getNode(nNodeFrom);
                if (node == null)
                    throw new IllegalStateException("Successor node is null.");
                // keine direkte RekusionResult erlauben
                if (node == thisValue)
                    throw new IllegalStateException("Recursive flow definition.");
                nNbOfNodes++;
                if (log.isDebugEnabled()) 
                    log.debug("node.id=" + node.getId() + ", ass.done=" + ass.isDone());
                if (ass.isDone())
                	nNbOfDones++;
            }
            if (log.isDebugEnabled()) 
                log.debug("nNbOfDonesToExit=" + thisValue.getNbOfDonesToExit() + ", nNbOfNodes=" + nNbOfNodes + ", nNbOfDones=" + nNbOfDones);
            
            // The count in nNbOfNodes includes every predecessor edge, even a duplicate edge from
            // the same node.
            if (thisValue.getNbOfDonesToExit() < 0)
            	result = (nNbOfNodes == nNbOfDones);
            else
            	result = (nNbOfDones >= thisValue.getNbOfDonesToExit()); 
        } else {
        	result = true;
        }
        if (log.isDebugEnabled()) 
    		log.debug(")testCollectNode=" + result);
        return result;
    }
    
    /**
     * Liefert alle Nachfolge-Knoten zurï¿½ck, unter 
     * Berï¿½cksichtigung der Bedingungen von If-Knoten.
     */
    public List<WFNodeAssoc> getSuccAssocs(WFExecContext ctxt) {
    	WFNode thisValue = getValue();
    	
        WFNodeMatrixDBHelper matrixH = m_diagramH.getMatrixAllocated();
        List<WFNodeAssoc> lstSucc = matrixH.getSucc(thisValue.getId());
        
        // handelt es sich um einen If-Knoten,
        // dann sind die If/Else-Zweig-Knoten zu filtern.
        if (thisValue.getType() == 4) {
            List<WFNodeAssoc> ifAssoc = new ArrayList<WFNodeAssoc>(1); 
            // The If condition is evaluated whenever successors are requested. An evaluation error
            // counts as "no" and sets m_bError, so only edges of type -2 follow.
            boolean yes = testIfNode(ctxt);
            for (Iterator<WFNodeAssoc> it = lstSucc.iterator(); it.hasNext(); ) {
                WFNodeAssoc ass = it.next();
                // -1: Yes-Zweig, -2: No-Zweig
                if ((ass.getType() == -1 && yes)
                || ((ass.getType() == -2 && !yes))) {
                    ifAssoc.add(ass);
                } 
            }
            // die gefilterten Knoten zurï¿½ckgeben
            lstSucc = ifAssoc;
        }
        return lstSucc;
    }
    
    final public void updateIsoDates(TimeZone clientTimeZone, boolean saveIsoToDate) {
    	WFNode thisValue = getValue();
        if (saveIsoToDate) {
            setEnterDate(ISODate.toDate(thisValue.getEnterDateIso(), clientTimeZone));
            setExitDate(ISODate.toDate(thisValue.getExitDateIso(), clientTimeZone));
            setInUseDate(ISODate.toDate(thisValue.getInUseDateIso(), clientTimeZone));
            setDelayDate(ISODate.toDate(thisValue.getDelayDateIso(), clientTimeZone));
	        setUserDelayDate(ISODate.toDate(thisValue.getUserDelayDateIso(), clientTimeZone));
        } else {
            thisValue.setEnterDateIso(ISODate.parseDate(getEnterDate(), clientTimeZone));
            thisValue.setExitDateIso(ISODate.parseDate(getExitDate(), clientTimeZone));
            thisValue.setInUseDateIso(ISODate.parseDate(getInUseDate(), clientTimeZone));
            thisValue.setDelayDateIso(ISODate.parseDate(getDelayDate(), clientTimeZone));
            thisValue.setUserDelayDateIso(ISODate.parseDate(getUserDelayDate(), clientTimeZone));
            // A non-positive limit or a missing enter date clears TimeLimitIso instead of leaving
            // a stale value.
            if (m_enterDate != null && thisValue.getTimeLimit() > 0) {
            	long t = m_enterDate.getTime(); 
            	// Treats timeLimit as minutes. Example: timeLimit 90 adds 5400000 ms to the enter
            	// date.
            	t += 60000L*thisValue.getTimeLimit();
            	Date d = new Date(t); 
            	thisValue.setTimeLimitIso(ISODate.parseDate(d, clientTimeZone));
            } else
            	thisValue.setTimeLimitIso("");
        }
    }

    public int internalGetTempNbOfFrees() {
        return m_nTempNbOfFrees;
    }
    public void internalSetTempNbOfFrees(int n) {
        m_nTempNbOfFrees = n;
    }

    public static boolean isValidType(int nodeTypeC) {
        if (nodeTypeC == 0)            
            return true;
        if (nodeTypeC == 1)                   // Begin
            return true;
        if (nodeTypeC == 2)                   // Person
            return true;
        if (nodeTypeC == 3)                   // Split
            return true;
        if (nodeTypeC == 4)                   // If
            return true;
        if (nodeTypeC == 5)                   // Collect
            return true;
        if (nodeTypeC == 7)                   // Schleifenknoten
            return true;
        if (nodeTypeC == 8)                   // Setzt ServerId
            return true;
        return false;
    }

	public int compareTo(WFNode o) {
		// Subtraction can overflow for ids of opposite sign and large size.
		return getValue().getId() - o.getId();
	}
	
    /**
     * Workflow, zu dem dieser Knoten gehï¿½rt.
     */
    public void setDiagram(WFDiagram wf) {
        m_diagramH = WFDiagramDBHelper.fromValue(wf);
    }

    public WFDiagram getDiagram() {
    	return m_diagramH.getValue();
    }
    
    public int getLnName() {
        return lnName;
    }

    public int getLnYesNoCondition() {
        return lnYesNoCondition;
    }

    public int getLnCondition() {
        return lnCondition;
    }

    public int getLnComment() {
        return lnComment;
    }

    public int getLnOnEnter() {
        return lnOnEnter;
    }

    public int getLnOnExit() {
        return lnOnExit;
    }

    public int getLnNextServerId() {
        return lnNextServerId;
    }

    public static void updateColumnSizes(DBConnection db) throws SQLException {
    	if (log.isDebugEnabled()) 
    		log.debug("updateColumnSizes(");

        try {
            // Hole die maximale Stringlï¿½ngen fï¿½r die Knoten und setze die enstprechenden
            // Felder in der Klasse.
            lnName = db.getColumnLength("workflowactivedoc", "wf_name");
            lnYesNoCondition = db.getColumnLength("workflowactivedoc", "wf_yesnocondition");
            lnCondition = db.getColumnLength("workflowactivedoc", "wf_condition");
            lnComment = db.getColumnLength("workflowactivedoc", "wf_comment");
            lnOnEnter = db.getColumnLength("workflowactivedoc", "wf_ev_on_activate");
            lnOnExit = db.getColumnLength("workflowactivedoc", "wf_ev_on_terminate");
            // Length of the nextserverid column; copyConstants exposes it as the
            // ProcessOnServerId length.
            lnNextServerId = db.getColumnLength("workflowactivedoc", "nextserverid");

            if (log.isDebugEnabled()) {
            	log.debug("lnName = "               + lnName);
            	log.debug("lnYesNoCondition = "     + lnYesNoCondition);
            	log.debug("lnCondition = "  	    + lnCondition);
            	log.debug("lnComment = "    	    + lnComment);
            	log.debug("lnOnEnter = "    	    + lnOnEnter);
            	log.debug("lnOnExit = "             + lnOnExit);
            	log.debug("lnNextServerId = "       + lnNextServerId);
            }
        } catch (SQLException e) {
        	if (log.isDebugEnabled()) 
        		log.debug("SQLException: " + e);
        	// Logged and rethrown, so column sizes already read keep their new values while later
        	// ones keep their old values.
        	throw e;
        } finally {
        	if (log.isDebugEnabled()) 
        		log.debug(")updateColumnSizes");
        }
    }
    
    /**
     * Tï¿½gt eine WFNode-Konstante (WFNODE_CONST) oder WFNodeC
     * mit Spaltenbreiten ein
     */

    public static void copyConstants(WFNodeC constObj) {
        constObj.setLnName(lnName);
        constObj.setLnYesNoCondition(lnYesNoCondition);
        constObj.setLnCondition(lnCondition);
        constObj.setLnComment(lnComment);
        constObj.setLnOnEnter(lnOnEnter);
        constObj.setLnOnExit(lnOnExit);
        constObj.setLnProcessOnServerId(lnNextServerId);
    }

	public WFTimeLimit[] getTimeLimitEscalationAllocated() {
		WFNode node = getValue();
		WFTimeLimit[] timeLimits = node.getTimeLimitEscalations();
		if (timeLimits == null)	{
			// Lazily creates two empty escalation entries, with user -1, and stores them on the
			// node so later calls return the same array.
			timeLimits = new WFTimeLimit[2];
			timeLimits[0] = new WFTimeLimit();
			timeLimits[1] = new WFTimeLimit();
			timeLimits[0].setUserId(-1);
			timeLimits[1].setUserId(-1);
			node.setTimeLimitEscalations(timeLimits);
		}
		return timeLimits;
	}
	
	public String getValidIconId() {
		WFNode node = getValue();
		String iconId = node.getIconId();
		if (iconId == null || iconId.length() == 0) {
			switch (node.getType()) {
			case 1: // Begin
				iconId = "(E10E1000-E100-E100-E100-E10E10E10EE1)";
				break;
			case 2: // Person
				iconId = "(E10E1000-E100-E100-E100-E10E10E10EE2)";
				break;
			case 3: // Split
				iconId = "(E10E1000-E100-E100-E100-E10E10E10EE9)";
				break;
			case 4: // If
				iconId = "(E10E1000-E100-E100-E100-E10E10E10EE3)";
				break;
			case 5: // Collect
				iconId = "(E10E1000-E100-E100-E100-E10E10E10EE4)";
				break;
			case 7: // Cycle
				iconId = (node.getFlags() & 0x10) != 0 
					? "(E10E1000-E100-E100-E100-E10E10E10EE7)"
				    : "(E10E1000-E100-E100-E100-E10E10E10EE6)";
				break;
			case 8: // Set ServerId
				iconId = "(E10E1000-E100-E100-E100-E10E10E10EE8)";
				break;
			// An unknown type falls back to the Begin icon.
			default:
				iconId = "(E10E1000-E100-E100-E100-E10E10E10EE1)";
			}
		}
		return iconId;
	}

	/**
	 * Kopiert selektiv die in copyZ gesetzten Members von rhs nach lhs.
	 * @param lhs
	 * @param rhs
	 * @param copyZ
	 */
	
	public static void copyNodeMembers(WFNode lhs, WFNode rhs, WFNodeZ copyZ) {
		// With a null copyZ only AllowActivate and OverTimeLimit are copied.
		long copyC = (copyZ != null) ? copyZ.getBset() : 0;
		lhs.setAllowActivate(rhs.isAllowActivate());
		lhs.setOverTimeLimit(rhs.isOverTimeLimit());
		if ((copyC & 0x400L) != 0)
			lhs.setComment(rhs.getComment());
		if ((copyC & 0x8000000L) != 0)
			lhs.setDelayDays(rhs.getDelayDays());
		if ((copyC & 0x10000000L) != 0)
			lhs.setDelayDateIso(rhs.getDelayDateIso());
		if ((copyC & 0x4000000L) != 0)
			lhs.setDepartment2(rhs.getDepartment2());
		if ((copyC & 0x1000000L) != 0)
			lhs.setDesignDepartment(rhs.getDesignDepartment());
		if ((copyC & 4L) != 0)
			lhs.setEnterDateIso(rhs.getEnterDateIso());
		if ((copyC & 8L) != 0)
			lhs.setExitDateIso(rhs.getExitDateIso());
		if ((copyC & 0x20000L) != 0)
			lhs.setFlags(rhs.getFlags());
		if ((copyC & 0x800000000L) != 0)
			lhs.setFormSpec(rhs.getFormSpec());
		if ((copyC & 0x400000000L) != 0)
			lhs.setIconId(rhs.getIconId());
		if ((copyC & 1L) != 0)
			lhs.setId(rhs.getId());
		if ((copyC & 0x10L) != 0)
			lhs.setInUseDateIso(rhs.getInUseDateIso());
		if ((copyC & 0x40000L) != 0)
			lhs.setIsNext(rhs.getIsNext());
		if ((copyC & 0x2000000L) != 0)
			lhs.setMoveCyclePosX(rhs.getMoveCyclePosX());
		if ((copyC & 0x20L) != 0)
			lhs.setName(rhs.getName());
		if ((copyC & 0x80L) != 0)
			lhs.setNbOfDonesToExit(rhs.getNbOfDonesToExit());
		if ((copyC & 0x100000000L) != 0)
			lhs.setObjKeyNames(rhs.getObjKeyNames());
		if ((copyC & 0x8000L) != 0)
			lhs.setOnEnter(rhs.getOnEnter());
		if ((copyC & 0x10000L) != 0)
			lhs.setOnExit(rhs.getOnExit());
		if ((copyC & 0x1000L) != 0)
			lhs.setPosX(rhs.getPosX());
		if ((copyC & 0x2000L) != 0)
			lhs.setPosY(rhs.getPosY());
		if ((copyC & 0x40000000L) != 0)
			lhs.setProcessOnServerId(rhs.getProcessOnServerId());
		if ((copyC & 0x200000000L) != 0)
			lhs.setScriptNames(rhs.getScriptNames());
		if ((copyC & 0x800000L) != 0)
			lhs.setTag(rhs.getTag());
		if ((copyC & 0x200L) != 0)
			lhs.setTimeLimit(rhs.getTimeLimit());
		if ((copyC & 0x80000000L) != 0)
			lhs.setTimeLimitEscalations(rhs.getTimeLimitEscalations());
		// 0x200 copies both TimeLimit and TimeLimitIso; 0x40 copies both UserId and UserName.
		if ((copyC & 0x200L) != 0)
			lhs.setTimeLimitIso(rhs.getTimeLimitIso());
		if ((copyC & 2L) != 0)
			lhs.setType(rhs.getType());
		if ((copyC & 0x20000000L) != 0)
			lhs.setUserDelayDateIso(rhs.getUserDelayDateIso());
		if ((copyC & 0x40L) != 0)
			lhs.setUserId(rhs.getUserId());
		if ((copyC & 0x40L) != 0)
			lhs.setUserName(rhs.getUserName());
		if ((copyC & 0x400000L) != 0)
			lhs.setUserTerminate(rhs.getUserTerminate());
		if ((copyC & 0x80000L) != 0)
			lhs.setYesNoCondition(rhs.getYesNoCondition());
	}
	
	public Date internalGetUserDelayDate() {
		return this.m_userDelayDate;
	}

	public Date internalGetEnterDate() {
		return this.m_enterDate;
	}

	public Date internalGetExitDate() {
		return this.m_exitDate;
	}

	public Date internalGetInUseDate() {
		return this.m_inUseDate;
	}

	public Date internalGetDelayDate() {
		return this.m_delayDate;
	}
}
