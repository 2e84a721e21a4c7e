package eu.fenvatia.elo.easyapi;

import byps.RemoteException;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.MapData;

import eu.fenvatia.elo.easyapi.utils.MapUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;

/**
 * Wraps the map data of one target object in a map domain. "objekte" is the default domain.
 */
public class ELOMapData {
	
	private MapData md;
	private String domainName;
	private Integer targetId;
	private ELOIXWrapper ixWrapper;
		
	private ELOSord sord;
	
	public ELOMapData(){
		init();	
	}
	
	public ELOMapData(ELOSord sord){
		this.sord = sord;
		init();		
	}
	
	public ELOMapData(MapData md, String domainName, Integer targetId, ELOIXWrapper ixWrapper)  {
		this.md = md;
		this.domainName = domainName;
		this.targetId = targetId;
		this.ixWrapper = ixWrapper;
		init();
	}

	/**
	 * Runs after the constructor has set its fields. An empty domain falls back to "objekte", and
	 * the wrapper is taken from the sord when none was given. md is never null afterwards.
	 */
	protected void init() {
		if (StringUtils.isEmptyString(domainName)) domainName = "objekte";
		if (ixWrapper == null && sord != null) ixWrapper = sord.getIxWrapper();
		if (md==null) md = new MapData();
	}
	
	/*
	 * Diese Methode gibt identifiziert die Linien mit indicatorKey und darüber die Anzahl
	 * */
	public int getRecordCount(String indicatorKey){
		// Returns 0 when no line carries the key.
		Integer[] indices = MapUtils.getMapLineIndices(this.md, indicatorKey);
		if (indices != null)
			return indices.length;
		else
			return 0;
		
	}
	
	
	
	/*
	 * Diese Methode gibt die TargetId zurück. Wenn diese im Konstruktor mitgegeben worden ist, 
	 * wird sie direkt zurückgegeben. Wenn der Konstruktor mit einem sordItem aufgerufen wurde,
	 * wird die Id von diesem Item zurückgegeben
	 * Wenn beides nicht zutrifft, wird eine Excption geworfen!
	 * 
	 * */
	public int getTargetId() {
		int tid;
		
		//Wenn im Konstruktor keine tid übergeben wurde am sord-Item versuchen
		if (this.targetId == null)
		{
			if (sord == null) throw new IllegalArgumentException("TargetId of map has not been specified");
			tid = sord.getId(); 
		}
		else
		{
			tid = this.targetId.intValue();		
		}
		
		return tid;
		
	}
	
	
	
	public Object getValue(String fieldName) {
		return getValue(fieldName, null);
	}

	public Object getValue(String fieldName, Object defValue) {
		Object ret = defValue;
		
		// defValue is returned only when the stored value is null.
		Object tmp = MapUtils.getMapValue(this.md, fieldName);
		if (tmp != null) ret = tmp;
		
		return ret;
	}
	
	public boolean hasData(){
		return this.md != null && this.md.getItems() != null && this.md.getItems().length > 0;
	}
	
	public void setValue(String fieldName, String fieldValue){
		MapUtils.setMapField(this.md, fieldName, fieldValue);
	}

	/*
	 * Diese Methode übergibt das String-Array fieldValues an die dafür bestimmte Zeile
	 * Durchnummeriert werden die Felder nach dem Schema fieldName{lfd. Nummer}
	 * Die Nummerierung startet bei 1.
	 * 
	 * Ist das Array leer oder im Ganzen null, so wird nichts gemacht.
	 * 
	 * @params  String fieldName
	 * 			Name der Zeile, in der alle Daten eingetragen werden sollen
	 *			String[] fieldValues 
	 *			Diese Liste der Werte wird zeilenweise eingetragen.
	 * 
	 * @returns void
	 * */
	public void setValues(String fieldName, String[] fieldValues){
		
		if (fieldValues==null){
			return;
		}
		else{
			int maxIndex = 0;
			for (int i = 0;i< fieldValues.length;i++){
				// Field names get numbers starting at 1, for example "pos" with three values gives
				// pos1, pos2 and pos3. An empty array writes nothing.
				String fn = fieldName + (i+1);
				MapUtils.setMapField(this.md, fn, fieldValues[i]);
				maxIndex = i + 1;
			}
		}
	}
	
	
	public void read() throws RemoteException{
		if (this.ixWrapper != null){
			// Throws IllegalArgumentException when neither a targetId nor a sord was given.
			int tid = this.getTargetId();
			// Replaces md with the server copy without a lock. Values set locally before the read
			// are discarded.
			this.md = this.ixWrapper.getIx().ix().checkoutMap(domainName, Integer.toString(tid), null, LockC.NO);
			
		}
		else
		{
			throw new IllegalArgumentException("ixWrapper is empty");
		}
	}
	
	public void write() throws RemoteException{
		if (this.ixWrapper != null){
			int tid = this.getTargetId();
			// Writes all current items back under the same target id, again without a lock.
			this.ixWrapper.getIx().ix().checkinMap(domainName, Integer.toString(tid), tid, md.getItems(), LockC.NO);
		}
		else
		{
			throw new IllegalArgumentException("ixWrapper is empty");
		}
		
	}
	

}
