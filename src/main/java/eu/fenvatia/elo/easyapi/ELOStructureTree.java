package eu.fenvatia.elo.easyapi;

import com.google.gson.Gson;

import eu.fenvatia.elo.easyapi.enumerations.StructureElementType;

public class ELOStructureTree extends ELOStructureElementCollection
{
	/**
	 * A fixed value keeps serialized trees compatible across builds.
	 */
	private static final long serialVersionUID = -7495320840384256665L;

	/**
	 * Creates the root element for the structure definition tree
	 * @param caption the root caption/short name
	 * @return the new root element
	 */
	public ELOStructureElement newRoot(String caption)
	{
		// Each call adds another root, so a tree can hold more than one top-level element.
		ELOStructureElement root = new ELOStructureElement(caption);
		root.setType(StructureElementType.Root);
		this.add(root);
		return root;
	}
	

	/**
	 * Restores a structure tree from a JSON string
	 * @param json the JSON string to use
	 * @return the restored structure tree
	 */
	public static ELOStructureTree fromJson(String json)
	{
		Gson gson = new Gson();
		// Gson builds the tree reflectively from its fields, and returns null for empty input.
		return gson.fromJson(json, ELOStructureTree.class);
	}
	
	
	/**
	 * Serializes the structure tree to a JSON string
	 * @return the serialized tree
	 */
	public String toJson()
	{
		Gson gson = new Gson();
		return gson.toJson(this);	
	}
}
