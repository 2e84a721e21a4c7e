/*
 * Groups the server operation classes as public fields, each created when an ExecAll is
 * constructed, so any operation can be reached through a single object. ExecActivity, for example,
 * gets its ExecAll through ec.si().getExecAll() and calls the execSord instance to resolve object
 * ids. The fields are public and not final, so any holder of the ExecAll can read or replace an
 * instance, and every caller reaching the same ExecAll shares the same instances.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.exec.docs.ExecCheckinDocBegin;
import de.brivetor.ix.exec.docs.ExecCheckinDocEnd;
import de.brivetor.ix.exec.docs.ExecCheckoutDoc;
import de.brivetor.ix.exec.docs.ExecMoveDoc;
import de.brivetor.ix.exec.docs.ExecReadDoc;
import de.brivetor.ix.exec.docs.ExecWriteDoc;
import de.brivetor.ix.exec.events.ExecEvents;
import de.brivetor.ix.exec.find.ExecFind;
import de.brivetor.ix.exec.find.ExecFindByFulltext;
import de.brivetor.ix.exec.find.ExecFindByFulltextCtrl;
import de.brivetor.ix.exec.find.ExecFindByIndex;
import de.brivetor.ix.exec.find.ExecFindByRegisteredFunction;
import de.brivetor.ix.exec.find.ExecFindTest;
import de.brivetor.ix.importexport.ExecExport;
import de.brivetor.ix.importexport.ExecImport;

/**
 * Holds one public instance of each IXConnector 'Exec' class.
 * 
 */
public class ExecAll {

	public ExecAM execAM = new ExecAM();
	public ExecCleanup execCleanup = new ExecCleanup();
	public ExecConfig execConfig = new ExecConfig();
	public ExecCopy execCopy = new ExecCopy();
	public ExecCrypt execCrypt = new ExecCrypt();
	public ExecCheckinDocBegin execCheckinDocBegin = new ExecCheckinDocBegin();
	public ExecCheckinDocEnd execCheckinDocEnd = new ExecCheckinDocEnd();
	public ExecCheckoutDoc execCheckoutDoc = new ExecCheckoutDoc();
	public ExecMoveDoc execMoveDoc = new ExecMoveDoc();
	public ExecReadDoc execReadDoc = new ExecReadDoc();
	public ExecWriteDoc execWriteDoc = new ExecWriteDoc();
	public ExecFind execFind = new ExecFind();
	public ExecFindByIndex execFindByIndex = new ExecFindByIndex();
	public ExecFindTest execFindTest = new ExecFindTest();
	public ExecKeyword execKeyword = new ExecKeyword();
	public ExecMask execMask = new ExecMask();
	public ExecMisc execMisc = new ExecMisc();
	public ExecNote execNote = new ExecNote();
	public ExecRepl execRepl = new ExecRepl();
	public ExecReport execReport = new ExecReport();
	/**
	 * ExecActivity calls getObjIdFromExpression on this instance in both createActivity and
	 * checkinActivity, whenever an activity names its object by id or expression.
	 */
	public ExecSord execSord = new ExecSord();
	public ExecSordDelete execSordDelete = new ExecSordDelete();
	public ExecSordHist execSordHist = new ExecSordHist();
	public ExecTasks execTasks = new ExecTasks();
	public ExecTest execTest = new ExecTest();
	public ExecTranslateTerm execTranslateTerm = new ExecTranslateTerm();
	public ExecWF execWF = new ExecWF();
	public ExecExport execExport = new ExecExport();
	public ExecImport execImport = new ExecImport();
	public ExecEsw execEsw = new ExecEsw();
	public ExecFindByFulltext execFindByFulltext = new ExecFindByFulltext();
	public ExecFindByFulltextCtrl execFindByFulltextCtrl = new ExecFindByFulltextCtrl();
	public ExecMap execMap = new ExecMap();
	public ExecFindByRegisteredFunction execFindByRegisteredFunction = new ExecFindByRegisteredFunction();
	public ExecEvents execEvents = new ExecEvents();
	/**
	 * ExecActivity keeps only a static logger and takes all data through its ExecContext argument,
	 * so this single instance carries no state between calls.
	 */
	public ExecActivity execActivity = new ExecActivity();
	public ExecOcr execOcr = new ExecOcr();
	public ExecMapHist execMapHist = new ExecMapHist();

}
