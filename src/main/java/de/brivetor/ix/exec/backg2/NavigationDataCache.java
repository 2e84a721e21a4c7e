package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.NavigationInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordDBHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Per-run navigation state: root, current path, visited entries and an id-to-sord lookup.
 */
public class NavigationDataCache {
	private static Log log = LogFactory.getLog( NavigationDataCache.class );

	private NavigationInfo navigationInfo;
	private HashSet<SordTreeEntry> visitedIDs;
	private HashMap<Integer, Sord> mapIdToSord;
	private Stack<SordTreeEntry> currentPath;
	private SordTreeEntry rootSord;
	private SordTreeEntry currentSord;
	private SordZ sordZ;
	private DB db;
	private long countProcessedPrevious;

	public static final int FIND_MAX = 1000;
	
	protected NavigationDataCache() {}
	
	protected void initializeWith( SordTreeEntry rootSord ) throws SQLException {	
		if (log.isDebugEnabled()) {
			log.debug("initNavigationDataAt(");
		}
		
		setCurrentSord(rootSord);
		getCurrentSord().setDepth(1);

		setRootSordEntry(rootSord);
		getMapIdToSord().clear();
		getVisitedIDs().clear();

		// The map holds the root and its parent so a later lookup of the root's parent id finds an
		// entry.
		getMapIdToSord().put( rootSord.getSord().getId(), rootSord.getSord());
		getVisitedIDs().add(getCurrentSord());
		
		// Reads the root's parent from the DB; this throws SQLException if the read fails.
		Sord parentOfRoot = SordDBHelper.read(getDb(), Integer.toString( rootSord.getParentId() ), getSordZ().getBset());
		getMapIdToSord().put( parentOfRoot.getId(), parentOfRoot );		
		
		if (log.isDebugEnabled()) {
			log.debug(")initNavigationDataAt");
		}
	}

	public Stack<SordTreeEntry> getPathToParentOf( SordTreeEntry sord ) {
		if (log.isDebugEnabled()) {
			log.debug("getPathToParentOf("+sord);
		}

		try {
			// An empty path means initializeWith has not run; callers get the empty stack back.
			if( getCurrentPath().isEmpty() ) {
				// no path yet, behave like the results where flat ...
				return getCurrentPath();
			} else if( getCurrentPath().peek().equals( sord.getParent() ) ) {
				// going deeper into known territory ...
				return getCurrentPath();
			} else {
				// The shared stack is cleared and rebuilt in place, so any reference obtained
				// earlier also changes.
				getCurrentPath().clear();
				Stack<SordTreeEntry> pathToRoot = new Stack<SordTreeEntry>();

				// start presuming, that the current result path
				// (paths from a root node to a node of the result set)
				// are a disjoint set, i.e. that no node of the result set
				// is related to others in terms of having a common ancestor
				// *inside* the result set (there is the possibility of
				// having result entries, which are ancestors of other
				// result entries, but they were always some sort of root
				// of a path and the *next* element would not have been
				// visited twice)
				getCurrentPath().add( rootSord );

				if( sord.equals( rootSord ) ) {
					return getCurrentPath();
				}

				SordTreeEntry parent = sord.getParent();

				// Every parent chain must lead back to rootSord; an entry with no such ancestor
				// gets a null parent and throws NullPointerException.
				while (!parent.equals( rootSord ) ) {
					pathToRoot.push( parent );
					parent = parent.getParent();
				}

				// The ancestors are pushed in reverse, so the stack ends root, ..., direct parent,
				// with the parent on top.
				while( !pathToRoot.isEmpty() ) {
					getCurrentPath().push( pathToRoot.pop() );
				}

				return getCurrentPath();
			}
		}

		finally {
			if (log.isDebugEnabled()) {
				log.debug(")getPathToParentOf");
			}
		}
	}

	
	public SordTreeEntry getCurrentSord() {
		return currentSord;
	}

	protected void setCurrentSord(SordTreeEntry currentSord) {
		this.currentSord = currentSord;
	}

	public HashSet<SordTreeEntry> getVisitedIDs() {
		if( visitedIDs == null ) {
			visitedIDs = new HashSet<SordTreeEntry>();
		}

		return visitedIDs;
	}

	public HashMap<Integer, Sord> getMapIdToSord() {
		if( mapIdToSord == null ) {
			mapIdToSord = new HashMap<Integer, Sord>();
		}

		return mapIdToSord;
	}
	
	public NavigationInfo getNavigationInfo() {
		return navigationInfo;
	}

	protected void setNavigationInfo( NavigationInfo navigationInfo ) {
		this.navigationInfo = navigationInfo;
	}

	public SordTreeEntry getRootSordEntry() {
		return rootSord;
	}

	protected void setRootSordEntry( SordTreeEntry rootSord ) {
		this.rootSord = rootSord;
	}

	public DB getDb() {
		return db;
	}

	protected void setDb(DB db) {
		this.db = db;
	}

	public SordZ getSordZ() {
		return sordZ;
	}

	protected void setSordZ(SordZ sordZ) {
		this.sordZ = sordZ;
	}

	public long getCountProcessedPrevious() {
		return countProcessedPrevious;
	}

	protected void setCountProcessedPrevious(long countProcessedPrevious) {
		this.countProcessedPrevious = countProcessedPrevious;
	}

	public Stack<SordTreeEntry> getCurrentPath() {
		if( currentPath == null ) {
			currentPath = new Stack<SordTreeEntry>();
		}

		return currentPath;
	}

	protected void setCurrentPath( Stack<SordTreeEntry> currentPath ) {
		this.currentPath = currentPath;
	}

}
