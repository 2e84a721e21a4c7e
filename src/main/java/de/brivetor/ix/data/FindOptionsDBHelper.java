/*
 * Wraps FindOptions together with database wildcards and links the wrapper to the options through
 * setDbHelper.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.FindOptions;

public class FindOptionsDBHelper {
  private FindOptions _value;
  private DBWildcards wildcards = new DBWildcards();
  
  public FindOptionsDBHelper(FindOptions fo) {
    // A null argument is replaced by new default options, so this constructor always yields a
    // value.
    this._value = fo != null ? fo : new FindOptions(); // fo may be null
    this._value.setDbHelper( this );
  }
  
  /**
   * Leaves the value null and links no options.
   */
  public FindOptionsDBHelper() {  
  }

	/**
	 * Reuses the attached helper, or creates and links one on first use.
	 */
	public static FindOptionsDBHelper fromValue(FindOptions v) {
		if( v == null ) throw new java.lang.IllegalArgumentException( "v must not be null" );
		FindOptionsDBHelper h = (FindOptionsDBHelper) v.getDbHelper();
		if( h == null )
			v.setDbHelper( h = new FindOptionsDBHelper( v ) );
		return h;
	}
  
  public DBWildcards getWildcards() {
    return wildcards;
  }
  
  public void setWildcards(DBWildcards w) {
    this.wildcards = w;
  }

  public FindOptions getValue() {
    return _value;
  }
  
}
