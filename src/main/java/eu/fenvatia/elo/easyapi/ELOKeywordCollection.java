/*
 * A fixed-size, index-based list of ELOKeyword wrappers that cannot grow; the no-argument
 * constructor gives size zero.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.Keyword;

public class ELOKeywordCollection
{
	private ELOKeyword[] baseArray = null;

	public ELOKeywordCollection()
	{
	}

	public ELOKeywordCollection(Keyword[] baseArray)
	{
		// The Keyword array must not be null, since its length is read first; each element gets
		// its own new wrapper.
		this.baseArray = new ELOKeyword[baseArray.length];
		for (int i = 0; i < baseArray.length; i++)
		{
			this.baseArray[i] = new ELOKeyword(baseArray[i]);
		}
	}

	public ELOKeywordCollection(ELOKeyword[] baseArray)
	{
		// The caller's array is kept as is, so set writes into that same array.
		this.baseArray = baseArray;
	}

	public int size()
	{
		return baseArray == null ? 0 : baseArray.length;
	}

	public ELOKeyword get(int index)
	{
		return baseArray[index];
	}

	public void set(int index, ELOKeyword kw)
	{
		baseArray[index] = kw;
	}
}
