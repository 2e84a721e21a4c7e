/*
 * Keeps a workflow's node associations (directed edges from one node id to another, with a type
 * and a done flag) as an editable list beside the WFNodeMatrix value it belongs to. Edits through
 * put and the remove methods change only the list, so toValue must be called to push them into the
 * value as an array. fromValue caches the helper on the value's dbHelper field, so repeated calls
 * share one helper. Successor and predecessor queries scan the list linearly, and getSucc and
 * getAllSucc feed the path search in WFNodePath.
 */
package de.brivetor.ix.wf;

import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFNodeMatrix;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.db.DBConnection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class WFNodeMatrixDBHelper implements DBHelperClass<WFNodeMatrix> {

		/**
		 * Working copy of the associations; the value's array is refreshed from it only by
		 * toValue.
		 */
		protected ArrayList<WFNodeAssoc> m_arrAssocs;
		
		private WFNodeMatrix _value;
		
		/**
		 * Returns the live list, not a copy, so callers' changes are seen by every other method
		 * here.
		 */
		public ArrayList<WFNodeAssoc> getAssocArray() {
			return m_arrAssocs;
		}
		public void setAssocArray(ArrayList<WFNodeAssoc> arr) {
			m_arrAssocs = arr;
		}
		
		/**
		 * Returns the value without syncing; call toValue first if the list was edited.
		 */
		public WFNodeMatrix getValue() {
			return _value;
		}
		
		public WFNodeMatrix toValue() {
			if (m_arrAssocs != null) {
				_value.setAssocs(m_arrAssocs.toArray(new WFNodeAssoc[m_arrAssocs.size()]));
			} else {
				_value.setAssocs(null);
			}
			return _value;
		}

		public static WFNodeMatrixDBHelper fromValue(WFNodeMatrix v) {
			if (v == null) {
				throw new IllegalArgumentException("v must not be null");
			}
			WFNodeMatrixDBHelper h = (WFNodeMatrixDBHelper)v.dbHelper;
			if (h == null) {
				v.dbHelper = h = new WFNodeMatrixDBHelper(v);
			}
			return h;
		}
		

		public WFNodeMatrixDBHelper() {
			_value = new WFNodeMatrix();
			_value.dbHelper = this;
			m_arrAssocs = new ArrayList<WFNodeAssoc>();
		}
		
		/**
		 * Copies the array's elements into a fresh list, but the association objects themselves
		 * are shared with the value.
		 */
		public WFNodeMatrixDBHelper(WFNodeMatrix value) {
			_value = value;
			_value.dbHelper = this;
			WFNodeAssoc[] assocs = value.getAssocs();
			if (value.getAssocs() != null) {
				m_arrAssocs = new ArrayList<WFNodeAssoc>(assocs.length);
				for (WFNodeAssoc a:assocs) {
					m_arrAssocs.add(a);
				}
			} else {
				m_arrAssocs = new ArrayList<WFNodeAssoc>();
			}
		}
		
		/**
		 * Deep copy: each association is duplicated, and if rhs has no list this copy has none
		 * either.
		 */
		public WFNodeMatrixDBHelper(WFNodeMatrixDBHelper rhs) {
			_value = new WFNodeMatrix(rhs.getValue());
			_value.dbHelper = this;
			if (rhs.m_arrAssocs != null) {
				m_arrAssocs = new ArrayList<WFNodeAssoc>(rhs.m_arrAssocs.size());				
				for (WFNodeAssoc a:rhs.m_arrAssocs) {
					m_arrAssocs.add(new WFNodeAssoc(a));
				}
			}
		}
		
		public void clear() {
			m_arrAssocs = new ArrayList<WFNodeAssoc>();
		}
	    
	    /**
	     * Linear scan that returns the first association with exactly this from/to pair, or null.
	     */
	    public WFNodeAssoc find(int nNodeFrom, int nNodeTo) {
	        ArrayList<WFNodeAssoc> arrAssocs = getAssocArray();
	        for (int i = 0; i < arrAssocs.size(); i++) {
	            WFNodeAssoc ass = arrAssocs.get(i);
	            if ((ass.getNodeFrom() == nNodeFrom) && (ass.getNodeTo() == nNodeTo)) {
	                return ass;
	            }
	        }
	        return null;
	    }
	    
	    /**
	     * Returns the association's type, or 0 when no such edge exists, so 0 also stands for "no
	     * edge".
	     */
	    public int get(int nNodeFrom, int nNodeTo) {
	        WFNodeAssoc ass = find(nNodeFrom, nNodeTo);
	        return ass != null ? ass.getType() : 0;
	    }

	    /**
	     * Inserts or updates: an existing from/to pair keeps its object and only type and done
	     * change, so there is never more than one entry per pair.
	     */
	    public WFNodeAssoc put(int nNodeFrom, int nNodeTo,
	            int nType, boolean done) {
	        WFNodeAssoc ass = find(nNodeFrom, nNodeTo);
	        if (ass != null) {
	        	ass.setType(nType);
	        	ass.setDone(done);
	        } else {
	        	ass = new WFNodeAssoc();
	        	ass.setNodeFrom(nNodeFrom);
	        	ass.setNodeTo(nNodeTo);
	        	ass.setType(nType);
	        	ass.setDone(done);
	            getAssocArray().add(ass);
	        }
	        return ass;
	    }
	    
	    /**
	     * Removes every edge touching the node as source or target; the scan restarts after each
	     * removal so index shifting cannot skip entries.
	     */
	    public void remove(int nNodeId) {
	        boolean bModified;
	        ArrayList<WFNodeAssoc> arrAssocs = getAssocArray();
	        do {
	            bModified = false;
	            for (int i = 0; i < arrAssocs.size(); i++) {
	                WFNodeAssoc ass = arrAssocs.get(i);
	                if ((ass.getNodeFrom() == nNodeId) || (ass.getNodeTo() == nNodeId)) {
	                    arrAssocs.remove(i);
	                    bModified = true;
	                    break;
	                }
	            }
	        } while (bModified);
	    }
	    
	    /**
	     * -1 acts as a wildcard in remove(int, int), so this drops every edge ending at nNodeId.
	     */
	    public void removePred(int nNodeId) {
	        remove(-1, nNodeId);
	    }
	    
	    public void removeSucc(int nNodeId) {
	        remove(nNodeId, -1);
	    }
	    
	    /**
	     * Either id may be -1 to match any node; remove(-1, -1) empties the list, and a real node
	     * id of -1 cannot be matched alone.
	     */
	    public void remove(int nFromId, int nToId) {
	        boolean bModified;
	        ArrayList<WFNodeAssoc> arrAssocs = getAssocArray();
	        do {
	            bModified = false;
	            for (int i = 0; i < arrAssocs.size(); i++) {
	                WFNodeAssoc ass = arrAssocs.get(i);
	                if (((nFromId == -1) || ass.getNodeFrom() == nFromId) &&
	                        ((nToId == -1) || ass.getNodeTo() == nToId)) {
	                    arrAssocs.remove(i);
	                    bModified = true;
	                    break;
	                }
	            }
	        } while (bModified);
	    }
	    
	    /**
	     * Direct successors only, ordered with WFNodeAssocComp.
	     */
	    public List<WFNodeAssoc> getSucc(int nNodeFrom) {
	    	ArrayList<WFNodeAssoc> assocs = new ArrayList<WFNodeAssoc>();
	    	internalGetSuccs(nNodeFrom, false, assocs);
	    	Collections.sort(assocs, new WFNodeAssocComp());
	    	return assocs;
	    }
	    
	    /**
	     * Equal types return 0, and Collections.sort is stable, so such edges keep their list
	     * order.
	     */
	    public static class WFNodeAssocComp implements Comparator<WFNodeAssoc> {
	    	public int compare(WFNodeAssoc arg0, WFNodeAssoc arg1) {
	    		int c = arg0.getType() - arg1.getType();
	    		if (c != 0) {
	    			// type -2 is ordered after type -1, any other differing pair before
	    			if (arg0.getType() == -2 &&
	    					arg1.getType() == -1) {
	    				c = 1;
	    			} else {
	    				c = -1;
	    			}
	    		}
	    		return c;
	    	}
	    }
	    
		/**
		 * All edges reachable from nNodeFrom. Collecting into a set lets internalGetSuccs skip
		 * edges already seen, so cycles end.
		 */
		public List<WFNodeAssoc> getAllSucc(int nNodeFrom) {
	    	HashSet<WFNodeAssoc> assocs = new HashSet<WFNodeAssoc>();
	    	internalGetSuccs(nNodeFrom, true, assocs);
	    	return new ArrayList<WFNodeAssoc>(assocs);
	    }
	    
	    /**
	     * Returns a new list of edges whose target is nNodeTo, in list order.
	     */
	    public List<WFNodeAssoc> getPred(int nNodeTo) {
	        ArrayList<WFNodeAssoc> arrAssocs = getAssocArray();
	        ArrayList<WFNodeAssoc> arr = new ArrayList<WFNodeAssoc>(arrAssocs.size());
	
            for (int i = 0; i < arrAssocs.size(); i++) {
	            WFNodeAssoc ass = arrAssocs.get(i);
	            if (ass.getNodeTo() == nNodeTo) {
	                arr.add(ass);
	            }
	        }
	        return arr;
	    }
	    
		/**
		 * Compares only the association lists, position by position, so the same edges in a
		 * different order are not equal.
		 */
		public boolean equals(Object obj) {
			if (! (obj instanceof WFNodeMatrixDBHelper)) {
				return false;
			}
			
			WFNodeMatrixDBHelper rhs = (WFNodeMatrixDBHelper)obj;
			ArrayList<WFNodeAssoc> arrAssocs = getAssocArray();
	        ArrayList<WFNodeAssoc> arrAssocs2 = rhs.getAssocArray();
	        
	        if (arrAssocs.size() != arrAssocs2.size()) {
	        	return false;
	        }
	        for (int i = 0; i < arrAssocs.size(); i++) {
	            WFNodeAssoc a1 = arrAssocs.get(i);
	            WFNodeAssoc a2 = arrAssocs2.get(i);
	            if (!a1.equals(a2)) {
	            	return false;
	            }
	        }
	        return true;
		}
			
		public int hashCode() {
			int hash = 7;
			hash = 29 * hash + (this.m_arrAssocs != null ? this.m_arrAssocs.hashCode() : 0);
			hash = 29 * hash + (this._value != null ? this._value.hashCode() : 0);
			return hash;
		}
		
		/**
		 * Shared by all instances; it stays 0 until updateColumnSizes reads the column length from
		 * the database.
		 */
		static protected int lnComment;
		public int getLnComment() {
			return lnComment;
		}
		
		public static void updateColumnSizes(DBConnection db) throws SQLException {
			lnComment = db.getColumnLength("workflowtempl", "wf_flow_name");
		}
	  
	    /**
	     * Example with edges 1→2, 2→3 and 3→1 and recursive on, starting at 1: it adds 1→2,
	     * recurses to 2 and adds 2→3, recurses to 3 and adds 3→1. In the recursion from 1, 1→2 is
	     * already present and is skipped, so the search stops.
	     */
	    private void internalGetSuccs(int nNodeFrom, boolean recursive, Collection<WFNodeAssoc> assocs) {
	    	ArrayList<WFNodeAssoc> arrAssocs = getAssocArray();
			for (int i = 0; i < arrAssocs.size(); i++) {
				WFNodeAssoc ass = arrAssocs.get(i);
				if (recursive && assocs.contains(ass)) {
					continue;	// stop recursion
				}
				
				if (ass.getNodeFrom() == nNodeFrom) {
					assocs.add(ass);
					if (recursive) {
						internalGetSuccs(ass.getNodeTo(), recursive, assocs);
					}
				}
			}
	    }
		    
	    /**
	     * Lists each association's toString in list order; every entry is followed by a comma,
	     * including the last.
	     */
	    public String toString() {
	    	StringBuilder sbuf = new StringBuilder();
	    	sbuf.append("[");
	    	ArrayList<WFNodeAssoc> arrAssocs = getAssocArray();
	    	for (int i = 0; i < arrAssocs.size(); i++) {
	    		WFNodeAssoc ass = arrAssocs.get(i);
	    		sbuf.append(ass).append(",");
	    	}
	    	sbuf.append("]");
	    	return sbuf.toString();
	    }
	}
