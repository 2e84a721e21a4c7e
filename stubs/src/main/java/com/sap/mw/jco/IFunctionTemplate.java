package com.sap.mw.jco;

/**
 * Stand-in for SAP JCo 2's IFunctionTemplate (called members only): the description of a function module,
 * from which each call gets a fresh JCO.Function.
 */
public interface IFunctionTemplate {

	String getName();

	JCO.Function getFunction();
}
