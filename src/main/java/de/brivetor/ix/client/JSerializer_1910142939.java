/*
 * Serializes a SubsInfo in two stages. First the JSerializer_175726414 base writes or reads its
 * part, then this class handles six plain fields (two booleans, two ints and two strings) directly
 * on the JSON buffer and on the current JSON object.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1910142939 extends de.brivetor.ix.client.JSerializer_175726414 {

	// One shared instance, built with the default id 1910142939.
	public static final byps.BSerializer instance = new JSerializer_1910142939();

	public JSerializer_1910142939() {
		super(1910142939);
	}
	
	public JSerializer_1910142939(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.SubsInfo _r = (de.brivetor.ix.client.SubsInfo)_this;
		
		// Base fields are written before this class's own fields. internalRead calls the base at
		// the same point, so both directions stay in step.
		super.internalWrite(_this, bjse, bjsb);

		// fields
		bjsb.putBoolean("active", _r.active);
		bjsb.putBoolean("inheritRights", _r.inheritRights);
		bjsb.putInt("subsId", _r.subsId);
		bjsb.putString("subsName", _r.subsName);
		bjsb.putInt("userId", _r.userId);
		bjsb.putString("userName", _r.userName);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		final de.brivetor.ix.client.SubsInfo _r = _this!=null 
			? (de.brivetor.ix.client.SubsInfo)_this 
			: (de.brivetor.ix.client.SubsInfo)bjsi.onObjectCreated(new de.brivetor.ix.client.SubsInfo());
		
		// The base reads into _r, the already-resolved object, so its fields land on the same
		// instance that is returned below.
		super.internalRead(_r, bjsi);

		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.active = (boolean)jsonObj.getBoolean("active");
		_r.inheritRights = (boolean)jsonObj.getBoolean("inheritRights");
		_r.subsId = (int)jsonObj.getInt("subsId");
		_r.subsName = (String)jsonObj.getString("subsName");
		_r.userId = (int)jsonObj.getInt("userId");
		_r.userName = (String)jsonObj.getString("userName");
		
		return _r;
	}

}
