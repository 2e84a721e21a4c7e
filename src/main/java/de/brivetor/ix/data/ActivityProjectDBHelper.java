/*
 * Maps an activity project, with its flags, options and per-option keyword lists, to rows of the
 * actopt table and back. Each project is stored as one header row, one row per option and one row
 * per keyword, all keyed by project, major and minor, with the flags encoded as prefix characters
 * in optvalue. A separate system-project row holds each project's name and a numeric id. Writes
 * build rows with makeInternalRepresentation and insert them in bulk. Reads sort the fetched rows
 * and rebuild project objects in makeExternalRepresentation.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ActivityOption;
import de.brivetor.ix.client.ActivityProject;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ActivityProjectDBHelper extends ActivityProjectDataDBHelper {
	/**
	 * Shared by all instances; every debug call is guarded by isDebugEnabled so message strings
	 * are only built when debug logging is on.
	 */
	private static Log log = LogFactory.getLog(ActivityProjectDBHelper.class);
	
	/**
	 * Flag characters stored in optvalue: P and L on the header row, the other five as a prefix
	 * before an option's name; makeExternalOption strips that prefix back off.
	 */
	private static final String OPTVAL_PREFIX_PROTECTED_PROJECT="P";
	private static final String OPTVAL_PREFIX_LOCK_WHEN_FINISHED="L";
	private static final String OPTVAL_PREFIX_STAMP="*";
	private static final String OPTVAL_PREFIX_READONLY="-";
	private static final String OPTVAL_PREFIX_MANDATORY="+";
	private static final String OPTVAL_PREFIX_ONLY_KEYWORD="!";
	private static final String OPTVAL_PREFIX_SORTED="$";
	
	/**
	 * Row kinds are told apart by major: 3 marks a project header, 1 a system-project row; option
	 * and keyword rows use the option id as major.
	 */
	private static final int MAJOR_HEADER=3;
	private static final int MAJOR_SYSTEM=1;
	
	/**
	 * Header and option rows use minor 1, keyword rows use minor 2 and up, so readers treat any
	 * minor below 2 as an option row.
	 */
	private static final int MINOR_DEFAULT=1;
	
	///////////////////////////////////////////////////////////////////
	public ActivityProjectDBHelper(ActivityProject value) {
		super(value);	
    }

	public ActivityProjectDBHelper() {
		// Wraps an empty ActivityProject so the helper always has a value to read from and copy
		// into.
		super(new ActivityProject());		
	}

	///////////////////////////////////////////////////////////////////
	public static ActivityProjectDBHelper fromValue(ActivityProject v) {
		// Rejects null because the helper is cached on the value itself.
		if(v==null) {
			throw new IllegalArgumentException("v must not be null");
		}
		
		// Creates the helper only once per value; later calls return the cached instance stored in
		// dbHelper.
		if(v.dbHelper==null) {
			v.dbHelper = new ActivityProjectDBHelper(v);
		}
		
		return (ActivityProjectDBHelper)v.dbHelper;
	}
	
	///////////////////////////////////////////////////////////////////
	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
		throws SQLException, LockException, SQLStringTooLong 
	{					
		if(log.isDebugEnabled()) {
			log.debug("write(");
		}
		
		// get the ix project
		ActivityProject proj = getValue();
		
		// Only the project's own rows are removed (forUpdate=true), so its system-project row and
		// numeric id survive the rewrite. If nothing was deleted the project did not exist, and
		// write returns false without inserting anything.
		boolean succ = internalDelete(db, proj.getProject(), true);
		if(succ) {
			if(log.isDebugEnabled()) 
				log.debug("make internal representation for project="+proj.getProject());
			ArrayList<ActivityProjectDataDBHelper> iprojs = makeInternalRepresentation(proj);
			if(log.isDebugEnabled()) 
				log.debug("insert internal repr into db");
			// Inserts header, option and keyword rows built from the current value.
			db.insertArray(iprojs, 15L);
		} 
		
		if(log.isDebugEnabled()) 
			log.debug(")write="+succ);
		
		return succ;
	}

	///////////////////////////////////////////////////////////////////
	public boolean insert(DBConnection db, long nMembers) 
		throws SQLException, SQLStringTooLong 
	{			
		if(log.isDebugEnabled()) {
			log.debug("insert(");
		}
		
		// get the ix project
		ActivityProject proj = getValue();
		
		// Locks on the class so that reading the max id and inserting id+1 cannot interleave with
		// another insert in this JVM. Otherwise two threads could both get the same new id.
		synchronized(ActivityProjectDBHelper.class) {
			if(log.isDebugEnabled()) 
				log.debug("make internal representation for project="+proj.getProject());
			
			ArrayList<ActivityProjectDataDBHelper> iprojs = makeInternalRepresentation(proj);
			
			if(log.isDebugEnabled()) 
				log.debug("gererate new project id (minor)");
			
			// New id is one past the largest system-project minor; after
			// ensureDefaultActivityProjects has created minors 1, 2 and 3, the first inserted
			// project gets 4.
			int projectId = db.selectMax("minor", "actopt", "project='ELO_SYSTEM'")+1;
			// Registers the project in the system project, storing its name as optvalue, alongside
			// its regular rows.
			ActivityProjectDataDBHelper iproj = makeInternalSystemRow(proj.getProject(), projectId);
			iprojs.add(iproj);
			
			if(log.isDebugEnabled()) 
				log.debug("insert internal repr into db");
			db.insertArray(iprojs, 15L);	
		}
		
		if(log.isDebugEnabled()) 
			log.debug(")insert=true");
		
		return true;
	}

	///////////////////////////////////////////////////////////////////
	public boolean delete(DBConnection db, LockZ lockZ) 
		throws SQLException, LockException
	{
		if(log.isDebugEnabled()) {
			log.debug("delete(");
		}
		
		// get the ix project
		ActivityProject proj = getValue();
				
		// forUpdate=false also removes the project's system-project row, matched by optvalue equal
		// to the name.
		boolean succ = internalDelete(db, proj.getProject(), false);
		
		if(log.isDebugEnabled()) 
			log.debug(")delete"+succ);
		
		return succ;
	}

	///////////////////////////////////////////////////////////////////
	public boolean read(DBConnection db, long nMembers) 
		throws SQLException
	{
		String projectName=getValue().getProject();
		if(log.isDebugEnabled()) {
			log.debug("read(project="+projectName);
		}
		
		ArrayList<ActivityProject> projs = findProjects((DB)db, projectName);

		// Succeeds only when the pattern matched exactly one project; zero or several matches
		// leave _value unchanged.
		boolean succ = projs.size()==1;
		
		if(succ)
			_value.copy(projs.get(0));
		
		if(log.isDebugEnabled()) 
			log.debug(")read="+succ);
		
		return succ;
	}

	///////////////////////////////////////////////////////////////////
	public ArrayList<ActivityProject> findProjects(DB db, String projectName) 
		throws SQLException 
	{
		if(log.isDebugEnabled()) {
			log.debug("findProjects(projectName="+projectName);
		}
		
		// Null or empty names become '*' before the LIKE filter is built.
		if(projectName==null || projectName.length()==0) {
			projectName = "*";
			if(log.isDebugEnabled()) 
				log.debug("projectName="+projectName);
		}
		
		if(log.isDebugEnabled()) 
			log.debug("find array of projects");
		DBWhere where = new DBWhere(db);
		db.makeLikeP(where, "actopt", "project", projectName);
		
		// Fetches every matching row in one call; grouping back into projects happens afterwards
		// in memory.
		ArrayList<ActivityProjectDataDBHelper> iprojs = db.findArrayP(ActivityProjectDataDBHelper.class, null, null, where, null, -1L);
		
		if(log.isDebugEnabled()) 
			log.debug("make external representation");			
		ArrayList<ActivityProject> projs = makeExternalRepresentation(iprojs);
		
		if(log.isDebugEnabled()) 
			log.debug(")findProjects, #="+projs.size());
		
		return projs;
	}

	///////////////////////////////////////////////////////////////////
	private static boolean internalDelete(DBConnection db, String projectName, boolean forUpdate) 
		throws SQLException 
	{
		if(log.isDebugEnabled()) 
			log.debug("internalDelete("+projectName+", forUpdate="+forUpdate);
		
		// Single quotes are doubled because the name is concatenated into the SQL text. For
		// example, O'Brien becomes O''Brien.
		String escapedName = escapeSqlString(projectName);
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("delete from actopt where (project='").append(escapedName).append("')");
		if(!forUpdate) {
			sbuf.append(" or (project='").append("ELO_SYSTEM").append("'");
			sbuf.append(" and optvalue='").append(escapedName).append("')");
		}
		// Success means execute returned a nonzero result, i.e. at least one row was affected.
		boolean succ = db.execute(sbuf)!=0;
		
		if(log.isDebugEnabled()) 
			log.debug(")internalDelete="+succ);	
		
		return succ;
	}

	///////////////////////////////////////////////////////////////////
	// doubles single quotes so the value stays inside an SQL string literal
	private static String escapeSqlString(String value) {
		if(value==null)
			return null;
		// Only single quotes are doubled; other characters pass through unchanged.
		return value.replace("'", "''");
	}

	///////////////////////////////////////////////////////////////////
	private static ActivityProjectDataDBHelper makeInternalSystemRow(String projectName, int projectId) {
		// The system-project row stores the owning project's name as optvalue, so internalDelete
		// can find it by name.
		ActivityProject iproj = new ActivityProject("ELO_SYSTEM", 
			MAJOR_SYSTEM, projectId, projectName); 
		return ActivityProjectDataDBHelper.fromValue(iproj);
	}
	
	///////////////////////////////////////////////////////////////////
	private static ActivityProjectDataDBHelper makeInternalHeaderRow(ActivityProject proj) {
		StringBuilder optval = new StringBuilder();
		if(proj.isProtectedProject())
			optval.append(OPTVAL_PREFIX_PROTECTED_PROJECT);
		if(proj.isLockedWhenFinished())
			optval.append(OPTVAL_PREFIX_LOCK_WHEN_FINISHED);
		
		// Header optvalue holds only flag characters, e.g. "PL" for a protected project locked
		// when finished, or an empty string when neither flag is set.
		ActivityProject iproj = new ActivityProject(proj.getProject(), 
			MAJOR_HEADER, MINOR_DEFAULT, optval.toString()); 
		return ActivityProjectDataDBHelper.fromValue(iproj);
	}
	
	///////////////////////////////////////////////////////////////////
	private static ActivityProjectDataDBHelper makeInternalOptionRow(String projName, ActivityOption opt) {
		StringBuilder optval = new StringBuilder();
		if(opt.isStamp())
			optval.append(OPTVAL_PREFIX_STAMP);
		if(opt.isReadOnly())
			optval.append(OPTVAL_PREFIX_READONLY);
		if(opt.isMandatory())
			optval.append(OPTVAL_PREFIX_MANDATORY);
		if(opt.isOnlyKeyword())
			optval.append(OPTVAL_PREFIX_ONLY_KEYWORD);
		if(opt.isSorted())
			optval.append(OPTVAL_PREFIX_SORTED);

		// Flags come first, then the name. For example, a stamped mandatory option named Due
		// becomes "*+Due".
		optval.append(opt.getName());
		
		ActivityProject iproj = new ActivityProject(projName, opt.getId(), MINOR_DEFAULT, optval.toString()); 
		return ActivityProjectDataDBHelper.fromValue(iproj);
	}
	
	///////////////////////////////////////////////////////////////////
	private static ActivityProjectDataDBHelper makeInternalKeywordRow(String projName, int optId, int idx, String keyword) {
		// Keyword index 0 gets minor 2, so keywords never collide with the option row's minor 1
		// and keep their array order when sorted.
		ActivityProject iproj = new ActivityProject(projName, optId, idx+2, keyword); 
		return ActivityProjectDataDBHelper.fromValue(iproj);
	}
	
	///////////////////////////////////////////////////////////////////
	private static ArrayList<ActivityProjectDataDBHelper> makeInternalRepresentation(ActivityProject proj) {
		// Header row is added first, then each option row followed directly by its keyword rows.
		ArrayList<ActivityProjectDataDBHelper> iprojs = new ArrayList<ActivityProjectDataDBHelper>();
		
		ActivityProjectDataDBHelper iproj = makeInternalHeaderRow(proj);			
		iprojs.add(iproj);
		
		if(proj.getOptions()!=null) {
			for(ActivityOption opt : proj.getOptions()) {
				iproj = makeInternalOptionRow(proj.getProject(), opt);
				iprojs.add(iproj);
				if(opt.getKeywords()!=null) {
					for(int idx=0; idx<opt.getKeywords().length; idx++) {
						iproj = makeInternalKeywordRow(proj.getProject(), opt.getId(), idx, opt.getKeywords()[idx]);
						iprojs.add(iproj);
					}
				}
			}
		}
		
		return iprojs;
	}
		
	///////////////////////////////////////////////////////////////////
	private static class ActComparator implements Comparator<ActivityProjectDataDBHelper> {

		/**
		 * Orders by project name, then major, then minor. This groups a project's rows, and within
		 * an option places the option row (minor 1) before its keywords (minor 2, 3, ...).
		 */
		@Override
		public int compare(ActivityProjectDataDBHelper first, ActivityProjectDataDBHelper second) {
			ActivityProject v1 = first.getValue(), v2 = second.getValue();

			int cmp = v1.getProject().compareTo(v2.getProject());

			if(cmp!=0)
				return cmp;

			cmp = v1.getMajor()-v2.getMajor();

			if(cmp!=0)
				return cmp;

			cmp = v1.getMinor()-v2.getMinor();

			return cmp;
		}
	}

	///////////////////////////////////////////////////////////////////
	private ArrayList<ActivityProject> makeExternalRepresentation(ArrayList<ActivityProjectDataDBHelper> iprojs) {
		// Rebuilds projects with a small state machine over the sorted rows: proj, projOpts and
		// keywords hold the project, options and keywords collected so far. Each is flushed when
		// the next header or option row starts.
		if(log.isDebugEnabled()) 
			log.debug("makeExternalRepresentation(");
				
		ArrayList<ActivityProject> projs = new ArrayList<ActivityProject>();
		if(iprojs!=null && iprojs.size()!=0) {
			
			if(log.isDebugEnabled()) 
				log.debug("sort");			
			// Sorts the caller's list in place; the loop below relies on this ordering.
			Collections.sort(iprojs, new ActComparator());
			
			ActivityProject proj=null;
			ArrayList<ActivityOption> projOpts=null;
			ArrayList<String> keywords=null;
			
			for(ActivityProjectDataDBHelper iprojH : iprojs) {
				ActivityProject iproj = iprojH.getValue();
				// System-project rows only map names to ids and are never turned into projects.
				if(iproj.getProject().equals("ELO_SYSTEM")) {
					if(log.isDebugEnabled()) 
						log.debug("skip ELO_SYSTEM");
					continue;
				}
				if(iproj.getMajor()==MAJOR_HEADER) {
					// A new header closes the previous project, storing its options and pending
					// keywords before the state is reset.
					if(proj!=null) {
						commitProjectValues(projs, proj, projOpts, keywords);
					}
					
					proj = new ActivityProject();
					projOpts = new ArrayList<ActivityOption>();
					keywords = null;
					proj.setProject(iproj.getProject());
					// Flags are detected anywhere in the header optvalue by indexOf, not only at a
					// fixed position.
					proj.setProtectedProject(iproj.getOptValue().indexOf(OPTVAL_PREFIX_PROTECTED_PROJECT)>=0);
					proj.setLockedWhenFinished(iproj.getOptValue().indexOf(OPTVAL_PREFIX_LOCK_WHEN_FINISHED)>=0);
					
					
					if(log.isDebugEnabled()) {
						log.debug("found project="+iproj);
						log.debug("ex-project="+proj);
					}
				} else if(iproj.getMinor()<MINOR_DEFAULT+1) {
					if(proj!=null && projOpts!=null && proj.getProject().equals(iproj.getProject())) {
						// Keywords collected so far belong to the previous option, so they are
						// attached before the new option is appended.
						commitKeywords(projOpts, keywords);
						
						if(log.isDebugEnabled()) 
							log.debug("found option="+iproj);
						
						ActivityOption opt = makeExternalOption(iproj);
						projOpts.add(opt);					
						keywords = null;
						
						if(log.isDebugEnabled()) 
							log.debug("ex-option="+opt);
					}
				} else if(proj!=null && projOpts!=null && projOpts.size()!=0 && proj.getProject().equals(iproj.getProject())) {					
					if(log.isDebugEnabled()) 
						log.debug("found keyword="+iproj);
					
					if(keywords==null)
						keywords= new ArrayList<String>();

					keywords.add(iproj.getOptValue());
				}
			}

			// The last project has no following header to flush it, so it is committed here.
			if(proj!=null) {
				commitProjectValues(projs, proj, projOpts, keywords);	
			}
		
			if(log.isDebugEnabled()) 
				log.debug(")makeExternalRepresentation, #="+projs.size());
		}
		
		return projs;
	}

	///////////////////////////////////////////////////////////////////
	private void commitKeywords(ArrayList<ActivityOption> projOpts, ArrayList<String> keywords) {
		// Keywords always go to the most recently added option; with no options they are
		// discarded.
		if(projOpts.size()!=0) {
			ActivityOption opt = projOpts.get(projOpts.size()-1);

			// link keywords with this option
			if(keywords!=null) {
				// A null list leaves the option's keywords untouched, so options without keyword
				// rows are not given an empty array.
				opt.setKeywords(keywords.toArray(new String[keywords.size()]));
			} 
		}
	}

	///////////////////////////////////////////////////////////////////
	private void commitProjectValues(ArrayList<ActivityProject> projs, ActivityProject proj, ArrayList<ActivityOption> projOpts,
		ArrayList<String> keywords) 
	{
		if(log.isDebugEnabled()) 
			log.debug("commitProjectValues(");
		
		// link the accumulated options with previous project, even if empty 
		proj.setOptions(projOpts.toArray(new ActivityOption[projOpts.size()]));

		// put existing data to array
		projs.add(proj);

		// commit keywords
		commitKeywords(projOpts, keywords);
		
		if(log.isDebugEnabled()) 
			log.debug(")commitProjectValues="+proj);
	}

	///////////////////////////////////////////////////////////////////
	private ActivityOption makeExternalOption(ActivityProject iproj) {
		if(log.isDebugEnabled()) 
			log.debug("makeExternalOption(");
		
		ActivityOption opt = new ActivityOption();
		// The option id comes from the row's major, mirroring makeInternalOptionRow.
		opt.setId(iproj.getMajor());
		
		if(log.isDebugEnabled()) {
			log.debug("opt.id="+opt.getId());
		}
		final String optval = iproj.getOptValue();
		
		if(log.isDebugEnabled()) {
			log.debug("optval="+optval);
		}
		
		// Starts at the end of the string, so an optvalue made only of flag characters yields an
		// empty name.
		int firstNameIdx=optval.length();
		// Reads leading flag characters until the first other character. For example, "*+Due" sets
		// stamp and mandatory, stops at index 2 and yields the name Due.
		for(int i=0; i<optval.length(); i++) {
			String o=optval.substring(i, i+1);
			if(o.equals(OPTVAL_PREFIX_STAMP)) {
				if(log.isDebugEnabled()) 
					log.debug("found stamp char");
				opt.setStamp(true);
			} else if(o.equals(OPTVAL_PREFIX_READONLY)) {
				if(log.isDebugEnabled()) 
					log.debug("found readonly char");
				opt.setReadOnly(true);
			} else if(o.equals(OPTVAL_PREFIX_MANDATORY)) {
				if(log.isDebugEnabled()) 
					log.debug("found mandatory char");
				opt.setMandatory(true);
			} else if(o.equals(OPTVAL_PREFIX_ONLY_KEYWORD)) {
				if(log.isDebugEnabled()) 
					log.debug("found onlyKeyword char");
				opt.setOnlyKeyword(true);
			} else if(o.equals(OPTVAL_PREFIX_SORTED)) {
				if(log.isDebugEnabled()) 
					log.debug("found sorted char");
				opt.setSorted(true);
			} else {
				if(log.isDebugEnabled()) 
					log.debug("first non-control character at position="+i);
				firstNameIdx=i;
				break;
			}
		}

		String name = optval;
		
		// When the name starts at index 0, no prefix is present and the whole optvalue is the
		// name.
		if(firstNameIdx!=0) {
			if(log.isDebugEnabled()) 
				log.debug("delete control characters");
			if(firstNameIdx>=optval.length()) {
				name="";
			} else {
				name=optval.substring(firstNameIdx);
			}
			
			if(log.isDebugEnabled()) 
				log.debug("optval="+name);
		}
		opt.setName(name);
		
		return opt;
	}

	/**
	 * Seeds three default projects and their system-project rows. Each group sits in its own try
	 * block that swallows SQLException, so a failing statement skips the rest of its group while
	 * later groups still run. This makes repeated calls tolerated when rows already exist.
	 */
	public static void ensureDefaultActivityProjects(DBConnection db) 
			throws SQLException 
	{	
		if(log.isDebugEnabled()) 
			log.debug("ensureDefaultActivityProjects(");

		if(log.isInfoEnabled()) 
			log.info("Ensure default acitivity projects exist");
		
		try {
			// System-project minors 1 to 3 are reserved here, which is why insert's max+1 starts
			// above them.
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_SYSTEM',"+MAJOR_SYSTEM+",1,'ELO')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_SYSTEM',"+MAJOR_SYSTEM+",2,'ELO_NOTIFY')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_SYSTEM',"+MAJOR_SYSTEM+",3,'ELO_REQ')");
		} catch(SQLException e) {}
		
		try {
			// Header optvalue is a single space, so neither header flag is set.
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO',"+MAJOR_HEADER+",1,' ')");
		} catch(SQLException e) {}
		
		try {
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_NOTIFY',"+MAJOR_HEADER+",1,' ')");
			// Option rows use ids 11, 12, 13, 30 and 31 as major with minor 1, and carry no flag
			// prefix.
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_NOTIFY',"+"11,1,'Action')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_NOTIFY',"+"12,1,'Status')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_NOTIFY',"+"13,1,'Source')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_NOTIFY',"+"30,1,'Hint')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_NOTIFY',"+"31,1,'Comment')");
		} catch(SQLException e) {}
		
		try {
			// Same layout as the previous group, with option names differing only for ids 30 and
			// 31.
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_REQ',"+MAJOR_HEADER+",1,' ')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_REQ',"+"11,1,'Action')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_REQ',"+"12,1,'Status')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_REQ',"+"13,1,'Source')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_REQ',"+"30,1,'Info')");
			db.execute("insert into actopt (project,major,minor,optvalue) values ('ELO_REQ',"+"31,1,'Hint')");
		} catch(SQLException e) {}
		
		if(log.isDebugEnabled()) 
			log.debug(")ensureDefaultActivityProjects");
	}
}
